package unnamed;

import kotlin.jvm.functions.Function1;

import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemResult;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;

/**
 * ChainedOperation's two checks of a product added from the add-product dialog (kind 1), between the
 * stock check (zb) and the line-count check (bc).
 * <p>
 * Kind 0: the request's manual discount may not take the product's price on the current cart below
 * zero (CartValidators.checkManualDiscountLimit over the product's lines of that package with that
 * discount, the one cart validator that takes a product, package and discount, as cc reads them from the
 * request); too large a discount fails as the dialog's DiscountTooLarge ("cannot be discounted by that
 * amount").
 * <p>
 * Kind 1: nothing in the tree says what it checks (the dialog's other messages, price lower than the
 * included taxes, medical-only/recreational-only product and the purchase-limit template, have no check and
 * no data in the tree): it hands on the value it gets, unchanged (DECISIONS 37: no invented check).
 */
public final class tkb implements Function1 {
    private final RequestSource context;
    private final LineItemRequest request;
    private final byte kind;

    public tkb(RequestSource context, LineItemRequest request, byte kind) {
        this.context = context;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public CovaResult invoke(Object previous) {
        if (kind != 0) {
            return new Success(previous);
        }
        CovaResult result = CartValidators.checkManualDiscountLimit(request.productId, context.cart.lineItems, request.packageId, request.manualDiscount);
        if (result instanceof Failure) {
            return new Failure(AddLineItemResult.DiscountTooLarge.INSTANCE);
        }
        return result;
    }
}
