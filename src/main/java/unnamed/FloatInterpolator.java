/*
 * Declares an interpolator that exposes its MotionSpec and computes a float from an initial value,
 * a value and a time step.
 */
package unnamed;

public interface FloatInterpolator {

    /**
     * This interpolator's spec
     */
    public MotionSpec getSpec();

    public static final SpringSpecs DEFAULT = SpringSpecs.DEFAULT;

    public float interpolate(float init, float value, float dt);
}
