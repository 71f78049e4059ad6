/*
 * An apply result whose check always fails: it calls c() on the stored snapshot, then throws
 * SnapshotApplyConflictException for it, unchecked.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public final class ApplyConflictThrower extends ApplyResult {
   public final v37 snapshot;

   public ApplyConflictThrower(v37 snapshot) {
      super(0);
      this.snapshot = snapshot;
   }

   @Override
   public final void check() {
      v37 snapshot = this.snapshot;
      snapshot.c();
      // sneakyThrow never returns; the outer throw only satisfies the compiler.
      throw sneakyThrow(new SnapshotApplyConflictException(snapshot));
   }

   // throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
