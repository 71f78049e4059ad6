package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action whose mode byte chooses how it updates two shared states. Modes 0 to 2 set
 * the state to one Choice value and clear the flag; every other mode calls NodeUtils.updateStates
 * on both states.
 */
public final class StateResetAction implements Function0 {
    public final byte mode;
    public final w37 state;
    public final w37 flag;

    public StateResetAction(w37 state, w37 flag, byte b) {
        this.mode = b;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        w37 flag = this.flag;
        w37 state = this.state;
        // The order is reversed: 0 selects Third, 1 selects Second and 2 selects First.
        switch (mode) {
            case 0:
                state.setValue(Choice.Third.INSTANCE);
                DecimalConverter.setFlag(flag, false);
                return ypb.a;
            case 1:
                state.setValue(Choice.Second.INSTANCE);
                DecimalConverter.setFlag(flag, false);
                return ypb.a;
            case 2:
                state.setValue(Choice.First.INSTANCE);
                DecimalConverter.setFlag(flag, false);
                return ypb.a;
            case 3:
                // Modes 3 and 4 both pass true; mode 5 and every other value pass false.
                NodeUtils.updateStates(state, flag, true);
                return ypb.a;
            case 4:
                NodeUtils.updateStates(state, flag, true);
                return ypb.a;
            case 5:
                NodeUtils.updateStates(state, flag, false);
                return ypb.a;
            default:
                NodeUtils.updateStates(state, flag, false);
                return ypb.a;
        }
    }
}
