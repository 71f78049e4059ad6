package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the invoice screen's item table header (InvoiceScreenKt.ItemTableHeader,
 * kind 17), which takes no arguments: recomposes it with the caller's change flags.
 */
public final class ComposeContent implements Function2 {
    public final int changed;
    public final byte kind;

    public ComposeContent(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        InvoiceScreenKt.ItemTableHeader((Composer) composerArg, RecomposeFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
