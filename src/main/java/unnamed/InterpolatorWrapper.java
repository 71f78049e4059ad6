/*
 * Forwards getValue and getInterpolation to activeInterpolator, which starts as its own
 * DefaultInterpolator, so replacing activeInterpolator changes the behaviour for every caller at
 * once.
 */
package unnamed;

public class InterpolatorWrapper extends InterpolatorBase {
    public SpringInterpolator interpolator;
    public final DefaultInterpolator defaultInterpolator = new DefaultInterpolator();
    public StatefulInterpolator activeInterpolator = this.defaultInterpolator;

    @Override
    public final float getValue() {
        return this.activeInterpolator.getCurrentValue();
    }

    @Override
    public final float getInterpolation(float f) {
        return this.activeInterpolator.getInterpolation(f);
    }
}
