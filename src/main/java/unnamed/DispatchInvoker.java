/*
 * Acts as a two-argument function that draws a customer-name composable. invoke takes a Composer
 * and an Integer, then calls LoyaltyDialogs.CustomerNameLayout for tag 0 or
 * SpringbigLoyaltyDialogs.SpringbigCustomerName for any other tag, passing the stored text and
 * action, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchInvoker implements Function2 {
    public final RecordStatus action;
    public final byte tag;
    public final String text;

    /**
     * The int parameter is accepted but not stored.
     */
    public DispatchInvoker(String text, RecordStatus action, int unused, byte tag) {
        this.tag = tag;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte tag = this.tag;
        String text = this.text;
        RecordStatus action = this.action;
        Composer accessor = (Composer) p1;
        ((Integer) p2).getClass();
        switch (tag) {
            case 0:
                LoyaltyDialogs.CustomerNameLayout(text, action, accessor, ComposeUtilsKt.mixBits(1));
                break;
            default:
                SpringbigLoyaltyDialogs.SpringbigCustomerName(text, action, accessor, ComposeUtilsKt.mixBits(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
