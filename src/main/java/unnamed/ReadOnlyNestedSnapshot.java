/*
 * Read-only nested snapshot with a reference count that starts at 1. Any write throws, the write
 * observer is null and isValid is always true. acquire and release change the count, and the
 * snapshot is released once the count reaches zero. dispose drops this snapshot's own reference,
 * and nestedSnapshot creates a ChildSnapshot with the same id and invalid set and a merged read
 * observer.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ReadOnlyNestedSnapshot extends BaseSnapshot {
   public int refCount;
   public final Function1 readObserver;

   public ReadOnlyNestedSnapshot(long id, androidx.compose.runtime.snapshots.a invalid, Function1 readObserver) {
      super(id, invalid);
      this.readObserver = readObserver;
      this.refCount = 1;
   }

   @Override
   public void onNested() {
   }

   @Override
   public void recordWrite(TrackedState record) {
      SnapshotLock lock = Clock.lock;
      // Any write attempt ends in IllegalStateException.
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public Function1 getWriteObserver() {
      return null;
   }

   @Override
   public Function1 getReadObserver() {
      return this.readObserver;
   }

   @Override
   public boolean isValid() {
      return true;
   }

   @Override
   public void acquire() {
      ++this.refCount;
   }

   @Override
   public void release() {
      // Constructed at 1, one acquire and two releases bring the count to 0 and trigger
      // releaseSnapshot.
      if (--this.refCount == 0) {
         this.releaseSnapshot();
      }

   }

   @Override
   public void dispose() {
      // Once the disposed flag is set, later calls release nothing.
      if (!this.disposed) {
         this.release();
         super.dispose();
      }

   }

   @Override
   public BaseSnapshot nestedSnapshot(Function1 readObserver) {
      // Checks that this snapshot is still open before a child is created from it.
      Clock.validateOpen(this);
      // The child's reads reach both the given observer and this snapshot's own.
      Function1 useReadObserver = Clock.mergedObserver(readObserver, this.readObserver, true);
      return new ChildSnapshot(this.id, this.invalid, useReadObserver, this);
   }
}
