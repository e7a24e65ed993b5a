/*
 * Int-wrapping value class whose equality, hash and text all come from layoutId.
 */
package unnamed;

public final class LayoutInfo {
    public final int layoutId;

    public final String toString() {
        StringBuilder h = new StringBuilder("LayoutInfo(layoutId=");
        h.append(this.layoutId);
        h.append(')');
        return h.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutInfo)) {
            return false;
        }
        // Any other type, including a subclass-free null, returns false above; two instances with
        // id 5 are equal.
        return this.layoutId == ((LayoutInfo) obj).layoutId;
    }

    public final int hashCode() {
        // The id itself serves as the hash, so equal objects hash alike; new LayoutInfo(5) prints
        // LayoutInfo(layoutId=5).
        return this.layoutId;
    }

    public LayoutInfo(int layoutId) {
        this.layoutId = layoutId;
    }
}
