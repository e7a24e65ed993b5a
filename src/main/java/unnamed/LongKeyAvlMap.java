/*
 * Immutable map from long keys to values, kept as a size-balanced search tree. put returns a new
 * tree that shares unchanged subtrees with the old one. balance rotates once one side holds five
 * times the other's nodes, and withKey rewrites a subtree's stored offset when the subtree moves
 * under a new parent. A size-0 node ends every branch in place of null.
 */
package unnamed;

// Persistent weight-balanced tree; each child's key is stored relative to its parent's key.
public final class LongKeyAvlMap<V> {
    /**
     * Shared empty tree; a put on it builds a node whose two children are this same empty
     * instance.
     */
    public static final LongKeyAvlMap<Object> EMPTY = new LongKeyAvlMap<>();
    public final LongKeyAvlMap<V> left;
    public final long key;
    public final LongKeyAvlMap<V> right;
    /**
     * Node count of this subtree; 0 marks an empty node, which every method tests instead of null
     * children.
     */
    public final int size;
    public final V value;

    public LongKeyAvlMap() {
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
        this.size = 0;
    }

    /**
     * Shifts the query into each child's frame. With root key 10 and a left child stored as -4
     * (absolute 6), get(6) goes left with 6-10 = -4, matches, and returns that value. A missing
     * key ends at an empty node and returns null.
     */
    public final V get(long j) {
        if (this.size == 0) {
            return null;
        }
        long j2 = this.key;
        if (j < j2) {
            return this.left.get(j - j2);
        }
        if (j > j2) {
            return this.right.get(j - j2);
        }
        return this.value;
    }

    /**
     * Inserts on the key's side with the same shift as get, then rebuilds through balance. A new
     * key reaching an empty node is already relative to its parent.
     */
    public final LongKeyAvlMap<V> put(long j, V v) {
        if (this.size == 0) {
            return new LongKeyAvlMap<>(j, v, this, this);
        }
        long j2 = this.key;
        if (j < j2) {
            return balance(this.left.put(j - j2, v), this.right);
        } else if (j > j2) {
            return balance(this.left, this.right.put(j - j2, v));
        } else if (v == this.value) {
            return this;
        } else {
            return new LongKeyAvlMap<>(j, v, this.left, this.right);
        }
    }

    /**
     * Rotates only when the children hold at least two nodes together and one side has five times
     * the other's count. Example: left 5, right 1 gives 5 >= 1*5, so the left side is lifted. A
     * single rotation is used while the inner grandchild is under twice the outer, else a double
     * rotation.
     */
    public final LongKeyAvlMap<V> balance(LongKeyAvlMap<V> newLeft, LongKeyAvlMap<V> newRight) {
        if (newLeft == this.left && newRight == this.right) {
            return this;
        }
        long j = this.key;
        V v = this.value;
        int i = newLeft.size;
        int i2 = newRight.size;
        int i3 = i + i2;
        if (i3 > 1) {
            if (i >= i2 * 5) {
                LongKeyAvlMap<V> leftLeft = newLeft.left;
                LongKeyAvlMap<V> leftRight = newLeft.right;
                if (leftRight.size < leftLeft.size * 2) {
                    long j2 = newLeft.key;
                    // Single rotation: the left child becomes the root at absolute offset j2 + j,
                    // and the old root sits under it at -j2. The moved inner subtree gains j2
                    // because its parent changes from the old left child to the old root.
                    return new LongKeyAvlMap<>(j2 + j, newLeft.value, leftLeft, new LongKeyAvlMap(-j2, v, leftRight.withKey(leftRight.key + j2), newRight));
                }
                LongKeyAvlMap<V> leftRightLeft = leftRight.left;
                LongKeyAvlMap<V> leftRightRight = leftRight.right;
                long j3 = leftRight.key;
                long j4 = newLeft.key;
                // Double rotation: the inner grandchild becomes the root, so its offset sums the
                // three offsets on its old path. Each reattached great-grandchild is shifted by
                // the offset between its old and new parent.
                long j5 = j4 + j3 + j;
                LongKeyAvlMap newLeftNode = new LongKeyAvlMap(-j3, newLeft.value, leftLeft, leftRightLeft.withKey(j3 + leftRightLeft.key));
                LongKeyAvlMap newRightNode = new LongKeyAvlMap(-(newLeft.key + leftRight.key), v, leftRightRight.withKey(leftRightRight.key + newLeft.key + leftRight.key), newRight);
                return new LongKeyAvlMap<>(j5, leftRight.value, newLeftNode, newRightNode);
            } else if (i2 >= i * 5) {
                LongKeyAvlMap<V> rightLeft = newRight.left;
                LongKeyAvlMap<V> rightRight = newRight.right;
                if (rightLeft.size < rightRight.size * 2) {
                    long j6 = newRight.key;
                    return new LongKeyAvlMap<>(j6 + j, newRight.value, new LongKeyAvlMap(-j6, v, newLeft, rightLeft.withKey(rightLeft.key + j6)), rightRight);
                }
                LongKeyAvlMap<V> rightLeftLeft = rightLeft.left;
                LongKeyAvlMap<V> rightLeftRight = rightLeft.right;
                long j7 = rightLeft.key;
                long j8 = newRight.key;
                long j9 = j7 + j8 + j;
                LongKeyAvlMap newLeftNode = new LongKeyAvlMap(-(j8 + j7), v, newLeft, rightLeftLeft.withKey(rightLeftLeft.key + j7 + j8));
                LongKeyAvlMap newRightNode = new LongKeyAvlMap(-j7, newRight.value, rightLeftRight.withKey(rightLeftRight.key + j7), rightRight);
                return new LongKeyAvlMap<>(j9, rightLeft.value, newLeftNode, newRightNode);
            }
        }
        return new LongKeyAvlMap<>(j, v, newLeft, newRight);
    }

    /**
     * Empty nodes carry no key, so they are returned as they are and never need shifting.
     */
    public final LongKeyAvlMap<V> withKey(long j) {
        LongKeyAvlMap<V> result;
        if (this.size == 0 || j == this.key) {
            result = this;
        } else {
            result = new LongKeyAvlMap<>(j, this.value, this.left, this.right);
        }
        return result;
    }

    public LongKeyAvlMap(long j, V v, LongKeyAvlMap<V> left, LongKeyAvlMap<V> right) {
        this.key = j;
        this.value = v;
        this.left = left;
        this.right = right;
        // Size is summed from the children, so both must be non-null; empty nodes fill missing
        // slots.
        this.size = left.size + 1 + right.size;
    }
}
