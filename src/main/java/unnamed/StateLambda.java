package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A remembered callback over a Boolean state that shows or hides something (a menu, a dialog, an
 * error): kinds 9 and 11 open it, 5, 12 and 25 close it, 13 toggles it.
 */
public final class StateLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 5:
            case 12:
            case 25:
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
