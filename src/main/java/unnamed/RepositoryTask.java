/*
 * Callable that captures an owner, a timestamp and a message. On call, it builds a bt0 from all
 * three, hands it to owner.o.b.a and returns that result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RepositoryTask implements Callable {
   public final a92 owner;
   public final long timestamp;
   public final String message;

   public RepositoryTask(a92 owner, long timestamp, String message) {
      this.owner = owner;
      this.timestamp = timestamp;
      this.message = message;
   }

   @Override
   public final Object call() {
      a92 owner = this.owner;
      // owner.o.b is read when call runs, not at construction, on whichever thread executes the
      // task.
      return owner.o.b.a(new bt0(owner, this.timestamp, this.message));
   }
}
