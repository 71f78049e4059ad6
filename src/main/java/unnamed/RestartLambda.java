package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the invoice screen's customer card (InvoiceScreenKt.InvoiceCustomerCard,
 * kind 12): recomposes the card for the stored invoice with the caller's change flags.
 */
public final class RestartLambda implements Function2 {
    public final CompletedInvoice invoice;
    public final int changed;
    public final byte kind;

    public RestartLambda(CompletedInvoice invoice, int changed, byte kind) {
        this.invoice = invoice;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        InvoiceScreenKt.InvoiceCustomerCard(this.invoice, (Composer) composerArg, RecomposeFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
