/*
 * An ID3 frame that carries an id and a raw byte array, with value equality and Parcel support.
 * writeToParcel writes the id and then the bytes, and the Parcel constructor reads them back in
 * that same order, so the two must change together. equals and hashCode both use the id and the
 * array contents, so equal frames hash alike.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BinaryPayload extends Id3Frame {

    public static final Parcelable.Creator<BinaryPayload> CREATOR =
            new Parcelable.Creator<BinaryPayload>() {
        @Override
        public final BinaryPayload createFromParcel(Parcel in) {
            return new BinaryPayload(in);
        }

        @Override
        public final BinaryPayload[] newArray(int size) {
            return new BinaryPayload[size];
        }
    };

    public final byte[] data;

    public BinaryPayload(String name, byte[] data) {
        super(name);
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean classEquals;

        if (this == obj)
            return true;
        
        classEquals = obj != null && getClass() == obj.getClass();
        if (!classEquals) {
            return false;
        }
        
        BinaryPayload payload = (BinaryPayload) obj;

        boolean arraysEqual;
        boolean namesEqual = id.equals(payload.id);
        if (namesEqual) {
            // Arrays.equals compares contents, so two frames holding distinct but identical arrays
            // are equal; the arrays are compared only after the ids match.
            arraysEqual = Arrays.equals(data, payload.data);
        } else {
            arraysEqual = false;
        }
        return arraysEqual;
    }

    @Override
    public final int hashCode() {
        int dataHash;
        // Example: an id hash of 1 gives (527 + 1) * 31 = 16368, and the array's content hash is
        // added to that; a null array hashes to 0.
        int nameHash = (527 + id.hashCode()) * 31;

        dataHash = Arrays.hashCode(data);

        return dataHash + nameHash;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeByteArray(data);
    }

    public BinaryPayload(Parcel in) {
        super(in.readString());
        
        byte[] createByteArray = in.createByteArray();
        
        data = createByteArray;
    }
}
