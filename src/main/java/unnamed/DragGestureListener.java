/*
 * On a long press, calls the helper's r with the RecyclerView view holder under the touch, but
 * only when longPressEnabled is set and the holder's movement flags pass the mask test. onDown
 * returns true, so every down event is reported as handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final androidx.recyclerview.widget.o touchHelper;
    /**
     * Read at the start of every long press; setting it to false makes onLongPress do nothing.
     */
    public boolean longPressEnabled = true;

    public DragGestureListener(androidx.recyclerview.widget.o pageSnapHelper) {
        this.touchHelper = pageSnapHelper;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        androidx.recyclerview.widget.o pageSnapHelper = this.touchHelper;
        TouchCallback n = pageSnapHelper.m;
        if (this.longPressEnabled) {
            View view = pageSnapHelper.n(motionEvent);
            if (view != null) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = pageSnapHelper.r.M(view);
                if (viewHolder != null) {
                    RecyclerView recyclerView = pageSnapHelper.r;
                    // Only start when the callback allows dragging for this holder.
                    if ((androidx.recyclerview.widget.n.b(n.getMovementFlags(recyclerView, viewHolder), recyclerView.getLayoutDirection()) & 16711680) != 0) {
                        // The press goes on only when the first pointer's id equals the helper's
                        // stored l; otherwise nothing is recorded.
                        int actionId = motionEvent.getPointerId(0);
                        int aux = pageSnapHelper.l;
                        if (actionId == aux) {
                            int ptrIndex = motionEvent.findPointerIndex(aux);
                            // Coordinates are read at that pointer's index, then i and h are
                            // zeroed before r is called with the holder and 2.
                            pageSnapHelper.d = motionEvent.getX(ptrIndex);
                            pageSnapHelper.e = motionEvent.getY(ptrIndex);
                            pageSnapHelper.i = 0F;
                            pageSnapHelper.h = 0F;
                            n.getClass();
                            pageSnapHelper.r(viewHolder, 2);
                        }
                    }
                }
            }
        }
    }
}
