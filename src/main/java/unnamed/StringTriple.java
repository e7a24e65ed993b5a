/*
 * Immutable value of one non-null and two nullable strings, with equality and hashing over all
 * three.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class StringTriple {

    @NonNull
    public final String first;
    @Nullable
    public final String second;
    @Nullable
    public final String third;

    public StringTriple(@NonNull final String first, @Nullable final String second, @Nullable final String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        if (this == other) return true;
        if (other != null) {
            if (StringTriple.class == other.getClass()) {
                final StringTriple stringTriple = (StringTriple) other;
                // Intrinsics.areEqual counts two nulls as equal, so null second or third fields
                // match each other.
                return Intrinsics.areEqual((Object) this.first, (Object) stringTriple.first) && Intrinsics.areEqual((Object) this.second, (Object) stringTriple.second) && Intrinsics.areEqual((Object) this.third, (Object) stringTriple.third);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed with multiplier 31 and a null counts as 0; e.g. hashes h1 and h3 with
        // second null give 31*(31*h1+0)+h3.
        return (31 * (31 * this.first.hashCode() + ((this.second != null) ? this.second.hashCode() : 0)) + ((this.third != null) ? this.third.hashCode() : 0));
    }
}
