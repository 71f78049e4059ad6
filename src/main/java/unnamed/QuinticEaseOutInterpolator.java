/*
 * Quintic ease-out curve f(t) = (t-1)^5 + 1, which rises quickly and then flattens, with f(0)=0
 * and f(1)=1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class QuinticEaseOutInterpolator implements Interpolator {

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        // Shifting by -1 places the flat point at t=1; for example, t=0.5 gives (-0.5)^5 + 1 =
        // 0.96875.
        float input2 = input - 1.0f;
        return (input2 * input2 * input2 * input2 * input2) + 1.0f;
    }
}
