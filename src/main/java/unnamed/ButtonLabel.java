package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The e-mail receipt's send button content (its row scope, composer, changed): Font Awesome's
 * paper plane, in the primary colour while sending is possible and dimmed otherwise.
 */
public final class ButtonLabel implements Function3 {
    public final boolean enabled;

    public ButtonLabel(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer checker = (Composer) composer;
        if (checker.shouldExecute(((Integer) changed & 17) != 16, (Integer) changed & 1)) {
            long color = enabled ? AppTheme.colors(checker).primary : AppTheme.colors(checker).disabled;
            TextComponents.text("\uf1d8", null, color, 0L, null, null, AppTheme.iconFont, 0L, null, null, 0L, 0, false, 0, 0, null, checker, 0, 0, 131064);
        } else {
            checker.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
