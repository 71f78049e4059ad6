/*
 * Lets Compose rerun the email receipt section during recomposition. The constructor captures one
 * call's arguments, and invoke, given a Composer, calls showEmailReceiptSection again with those
 * same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showEmailReceiptSection: calls it again with the same arguments. */
public final class EmailSectionRestarter implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showEmailReceiptSection. */
    public EmailSectionRestarter(boolean sending, String email, Function1 onEmailChanged, Function0 onSendEmail, boolean sendEnabled, int changed) {
        // invoke reads these by index 0 to 5 and casts each one, so the order here must match the
        // casts there. The booleans and the int are boxed.
        this.values = new Object[]{sending, email, onEmailChanged, onSendEmail, sendEnabled, changed};
        // Every instance is built with kind 0, so invoke takes case 0.
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                // The lowest bit of the stored changed flags is set before updateChangedFlags
                // adjusts them. For example, a stored 6 becomes 7.
                RefundScreenComponents.showEmailReceiptSection((Boolean) v[0], (String) v[1], (Function1) v[2], (Function0) v[3], (Boolean) v[4], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[5] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
