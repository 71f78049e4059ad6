/*
 * Builds a CovaResult for one of three cart line-item commands, picked by kind: 0 casts command to
 * AddLineItemCommand, 1 to LineItemRequest, and any other value to
 * UpdateLineItemOnCurrentCartCommand. Every branch derives the same two inputs: a tax-rate map
 * from the cart argument's metadata, and whether the context cart carries InvoiceInfo metadata. It
 * then seeds a result, a size check for kinds 0 and 1 or line-item validation for the rest. That
 * result is threaded through a fixed sequence of CovaResultKt.flatMap steps that ends in a cc
 * step.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemCommand;
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemError;
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemResult;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;
import net.elrozo.domain.covaresult.CovaResultKt;

public final class ChainedOperation implements RequestFactory2 {
    /**
     * validationFlag and adjustmentFlag go to the zb step for kinds 0 and 1, and to
     * validateLineItem for every other kind.
     */
    public final boolean validationFlag;
    public final boolean adjustmentFlag;
    /**
     * handler, resultFlag, resultPosition and resultCount reach only the final cc step of each
     * chain.
     */
    public final IValidateOverridableValidations handler;
    public final boolean resultFlag;
    public final int resultPosition;
    public final int resultCount;
    public final byte kind;
    public final Object command;

    public ChainedOperation(Object command, boolean validationFlag, boolean adjustmentFlag, IValidateOverridableValidations handler, boolean resultFlag, int resultPosition, int resultCount, byte kind) {
        this.kind = kind;
        this.command = command;
        this.validationFlag = validationFlag;
        this.adjustmentFlag = adjustmentFlag;
        this.handler = handler;
        this.resultFlag = resultFlag;
        this.resultPosition = resultPosition;
        this.resultCount = resultCount;
    }

    @Override // unnamed.RequestFactory2
    public final CovaResult create(RequestSource context, Cart cart) {
        byte kind = this.kind;
        boolean validationFlag = this.validationFlag;
        int resultCount = this.resultCount;
        int resultPosition = this.resultPosition;
        Object obj = this.command;
        if (kind == 0) {
            // A command of the wrong type for this kind makes the cast throw ClassCastException.
            final AddLineItemCommand item = (AddLineItemCommand) obj;
            // Calling getClass() on context and on cart throws NullPointerException for a null
            // argument before any work is done.
            context.getClass();
            Cart currentCart = context.cart;
            cart.getClass();
            List metaData = cart.metaData;
            // Tax rates come from the cart argument: the primary rates' map if present and
            // non-null, otherwise the secondary rates' map if present, otherwise an empty map. For
            // example, metadata with only secondary rates yields secondaryRates.rates.
            PrimaryTaxRates primaryRates = CartTaxKt.findPrimaryTaxRates(metaData);
            Map map;
            if (primaryRates == null || (map = primaryRates.rates) == null) {
                SecondaryTaxRates secondaryRates = CartTaxKt.findSecondaryTaxRates(metaData);
                if (secondaryRates != null) {
                    map = secondaryRates.rates;
                } else {
                    map = kotlin.collections.MapsKt.emptyMap();
                }
            }
            // Invoice detection reads context.cart, not the cart argument. It turns true at the
            // first InvoiceInfo entry and stays false for empty metadata.
            List currentMetaData = currentCart.metaData;
            boolean hasInvoiceInfo = false;
            if (!currentMetaData.isEmpty()) {
                Iterator iterator = currentMetaData.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof InvoiceInfo) {
                        hasInvoiceInfo = true;
                        break;
                    }
                }
            }
            // checkSizeChange compares the context cart with the cart argument. A Success is
            // rewrapped with its value, while any Failure is replaced by
            // AddLineItemResult.PriceMismatch and its own error is dropped.
            CovaResult sizeCheck = CartValidationKt.checkSizeChange(currentCart, cart);
            CovaResult checkedResult;
            if (sizeCheck instanceof Success) {
                checkedResult = new Success(((Success) sizeCheck).getValue());
            } else {
                // If the result is neither a Success nor a Failure, noWhenBranchMatched is called
                // and create returns null.
                if (!(sizeCheck instanceof Failure)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                checkedResult = new Failure(AddLineItemResult.PriceMismatch.INSTANCE);
            }
            // The innermost call runs first: zb tag 0, ac tags 0 and 1, the two-argument ac, bc
            // tag 0, then cc tag 0. Reordering the nesting changes the step order.
            return CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(checkedResult, new zb(item, context, validationFlag, map, hasInvoiceInfo, this.adjustmentFlag, (byte) 0)), new ac(context, item, (byte) 0)), new ac(context, item, (byte) 1)), new ac(item, context)), new bc(context, (byte) 0)), new cc(this.handler, context, cart, item, this.resultFlag, resultPosition, resultCount, (byte) 0));
        }
        // Same tax and invoice inputs as the add branch, but here a size-check failure becomes
        // AddLineItemError.Expired.
        if (kind == 1) {
            final LineItemRequest item2 = (LineItemRequest) obj;
            context.getClass();
            Cart currentCart2 = context.cart;
            cart.getClass();
            List metaData2 = cart.metaData;
            PrimaryTaxRates primaryRates2 = CartTaxKt.findPrimaryTaxRates(metaData2);
            Map map2;
            if (primaryRates2 == null || (map2 = primaryRates2.rates) == null) {
                SecondaryTaxRates secondaryRates2 = CartTaxKt.findSecondaryTaxRates(metaData2);
                if (secondaryRates2 != null) {
                    map2 = secondaryRates2.rates;
                } else {
                    map2 = kotlin.collections.MapsKt.emptyMap();
                }
            }
            List currentMetaData2 = currentCart2.metaData;
            boolean hasInvoiceInfo2 = false;
            if (!currentMetaData2.isEmpty()) {
                Iterator iterator2 = currentMetaData2.iterator();
                while (iterator2.hasNext()) {
                    if (iterator2.next() instanceof InvoiceInfo) {
                        hasInvoiceInfo2 = true;
                        break;
                    }
                }
            }
            CovaResult sizeCheck2 = CartValidationKt.checkSizeChange(currentCart2, cart);
            CovaResult checkedResult2;
            if (sizeCheck2 instanceof Success) {
                checkedResult2 = new Success(((Success) sizeCheck2).getValue());
            } else {
                if (!(sizeCheck2 instanceof Failure)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                checkedResult2 = new Failure(AddLineItemError.Expired.INSTANCE);
            }
            // This chain is zb tag 1, tkb tags 0 and 1, bc tag 3, then cc tag 1.
            return CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(checkedResult2, new zb(item2, context, validationFlag, map2, hasInvoiceInfo2, this.adjustmentFlag, (byte) 1)), new tkb(context, item2, (byte) 0)), new tkb(context, item2, (byte) 1)), new bc(context, (byte) 3)), new cc(this.handler, context, cart, item2, this.resultFlag, resultPosition, resultCount, (byte) 1));
        }
        // Every kind other than 0 and 1 lands here.
        final UpdateLineItemOnCurrentCartCommand updateLineItemOnCurrentCartCommand = (UpdateLineItemOnCurrentCartCommand) obj;
        context.getClass();
        Cart currentCart3 = context.cart;
        cart.getClass();
        List metaData3 = cart.metaData;
        PrimaryTaxRates primaryRates3 = CartTaxKt.findPrimaryTaxRates(metaData3);
        Map map3;
        if (primaryRates3 == null || (map3 = primaryRates3.rates) == null) {
            SecondaryTaxRates secondaryRates3 = CartTaxKt.findSecondaryTaxRates(metaData3);
            if (secondaryRates3 != null) {
                map3 = secondaryRates3.rates;
            } else {
                map3 = kotlin.collections.MapsKt.emptyMap();
            }
        }
        List currentMetaData3 = currentCart3.metaData;
        boolean hasInvoiceInfo3 = false;
        if (!currentMetaData3.isEmpty()) {
            Iterator iterator3 = currentMetaData3.iterator();
            while (iterator3.hasNext()) {
                if (iterator3.next() instanceof InvoiceInfo) {
                    hasInvoiceInfo3 = true;
                    break;
                }
            }
        }
        // There is no size check here. validateLineItem receives the original line item's UUID,
        // the context cart's line items, context.options, validationFlag, the tax map, the invoice
        // flag and adjustmentFlag, and its error is mapped through pfb tag 10.
        CovaResult validated = CovaResultKt.mapError(CartValidationKt.validateLineItem(updateLineItemOnCurrentCartCommand.originalLineItem.getUuid(), currentCart3.lineItems, context.options, validationFlag, map3, hasInvoiceInfo3, this.adjustmentFlag), new pfb((byte) 10));
        // The chain runs the two-argument yrb, then yrb tags 1 and 2, then cc tag 2.
        return CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(validated, new yrb(updateLineItemOnCurrentCartCommand, context)), new yrb(context, updateLineItemOnCurrentCartCommand, (byte) 1)), new yrb(context, updateLineItemOnCurrentCartCommand, (byte) 2)), new cc(this.handler, context, cart, updateLineItemOnCurrentCartCommand, this.resultFlag, resultPosition, resultCount, (byte) 2));
    }
}
