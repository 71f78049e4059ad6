/*
 * Interpolates each Rect edge linearly for animators and returns a new Rect. The cast to int
 * truncates toward zero, so left 0 to 10 at fraction 0.55 gives 5.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator
{
    @Override
    public final Object evaluate(final float fraction, final Object startValue, final Object endValue) {
        final Rect start = (Rect)startValue;
        final Rect end = (Rect)endValue;
        return new Rect(start.left + (int)((end.left - start.left) * fraction), start.top + (int)((end.top - start.top) * fraction), start.right + (int)((end.right - start.right) * fraction), start.bottom + (int)((end.bottom - start.bottom) * fraction));
    }
}
