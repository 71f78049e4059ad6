/*
 * Drag-detection state that adds the current drag session and its start time to the state code
 * passed to the base class.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector$DragDetectionState;

public final class DragCycleState extends IndirectPointerInputDragCycleDetector$DragDetectionState {

    public DragSession dragState;
    public long startTime;

    public DragCycleState(int state) {
        super(state);
    }
}
