/*
 * Contract for a job that can be cancelled and asked whether it is still active.
 */
package unnamed;

public interface CancellableJob {
   void cancel();

   boolean isActive();
}
