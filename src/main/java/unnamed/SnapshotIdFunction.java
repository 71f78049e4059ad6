/*
 * One Function1 class with two behaviours chosen by kind. Kind 0 takes snapshot data, draws a
 * fresh id and wraps both in a ReadOnlyNestedSnapshot, with the delegate as its observer. Any
 * other kind converts nanoseconds to whole milliseconds, so 2,500,000 becomes 2, and passes that
 * to the delegate.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class SnapshotIdFunction implements Function1 {
   public final byte kind;

   public final Function1 delegate;

   public SnapshotIdFunction(Function1 delegate, byte kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.kind) {
         case 0: {
            androidx.compose.runtime.snapshots.a snapshotData = (androidx.compose.runtime.snapshots.a)p1;
            long v;
            synchronized (SnapshotRegistry.lock) {
               // The post-increment returns the current id and then advances it. The lock keeps
               // two callers from ever getting the same id.
               v = SnapshotRegistry.nextId++;
            }

            Function1 observer = this.delegate;
            return new ReadOnlyNestedSnapshot(v, snapshotData, observer);
         }
         default: {
            long nanos = ((Number)p1).longValue();
            return this.delegate.invoke(nanos / 1000000L);
         }
      }
   }
}
