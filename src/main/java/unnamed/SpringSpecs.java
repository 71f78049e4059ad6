/*
 * Holds a default spring spec and a FloatInterpolator whose animationSpec() returns it.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs DEFAULT = new SpringSpecs();
    public static final ScrollAnimationSpec defaultSpring = ComposeFactories.springSpec(0.0f, 0.0f, null, 7);
    public static final FloatInterpolator boundedSpring = new FloatInterpolator() {
        @Override
        public final float interpolate(float currentValue, float velocity, float targetValue) {
            // Returns 0 unless current + velocity passes the target from a non-negative start, or
            // stays at or below it from a negative start. Otherwise it returns whichever of
            // current and (projected − target) is smaller in magnitude. Current 10, velocity 5,
            // target 12 give 3; current 1, velocity 20, target 5 give 1.
            float effectiveTarget = velocity + currentValue;
            if (((currentValue < 0.0f) || (effectiveTarget > targetValue)) && ((currentValue >= 0.0f) || (effectiveTarget <= targetValue))) {
                float remainder = Math.abs(currentValue);
                float delta = Math.abs(effectiveTarget -= targetValue);
                if (remainder < delta) {
                    effectiveTarget = currentValue;
                }
                return effectiveTarget;
            }
            return 0.0f;
        }

        @Override
        public final ScrollAnimationSpec animationSpec() {
            return SpringSpecs.defaultSpring;
        }
    };

    private SpringSpecs() {
    }
}
