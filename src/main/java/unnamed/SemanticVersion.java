/*
 * Immutable three-part version that compares field by field and prints as major.minor.patch. It
 * travels through a Parcel as three ints in that order. The no-argument constructor gives
 * -1.-1.-1. equals and hashCode use the same three fields, so equal versions hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SemanticVersion
implements Comparable,
Parcelable {
    /**
     * createFromParcel delegates to the Parcel constructor, which reads the fields back in write
     * order.
     */
    public static final Parcelable.Creator<SemanticVersion> CREATOR = new Parcelable.Creator(){

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new SemanticVersion(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SemanticVersion[size];
        }
    };
    public final int major;
    public final int minor;
    public final int patch;

    public SemanticVersion() {
        this.major = -1;
        this.minor = -1;
        this.patch = -1;
    }

    @Override
    public final int compareTo(Object object) {
        SemanticVersion other = (SemanticVersion)object;
        // The first differing field decides. For example, 1.4.0 against 1.2.9 returns 4-2 = 2, so
        // the first is greater.
        int result = this.major - other.major;
        if (result == 0 && (result = this.minor - other.minor) == 0) {
            return this.patch - other.patch;
        }
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return true;
        }
        // Requires the exact same class, not just any SemanticVersion-compatible object.
        if (object != null && SemanticVersion.class == object.getClass()) {
            SemanticVersion other = (SemanticVersion)object;
            if (this.major != other.major || this.minor != other.minor || this.patch != other.patch) {
                bl = false;
            }
            return bl;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, 1.2.3 hashes to (1*31+2)*31+3 = 1026.
        return (this.major * 31 + this.minor) * 31 + this.patch;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.major);
        stringBuilder.append(".");
        stringBuilder.append(this.minor);
        stringBuilder.append(".");
        stringBuilder.append(this.patch);
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }

    /**
     * Must read in the order writeToParcel writes: major, minor, patch.
     */
    public SemanticVersion(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }
}
