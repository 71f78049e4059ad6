/*
 * Single shared CancelSignal whose cancel and onComplete both do nothing.
 */
package unnamed;

public final class NoOpCancellable implements CancelSignal {
   public static final NoOpCancellable INSTANCE = new NoOpCancellable();

   @Override
   public void cancel() {
   }

   @Override
   public void onComplete() {
   }

   private NoOpCancellable() {
   }
}
