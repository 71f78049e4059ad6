/*
 * Listener with one event per item, giving its position, and a final completion event.
 */
package unnamed;

public interface Callback {
   void onFinished();

   void onItem(int position, Object item);
}
