/*
 * Value type for one onboarding choice, an id and a display name, whose equality, hash and text
 * are built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MyNewsOnboardingOption {
    public final String optionId;
    public final String optionName;

    /**
     * Both arguments are checked for null, so hashCode below can call hashCode on them directly.
     */
    public MyNewsOnboardingOption(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        optionId = id;
        optionName = name;
    }

    /**
     * Produces MyNewsOnboardingOption(id=..., name=...).
     */
    @Override
    public final String toString() {
        return new StringBuilder("MyNewsOnboardingOption(id=").append(optionId).append(", name=").append(optionName).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else  {
            if (!(obj instanceof MyNewsOnboardingOption)) {
                return false;
            } else {
                MyNewsOnboardingOption other = ((MyNewsOnboardingOption) obj);
                if (!Intrinsics.areEqual(this.optionId, other.optionId)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.optionName, other.optionName);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int result;
        // Uses the standard 31-multiplier combination, so options that are equal under equals
        // always give equal hashes.
        int idHash = this.optionId.hashCode() * 31;
        int nameHash = this.optionName.hashCode();
        result = idHash + nameHash;
        return result;
    }
}
