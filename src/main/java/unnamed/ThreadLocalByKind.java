/*
 * Thread-local whose starting value per thread depends on kind: 0 gives each thread its own new
 * ConcurrentLinkedQueue, and any other kind starts at Boolean.FALSE.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ThreadLocalByKind extends ThreadLocal {
   public final byte kind;

   public ThreadLocalByKind(byte kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object initialValue() {
      switch (this.kind) {
         case 0:
            return new ConcurrentLinkedQueue();
         default:
            return Boolean.FALSE;
      }
   }
}
