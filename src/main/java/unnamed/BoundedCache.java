/*
 * Wraps a yv6 built from a size argument, 250 when none is given, and supplies a reusable key
 * type. PooledKey.obtain takes a key from a shared static deque when one is there and allocates
 * one otherwise. Keys compare and hash by the value they wrap.
 */
package unnamed;

import java.util.ArrayDeque;

public class BoundedCache
{
    public final yv6 cache;
    
    public BoundedCache(final long n) {
        this.cache = new yv6(n);
    }
    
    public BoundedCache() {
        this(250L);
    }
    
    public static final class PooledKey
    {
        /**
         * Shared by every thread that calls obtain; each read of it in obtain happens inside
         * synchronized (pool).
         */
        public static final ArrayDeque pool;
        public Object value;
        
        static {
            pool = new ArrayDeque(0);
        }

        private PooledKey() {
        }
        
        public static PooledKey obtain(final Object o) {
            final ArrayDeque pool = PooledKey.pool;
            PooledKey pooledKey;
            synchronized (pool) {
                pooledKey = (PooledKey) pool.poll();
            }
            // An empty deque makes poll return null, so a fresh key is created.
            if (pooledKey == null) {
                pooledKey = new PooledKey();
            }
            // Any value left from the key's earlier use is overwritten here.
            pooledKey.value = o;
            return pooledKey;
        }
        
        @Override
        public final boolean equals(final Object o) {
            // value must be non-null before equals or hashCode is called, since both dereference
            // it.
            return o instanceof PooledKey && this.value.equals(((PooledKey)o).value);
        }
        
        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }
    }
}
