package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A status button's content (its row scope, composer, changed): the label. Kind 2 is an option
 * button's, 3 the selected one's.
 */
public final class TextLambda implements Function3 {
    public final String text;
    public final byte kind;

    public TextLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        if (kind != 2 && kind != 3) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        Composer checker = (Composer) composer;
        if (checker.shouldExecute(((Integer) changed & 17) != 16, (Integer) changed & 1)) {
            ButtonLabels.text(text, checker);
        } else {
            checker.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
