/*
 * Mutable holder for a gesture node's pointer-input state: the input handle, pointer state,
 * tracker, drag handler, listener and last timestamp.
 */
package unnamed;

public final class PointerInputNode extends ContextBase {
    public androidx.compose.ui.input.pointer.d pointerInput;
    public PointerState state;
    public GestureTracker gestureDetector;
    public DragHandler dragHandler;
    public PointerListener pointerListener;
    public long lastTimestamp;
}
