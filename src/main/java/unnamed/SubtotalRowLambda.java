package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a cart subtotal row (CheckoutCartContentV2ViewKt.SubtotalRow), with the caller's default mask: recomposes it with the arguments of the call that stored it and
 * the caller's change flags.
 */
public final class SubtotalRowLambda implements Function2 {
    public final String title;
    public final DollarValue total;
    public final String contentDescription;
    public final String tag;
    public final String rowTag;
    public final int changed;
    public final int defaults;

    public SubtotalRowLambda(String title, DollarValue total, String contentDescription, String tag, String rowTag, int changed, int defaults) {
        this.title = title;
        this.total = total;
        this.contentDescription = contentDescription;
        this.tag = tag;
        this.rowTag = rowTag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        CheckoutCartContentV2ViewKt.SubtotalRow(this.title, this.total, this.contentDescription, this.tag, this.rowTag, (Composer) composerArg, RecomposeFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
