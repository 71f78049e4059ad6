/*
 * Weakly refers to a wrapped resource, registered with a queue so its clearing can be seen later.
 * It keeps the key and the cacheable flag, which stay readable after the referent is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference<ResourceWrapper> {
   public final DigestContributor key;
   public ResourceHolder2 resource;
   public final boolean isMemoryCacheable;

   public ResourceWeakReference(DigestContributor key, ResourceWrapper referent, ReferenceQueue<? super ResourceWrapper> queue) {
      super(referent, queue);
      Checks2.checkNotNull(key, "Argument must not be null");
      this.key = key;
      this.isMemoryCacheable = referent.isMemoryCacheable;
      // The strong resource reference starts empty.
      this.resource = null;
   }
}
