package unnamed;

import kotlin.jvm.functions.Function1;

import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemError;
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemResult;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;

/**
 * ChainedOperation's line-count check before a line is added: the current cart may hold at most 50
 * lines (CartValidators.checkListSize). Too many fails with the add's max-lines kind, the one the
 * same add's size-change check fails with (marker 0: AddLineItemResult.PriceMismatch; 3:
 * AddLineItemError.Expired, the product screens' "cart_max_line_validation" dialog).
 */
public final class bc implements Function1 {
    private final RequestSource context;
    private final byte marker;

    public bc(RequestSource context, byte marker) {
        this.context = context;
        this.marker = marker;
    }

    @Override
    public CovaResult invoke(Object previous) {
        CovaResult result = CartValidators.checkListSize(context.cart.lineItems);
        if (result instanceof Failure) {
            return new Failure(marker == 0 ? AddLineItemResult.PriceMismatch.INSTANCE : AddLineItemError.Expired.INSTANCE);
        }
        return result;
    }
}
