package unnamed;

public abstract class KeyedValue implements KeyedContract {
    public int cachedHash;

    @Override
    public abstract Key key();

    public abstract boolean keysMatch(Key key);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedContract)) {
            return false;
        }
        // Comparing hashes first gives a cheap early exit before sizes and keys are checked.
        if (obj.hashCode() != hashCode()) {
            return false;
        }


        KeyedContract keyedContract = (KeyedContract) obj;
        if (keyedContract.getElements().size() != getElements().size()) {
            return false;
        }
        Key key = key();
        Key otherKey = keyedContract.key();
        if (otherKey == null) {
            return false;
        }
        // Error or local keys never count as equal, even to an object with the same key.
        if (isValidKey(key) && isValidKey(otherKey)) {
            return keysMatch(otherKey);
        }
        return false;
    }

    public final boolean isValidKey(Key key) {
        return (ErrorTypes.isError(key) || KeyUtils.isLocal(key)) ? false : true;
    }

    @Override
    public final int hashCode() {
        int cached = this.cachedHash;
        // Zero means not yet computed, so a hash that is truly 0 is worked out again on every
        // call.
        if (cached != 0) {
            return cached;
        }
        Key key = key();
        // Invalid keys fall back to identity, which keeps hashCode in line with equals, where such
        // keys never match.
        int hash = isValidKey(key) ? KeyUtils.getFullName(key).hashCode() : System.identityHashCode(this);
        this.cachedHash = hash;
        return hash;
    }
}
