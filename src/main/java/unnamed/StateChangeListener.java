/*
 * Combines TimeListener and KeyHandler and adds a callback receiving a Measurement2 state.
 */
package unnamed;

public interface StateChangeListener extends TimeListener, KeyHandler {
    void onStateChanged(Measurement2 state);
}
