/*
 * Supplies a Dp on demand by interpolating between the constants i.f and i.g_3 with the wrapped
 * property's current float.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class DimensionProvider implements Function0 {
    public final byte mode;

    public final FloatPropertyWrapper source;

    public DimensionProvider(FloatPropertyWrapper floatPropertyWrapper, byte mode) {
        this.mode = mode;
        this.source = floatPropertyWrapper;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;

        switch (mode){
            case 0: {
                // The property is read on each call, so the result follows its latest value; for
                // any mode the same interpolation runs.
                float lerpFloat = CheckoutSupportUtils.lerpFloat(androidx.compose.material3.internal.i.f,
                        androidx.compose.material3.internal.i.g_3, this.source.getValueAsFloat());
                return new Dp(lerpFloat);
            }
            default: {
                float lerpFloat = CheckoutSupportUtils.lerpFloat(androidx.compose.material3.internal.i.f,
                        androidx.compose.material3.internal.i.g_3, this.source.getValueAsFloat());
                return new Dp(lerpFloat);
            }
        }
    }
}
