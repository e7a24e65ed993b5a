/*
 * Tracks resources in use by key through weak references that share one reference queue, and
 * starts a task on a single-thread executor that is handed this cache. activate maps a key to a
 * new reference and clears any reference it displaces. cleanup removes a reference's key under the
 * cache lock and, only when that reference kept resource data, builds a new CachedResource outside
 * the lock and hands it to resourceListener, which must be set by then.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executors;

public final class ActiveResourceCache {
   public final boolean isActiveEnabled;
   public final HashMap activeResources;
   public final ReferenceQueue<CachedResource<?>> referenceQueue;
   /**
    * Not set by the constructor; cleanup dereferences it without a null check once it has data to
    * hand back.
    */
   public CachedResource.Listener resourceListener;

   public ActiveResourceCache() {
      this.referenceQueue = new ReferenceQueue<>();
      this.activeResources = new HashMap<>();
      this.isActiveEnabled = false;
      // The task runs on a thread made by CacheThreadFactory and receives this cache.
      Executors.newSingleThreadExecutor(new CacheThreadFactory()).execute(new ReferenceCleanupTask(this));
   }

   public final synchronized void activate(ResourceKey key, CachedResource<?> resource) {
      ActiveResourceCache.ResourceWeakReference toPut = new ActiveResourceCache.ResourceWeakReference(key, resource, this.referenceQueue, this.isActiveEnabled);
      ActiveResourceCache.ResourceWeakReference removed = (ActiveResourceCache.ResourceWeakReference) this.activeResources.put(key, toPut);
      // Clearing the displaced reference stops the garbage collector from enqueueing it, and
      // nulling its data means a later cleanup on it returns before rebuilding anything.
      if (removed != null) {
         removed.resource = null;
         removed.clear();
      }

   }

   public final void cleanup(ActiveResourceCache.ResourceWeakReference ref) {
      ResourceData resourceData;
      synchronized (this) {
         this.activeResources.remove(ref.key);
         if (!ref.isCacheable) {
            return;
         }

         resourceData = ref.resource;
         if (resourceData == null) {
            return;
         }
      }

      // Built after the synchronized block, so the listener is called without holding this cache's
      // monitor.
      CachedResource newResource = new CachedResource<>(resourceData, true, false, ref.key, this.resourceListener);
      this.resourceListener.onResourceReleased(ref.key, newResource);
   }

   public static final class ResourceWeakReference extends WeakReference<CachedResource<?>> {
      public final boolean isCacheable;
      public final ResourceKey key;
      public ResourceData<?> resource;

      public ResourceWeakReference(ResourceKey key, CachedResource<?> referent, ReferenceQueue<? super CachedResource<?>> queue, boolean isActiveEnabled) {
         super(referent, queue);
         this.key = Objects.requireNonNull(key, "Argument must not be null");
         ResourceData resourceData;
         // Data is captured only when the referent is cacheable and the flag is on; otherwise it
         // stays null and cleanup stops early.
         if (referent.isCacheable && isActiveEnabled) {
            resourceData = referent.resource;
            Objects.requireNonNull(resourceData, "Argument must not be null");
         } else {
            resourceData = null;
         }

         this.resource = resourceData;
         this.isCacheable = referent.isCacheable;
      }
   }
}
