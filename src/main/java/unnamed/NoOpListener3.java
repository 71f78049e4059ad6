/*
 * Listener2 implementation that ignores every event passed to onEvent.
 */
package unnamed;

public final class NoOpListener3 implements Listener2 {

    @Override
    public final void onEvent(Event event) {
        // no-op
    }
}
