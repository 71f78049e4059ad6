/*
 * Adapts a dialog's arguments to the Function2 form that Compose calls with a Composer and a
 * change mask. The constructor stores all nine values unchanged. invoke forwards them to
 * SpringbigLoyaltyDialogs.dialogContent together with the Composer, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableLambdaWrapper2 implements Function2 {
    public final String name;

    public final RecordStatus modifier;
    public final long duration;

    public final DecimalValue style;
    public final List items;
    public final List extras;

    public final Function0 onDismiss;

    public final ComposeLambda4 callback;
    public final int flags;

    /**
     * The parameter names differ from the fields they fill: tonalElevation goes to items,
     * shadowElevation to extras, initialPeekHeight to onDismiss and extraSmall to flags.
     */
    public ComposableLambdaWrapper2(String name, RecordStatus modifier, long duration,
                                                 DecimalValue style, List tonalElevation,
                                                 List shadowElevation,
                                                 Function0 initialPeekHeight,
                                                 ComposeLambda4 callback, int extraSmall) {

        this.name = name;
        this.modifier = modifier;
        this.duration = duration;
        this.style = style;
        this.items = tonalElevation;
        this.extras = shadowElevation;
        this.onDismiss = initialPeekHeight;
        this.callback = callback;
        this.flags = extraSmall;
    }

    @Override
    public Object invoke(final Object composerArg, final Object changedArg) {
        final Composer checker = (Composer) composerArg;
        int changed = ComposeUtilsKt.mixBits(this.flags | 1);
        SpringbigLoyaltyDialogs.dialogContent(name, modifier, duration, style, items, extras, onDismiss, callback, checker, changed);
        return Unit.INSTANCE;
    }
}
