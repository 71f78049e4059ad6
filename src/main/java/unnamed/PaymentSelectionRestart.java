/*
 * Captures every argument of one PaymentSelectionContent call in public final fields so that, each
 * time Compose restarts the scope, invoke can repeat the call unchanged with the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The payment selection screen's restart block: recomposes CheckoutSupportUtils.PaymentSelectionContent with the same arguments. */
public final class PaymentSelectionRestart implements Function2<Composer, Integer, Unit> {
    public final int count;
    public final BigDecimal amount;
    public final boolean enabled;
    public final List methods;
    public final boolean allowSplit;
    public final Function0 onDismiss;
    public final Function1 onMethodSelected;
    public final int changedFlags;

    /**
     * Each field is assigned straight from its parameter, so the list and the two callbacks are
     * the same objects the caller passed in.
     */
    public PaymentSelectionRestart(int count, BigDecimal amount, boolean enabled, List methods, boolean allowSplit,
            Function0 onDismiss, Function1 onMethodSelected, int changedFlags) {
        this.count = count;
        this.amount = amount;
        this.enabled = enabled;
        this.methods = methods;
        this.allowSplit = allowSplit;
        this.onDismiss = onDismiss;
        this.onMethodSelected = onMethodSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The changed argument Compose passes is ignored; the stored flags get bit 0 set instead,
        // so changedFlags 0 reaches updateChangedFlags as 1 and 4 as 5.
        CheckoutSupportUtils.PaymentSelectionContent(count, amount, enabled, methods, allowSplit, onDismiss, onMethodSelected,
                composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
