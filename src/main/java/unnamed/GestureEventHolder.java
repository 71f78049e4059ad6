/*
 * Holds one GestureEvent as its value, passing 0 to the superclass constructor.
 */
package unnamed;

public final class GestureEventHolder extends androidx.compose.foundation.gestures.w {

    public final GestureEvent value;

    public GestureEventHolder(GestureEvent gestureEvent) {
        super(0);
        this.value = gestureEvent;
    }
}
