/*
 * Pairs a bounded cache with a pooled key type. PooledKey instances come from a shared static
 * deque, are reset to indices 0 with the given value, and compare by both indices and the value.
 * Nothing shown here adds keys back to the pool.
 */
package unnamed;

import java.util.ArrayDeque;

public final class KeyedPool<A, B>
{
    public final BoundedCache cache;
    
    public KeyedPool() {
        this.cache = new BoundedCache();
    }
    
    public static final class PooledKey<A>
    {
        public static final ArrayDeque POOL;
        public int firstIndex;
        public int secondIndex;
        public A value;
        
        /**
         * Polls under the pool's lock because the deque is shared and ArrayDeque is not
         * thread-safe; when the pool is empty a new key is created.
         */
        public static PooledKey obtain(final Object value) {
            final ArrayDeque pool = PooledKey.POOL;
            PooledKey pk;
            synchronized (pool) {
                pk = (PooledKey)pool.poll();
            }
            if (pk == null) {
                pk = new PooledKey();
            }
            pk.value = value;
            final int n = 0;
            pk.secondIndex = n;
            // Both indices are reset to 0 so a recycled key carries no state from its last use.
            pk.firstIndex = n;
            return pk;
        }
        
        @Override
        public final boolean equals(final Object o) {
            final boolean b = o instanceof PooledKey;
            boolean equals = true;
            if (b) {
                final PooledKey pooledKey = (PooledKey)o;
                // value must be non-null, because equals and hashCode call methods on it.
                if (this.secondIndex == pooledKey.secondIndex && this.firstIndex == pooledKey.firstIndex && this.value.equals(pooledKey.value)) {
                    return equals;
                }
            }
            equals = false;
            return equals;
        }
        
        @Override
        public final int hashCode() {
            // For example, indices 1 and 2 give (1*31 + 2)*31 = 1023, plus the value's hash.
            return (this.firstIndex * 31 + this.secondIndex) * 31 + this.value.hashCode();
        }
        
        static {
            // reading the shared table makes sure its holder class is initialized first
            final char[] chars = CharUtils.CHARS;
            POOL = new ArrayDeque(0);
        }
    }
}
