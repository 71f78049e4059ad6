/*
 * Wraps one InvoiceSummary as a two-argument Compose callback, where the byte fixed at
 * construction picks which ComposeFunctionUtils dispatch method renders the summary each time the
 * callback runs with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChoiceAction implements Function2 {
    public final byte switchingId;
    public final InvoiceSummary choiceOption;

    /**
     * The order argument is accepted here, but no field keeps it, so it has no effect on invoke.
     */
    public ChoiceAction(InvoiceSummary choiceOption, int order, byte switchingId) {
        this.switchingId = switchingId;
        this.choiceOption = choiceOption;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        // Ids 0, 1 and 2 pick dispatchOn, dispatchOff and dispatchSwap, and any other byte falls
        // to dispatchDefault. Each branch builds its flags word as mixBits(1) and never reads the
        // incoming flags argument.
        switch (this.switchingId) {
            case 0: {
                ComposeFunctionUtils.dispatchOn(this.choiceOption, (Composer) composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeFunctionUtils.dispatchOff(this.choiceOption, (Composer) composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeFunctionUtils.dispatchSwap(this.choiceOption, (Composer) composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            }
            default: {
                ComposeFunctionUtils.dispatchDefault(this.choiceOption, (Composer) composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
