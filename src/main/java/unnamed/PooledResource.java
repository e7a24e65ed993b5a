/*
 * Wrapper around a Glide resource drawn from a thread-safe pool of 20 instances. obtain hands out
 * a locked wrapper. recycle marks it recycled but waits while it is locked, and unlock replays a
 * pending recycle. Whichever of the two calls comes last recycles the inner resource and returns
 * the wrapper to the pool.
 */
package unnamed;

import androidx.core.util.Pools;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.util.Objects;

public final class PooledResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final Pools.Pool POOL = (Pools.Pool) FactoryPools.threadSafe(20, new FactoryPools.Factory() {
        @Override
        public final Object create() {
            return new PooledResource<>();
        }
    });
    public boolean isLocked;
    public boolean isRecycled;
    public Resource<Z> resource;
    public final StateVerifier stateVerifier = StateVerifier.newInstance();

    public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
        PooledResource pooledResource = (PooledResource) POOL.acquire();
        Objects.requireNonNull(pooledResource, "Argument must not be null");
        // A pooled instance may carry flags from its last use, so both are reset before it is
        // handed out again.
        pooledResource.isRecycled = false;
        pooledResource.isLocked = true;
        pooledResource.resource = resource;
        return pooledResource;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.stateVerifier;
    }

    @Override
    public final Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.isRecycled = true;
        if (!this.isLocked) {
            this.resource.recycle();
            // The reference is cleared before pooling, so a pooled wrapper holds no resource until
            // obtain sets a new one.
            this.resource = null;
            POOL.release(this);
        }
    }

    @Override
    public final Z get() {
        return this.resource.get();
    }

    public final synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        // Unlocking twice throws, because each obtain grants exactly one lock.
        if (!this.isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.isLocked = false;
        if (this.isRecycled) {
            // A recycle that arrived while the wrapper was locked is replayed now, so the release
            // is not lost.
            recycle();
        }
    }
}
