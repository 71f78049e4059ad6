/*
 * Drag detection state that also keeps a pointer tracker and a down time.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState;

public final class PointerDragState extends DragDetectionState {
    public PointerInputTracker tracker;
    public long downTime;

    public PointerDragState(int threshold) {
        super(threshold);
    }
}
