/*
 * Function0 that returns a Float from a ProgressState, chosen by mode. Mode 0 gives 1.0 once
 * currentValue divided by maxValue reaches 1, and 0.3 below that. Any other mode gives half the
 * extent.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {
    public final byte mode;
    public final ProgressState state;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ProgressState progressState = this.state;
                return Float.valueOf((progressState.currentValue() / progressState.maxValue.getFloatValue()) >= 1.0f ? 1.0f : 0.3f);
            default:
                return Float.valueOf(this.state.extent.getFloatValue() * 0.5f);
        }
    }

    public ProgressFraction(final ProgressState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }
}
