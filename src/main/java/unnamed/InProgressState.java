/*
 * Immutable value of touch x, touch y, progress and swipe edge, with field-wise equals and
 * hashCode and an InProgress(...) text form.
 */
package unnamed;

import androidx.compose.material3.internal.SwipeEdge;

public final class InProgressState {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final SwipeEdge swipeEdge;

    public InProgressState(float touchX, float touchY, float progress, SwipeEdge edge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = edge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InProgressState)) {
            return false;
        }
        InProgressState state = (InProgressState) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.touchX, state.touchX) != 0) {
            return false;
        }
        if (Float.compare(this.touchY, state.touchY) != 0) {
            return false;
        }
        // The edge is compared by reference.
        return Float.compare(this.progress, state.progress) == 0 && this.swipeEdge == state.swipeEdge;
    }

    @Override
    public final int hashCode() {
        // Folds in touchX bits, then touchY, progress and the edge, multiplying by 31 between
        // steps, in the same field order that equals uses.
        return this.swipeEdge.hashCode() + HashUtil.hashFloat(this.progress, HashUtil.hashFloat(this.touchY, Float.floatToIntBits(this.touchX) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "InProgress(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ")";
    }
}
