/*
 * Lazily computed pager index, chosen by kind, read from an androidx.compose.foundation.pager.a
 * instance. Kind 0 returns state.i's int value while state.e.a() is true and state.j() otherwise.
 * Kind 1 picks a target and passes it through state.i(target). Any other kind returns state.k().
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class PagerIndexComputation implements Function0 {
    public final byte kind;
    public final androidx.compose.foundation.pager.a state;

    public PagerIndexComputation(androidx.compose.foundation.pager.a state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        androidx.compose.foundation.pager.a state = this.state;
        int index;
        switch (this.kind) {
            case 0:
                return Integer.valueOf(state.e.a() ? state.i.getIntValue() : state.j());
            case 1: {
                ColorState snapInfo = state.f;
                boolean inProgress = state.e.a();
                IntValueState intState = state.h;
                int target;
                // Kind 1 target: state.j() when e.a() is false, or the int held in h when that int
                // is not -1. Otherwise the absolute float offset from state.b is compared with a
                // bound from SnapDefaults.threshold, which picks between o's boolean as 1 or 0 and
                // state.j().
                if (!inProgress) {
                    target = state.j();
                } else if (intState.getIntValue() != -1) {
                    target = intState.getIntValue();
                } else {
                    float offset = Math.abs(((MutableFloatValue) state.b.d).getFloatValue());
                    SnapConfig snapConfig = state.g;
                    float threshold = SnapDefaults.threshold;
                    ((PageSnapInfo) snapInfo.getValue()).getClass();
                    float min = Math.min(1.0f * threshold, 0.0f);
                    ((PageSnapInfo) snapInfo.getValue()).getClass();
                    target = offset >= Math.abs(min / 0.0f) ? (((Boolean) state.o.getValue()).booleanValue() ? 1 : 0) : state.j();
                }
                index = state.i(target);
                break;
            }
            default:
                index = state.k();
                break;
        }
        return Integer.valueOf(index);
    }
}
