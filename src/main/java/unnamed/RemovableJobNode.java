/*
 * Node attached to a coroutine job that can detach itself. When this node is the job's whole
 * state, dispose clears that state. Otherwise it unlinks the node from the job's node list, using
 * compare-and-swap retries through Unsafe. The job field must be assigned before dispose, getJob
 * or toString is called, or getJob throws. Subclasses supply invoke and isOnCancelling.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;

public abstract class RemovableJobNode extends kotlinx.coroutines.internal.a implements Disposable, ActiveStateSource {
   public kotlinx.coroutines.c job;

   @Override
   public final JobPolicy getPolicy() {
      return null;
   }

   @Override
   public final void dispose() {
      kotlinx.coroutines.c job = this.getJob();

      while(true) {
         // Each pass rereads the job's state, so losing a race on the state sends the loop back
         // here.
         Object state = job.J();
         if (!(state instanceof RemovableJobNode)) {
            // The job holds a list of nodes: unlink this node from it.
            if (state instanceof ActiveStateSource && ((ActiveStateSource)state).getPolicy() != null) {
               while(true) {
                  Object next = this.f();
                  // If next is already wrapped in a RemovedNode, this node has been removed. If
                  // next is this node itself, there is no neighbour to unlink from.
                  if (next instanceof RemovedNode) {
                     return;
                  }

                  if (next == this) {
                     return;
                  }

                  kotlinx.coroutines.internal.a prev = (kotlinx.coroutines.internal.a)next;
                  Unsafe obj = UnsafeAccess.UNSAFE;
                  long offset = kotlinx.coroutines.internal.a.c_3;
                  // The RemovedNode wrapper is cached in next's own field, so repeated removals
                  // past the same node reuse one object.
                  RemovedNode cd = (RemovedNode)obj.getObjectVolatile(prev, offset);
                  if (cd == null) {
                     cd = new RemovedNode(prev);
                     obj.putObjectVolatile(prev, offset, cd);
                  }

                  Unsafe obj2;
                  long offset2;
                  do {
                     obj2 = UnsafeAccess.UNSAFE;
                     offset2 = kotlinx.coroutines.internal.a.a_4;
                     if (obj2.compareAndSwapObject(this, offset2, next, cd)) {
                        prev.d();
                        return;
                     }
                  } while (obj2.getObjectVolatile(this, offset2) == next);
               }
            }

            return;
         }

         // Another node holds the job's state, so there is nothing here to clear.
         if (state != this) {
            return;
         }

         // This node is the job's only state: replace it with the empty state.
         EmptyState NO_JOB_POLICY = NodeUtils.EMPTY_STATE;
         Unsafe obj2;
         long offset;
         do {
            obj2 = UnsafeAccess.UNSAFE;
            offset = kotlinx.coroutines.c.b;
            if (obj2.compareAndSwapObject(job, offset, state, NO_JOB_POLICY)) {
               return;
            }
         } while (obj2.getObjectVolatile(job, offset) == state);
      }
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   public final kotlinx.coroutines.c getJob() {
      kotlinx.coroutines.c job = this.job;
      if (job == null) {
         Intrinsics.throwUninitializedPropertyAccessException("job");
         throw null;
      } else {
         return job;
      }
   }

   @Override
   public final String toString() {
      return this.getClass().getSimpleName() + '@' + OrderComposablesKt.identityHex(this) + "[job@" + OrderComposablesKt.identityHex(this.getJob()) + ']';
   }

   public abstract boolean isOnCancelling();

   public abstract void invoke(Throwable cause);
}
