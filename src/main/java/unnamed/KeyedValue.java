/*
 * Equality and hashing for type constructors keyed by their classifier descriptor. Valid keys (not
 * error, not local) hash by fully qualified name and are compared by the subclass's keysMatch.
 * Invalid keys hash by identity, so such constructors equal only themselves.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public abstract class KeyedValue implements TypeConstructor {
    /**
     * Zero means not yet computed; a hash that really is zero is recomputed on every call.
     */
    public int cachedHash;

    @Override
    public abstract ClassifierDescriptor getDeclarationDescriptor();

    public abstract boolean keysMatch(ClassifierDescriptor key);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeConstructor)) {
            return false;
        }
        // Cheap rejection: valid keys with different qualified names usually hash differently and
        // stop here.
        if (obj.hashCode() != hashCode()) {
            return false;
        }


        TypeConstructor keyedContract = (TypeConstructor) obj;
        // Constructors with different parameter counts never match, even when the names agree.
        if (keyedContract.getParameters().size() != getParameters().size()) {
            return false;
        }
        ClassifierDescriptor key = getDeclarationDescriptor();
        ClassifierDescriptor otherKey = keyedContract.getDeclarationDescriptor();
        if (otherKey == null) {
            return false;
        }
        // If either key is an error or local classifier, only the identity check above can make
        // them equal, in line with their identity hash.
        if (isValidKey(key) && isValidKey(otherKey)) {
            return keysMatch(otherKey);
        }
        return false;
    }

    public final boolean isValidKey(ClassifierDescriptor key) {
        return (ErrorUtils.isError(key) || DescriptorUtils.isLocal(key)) ? false : true;
    }

    @Override
    public final int hashCode() {
        int cached = this.cachedHash;
        if (cached != 0) {
            return cached;
        }
        ClassifierDescriptor key = getDeclarationDescriptor();
        // For example, two constructors for the same named class get the same hash, while a local
        // class gets a per-object hash.
        int hash = isValidKey(key) ? DescriptorUtils.getFqName(key).hashCode() : System.identityHashCode(this);
        this.cachedHash = hash;
        return hash;
    }
}
