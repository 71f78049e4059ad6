/*
 * Computes one value from a slider state on each invoke, with the mode choosing the calculation.
 * Modes 0 and 1 are two ways of picking a current value, mode 2 is a 0-to-1 fraction between two
 * anchor positions, and any other mode returns the raw result of the state's e method.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class SliderValueProvider implements Function0 {
    /**
     * 0 and 1 choose a value, 2 the fraction; any other value returns e() directly.
     */
    public final byte mode;
    public final androidx.compose.material.f sliderState;

    public SliderValueProvider(androidx.compose.material.f state, byte mode) {
        this.mode = mode;
        this.sliderState = state;
    }

    @Override
    public final Object invoke() {
        float fraction = 0.0f;
        androidx.compose.material.f state = this.sliderState;
        switch (this.mode) {
            case 0: {
                // A non-null k_2 value wins. Otherwise a non-NaN offset from i goes through c with
                // 0 and the f value, and a NaN offset gives the f value itself.
                Object value = state.k_2.getValue();
                if (value == null) {
                    float offset = state.i.getFloatValue();
                    if (!Float.isNaN(offset)) {
                        value = state.c(offset, 0.0f, state.f.getValue());
                    } else {
                        value = state.f.getValue();
                    }
                }
                return value;
            }
            case 1: {
                Object value = state.k_2.getValue();
                if (value == null) {
                    float offset = state.i.getFloatValue();
                    if (!Float.isNaN(offset)) {
                        Object targetValue = state.f.getValue();
                        AnchorSet offsetMap = state.d();
                        AnchorMap anchorMap = (AnchorMap) offsetMap;
                        float positionOf = anchorMap.positionOf(targetValue);
                        // When the f value's anchor lies away from the offset, the nearest anchor
                        // from the offset is looked up, with flag true when that anchor is below
                        // the offset and false when it is above. Equal positions, a NaN position
                        // or no anchor found all fall back to the f value.
                        if (positionOf != offset && !Float.isNaN(positionOf)) {
                            if (positionOf < offset) {
                                value = anchorMap.closestAnchorInDirection(offset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchorMap.closestAnchorInDirection(offset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        value = targetValue;
                    } else {
                        value = state.f.getValue();
                    }
                }
                return value;
            }
            case 2: {
                // Start is the f value's position and range is the distance to the h value's
                // position, so start 100, end 300 and e() 150 give 0.25.
                float start = ((AnchorMap) state.d()).positionOf(state.f.getValue());
                float range = ((AnchorMap) state.d()).positionOf(state.h.getValue()) - start;
                float abs = Math.abs(range);
                // A range within 1e-6 of zero, or NaN, yields 1; results under 1e-6 become 0, and
                // results above 0.999999 become 1.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    float absoluteOffset = (state.e() - start) / range;
                    if (!(absoluteOffset < 1.0E-6f)) {
                        if (!(absoluteOffset > 0.999999f)) {
                            fraction = absoluteOffset;
                        } else {
                            fraction = 1.0f;
                        }
                    }
                } else {
                    fraction = 1.0f;
                }
                return fraction;
            }
            default:
                return state.e();
        }
    }
}
