/*
 * TypeEvaluator for property animations that interpolates two eight-element float arrays entry by
 * entry.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.google.android.material.animation.AnimationUtils;

public final class MatrixEvaluator implements TypeEvaluator {
    @Override // android.animation.TypeEvaluator
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        float[] start = (float[]) startValue;
        float[] end = (float[]) endValue;
        // Each slot is lerped on its own into a fresh array: start 0, end 10 and fraction 0.25
        // give 2.5. Both inputs need at least eight floats; only the first eight are read.
        return new float[]{AnimationUtils.lerp(start[0], end[0], fraction), AnimationUtils.lerp(start[1], end[1], fraction), AnimationUtils.lerp(start[2], end[2], fraction), AnimationUtils.lerp(start[3], end[3], fraction), AnimationUtils.lerp(start[4], end[4], fraction), AnimationUtils.lerp(start[5], end[5], fraction), AnimationUtils.lerp(start[6], end[6], fraction), AnimationUtils.lerp(start[7], end[7], fraction)};
    }
}
