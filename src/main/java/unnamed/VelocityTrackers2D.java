package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/**
 * Holds a VelocityTracker1D for each of the x and y axes.
 */
public final class VelocityTrackers2D {
    /**
     * One tracker per axis; both are built with the same true flag.
     */
    public final VelocityTracker1D xVelocityTracker = new VelocityTracker1D(true);
    public final VelocityTracker1D yVelocityTracker = new VelocityTracker1D(true);
}
