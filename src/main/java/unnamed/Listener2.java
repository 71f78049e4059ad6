/*
 * Single-method callback that receives a ListenerEvent through onEvent.
 */
package unnamed;

public interface Listener2 {
    void onEvent(final ListenerEvent event);
}
