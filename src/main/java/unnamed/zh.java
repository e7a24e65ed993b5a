/*
 * Holds a network type and mobile subtype pair with value equality, hashing and a readable string.
 */
package unnamed;

public final class zh extends wk2 {
    
    public final wk2.b networkType;
    public final wk2.a mobileSubtype;
    
    public zh(wk2.b networkType, wk2.a mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof wk2) {
            wk2 that = (wk2) o;
            wk2.b thatNetworkType = this.networkType;
            if ((thatNetworkType != null ? thatNetworkType.equals(that.b()) : that.b() == null)) {
                wk2.a thatMobileSubtype = this.mobileSubtype;
                if (thatMobileSubtype != null ? thatMobileSubtype.equals(that.a()) : that.a() == null) {
                    return true;
                }
            }
            
            return false;
        } else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        // Mixes both hashes with the multiplier 1000003, a null field adding 0; int overflow
        // simply wraps.
        int h = 1000003;
        wk2.b thisNetworkType = this.networkType;
        h ^= thisNetworkType == null ? 0 : thisNetworkType.hashCode();
        h *= 1000003;
        wk2.a thisMobileSubtype = this.mobileSubtype;
        h ^= thisMobileSubtype == null ? 0 : thisMobileSubtype.hashCode();
        return h;
    }
    
    @Override
    public final String toString() {
        // Prints each field with its own toString, so null fields show as null.
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
    
    @Override
    public final wk2.a a() {
        return this.mobileSubtype;
    }
    
    @Override
    public final wk2.b b() {
        return this.networkType;
    }
}
