/*
 * Maps values in the cart line-item update flow into CovaResult values, with kind choosing which
 * step this instance performs for the shared update command. Kind 0 takes the product and builds
 * the result chain for its product type. Kinds 1 and 2 are steps that this chain inserts: each
 * pairs a parsed quantity with the command's package id.
 */
package unnamed;

import kotlin.Pair;

import net.elrozo.domain.cart.commands.lineItem.updateLineItem.UpdateLineItemResult;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LineItemUpdateMapper implements Function1 {
    /**
     * 0 builds the per-product-type chain, 1 handles an each-quantity, and any other value handles
     * a decimal one.
     */
    public final byte kind;
    public final UpdateLineItemOnCurrentCartCommand request;

    public LineItemUpdateMapper(UpdateLineItemOnCurrentCartCommand request, byte kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        CovaResult result;
        byte kind = this.kind;
        UpdateLineItemOnCurrentCartCommand request = this.request;
        switch (kind) {
            case 0:
                ProductFull productFull = (ProductFull) obj;
                // A zero dollar amount, wrapped in one PriceInfo that every FactoryInvoker below
                // shares.
                com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                DollarValue amount = new DollarValue(zero);
                PriceInfo holder = new PriceInfo(amount, false);
                SealedToken productType = productFull.productType;
                // Alpha and Beta also need a package id, so they add a flatMap step before the
                // FactoryInvoker: kind 1 for a counted quantity, kind 2 for a weight. The other
                // types map the parsed quantity straight into the invoker. Each FactoryInvoker
                // kind from 0 to 6 matches one product type.
                if (Intrinsics.areEqual(productType, SealedToken.Alpha.INSTANCE)) {
                    result = CovaResultKt.map(CovaResultKt.flatMap(CursorUtil.orError(CartLineAccessor.quantityOf(request.quantity), UpdateLineItemResult.QuantityUnchanged.INSTANCE), new LineItemUpdateMapper(request, (byte) 1)), new FactoryInvoker(request, holder, (byte) 0));
                } else if (Intrinsics.areEqual(productType, SealedToken.Beta.INSTANCE)) {
                    result = CovaResultKt.map(CovaResultKt.flatMap(CursorUtil.orError(CartLineAccessor.weightOf(request.quantity), UpdateLineItemResult.QuantityUnchanged.INSTANCE), new LineItemUpdateMapper(request, (byte) 2)), new FactoryInvoker(request, holder, (byte) 1));
                } else if (Intrinsics.areEqual(productType, SealedToken.Epsilon.INSTANCE)) {
                    result = CovaResultKt.map(CursorUtil.orError(CartLineAccessor.weightOf(request.quantity), UpdateLineItemResult.QuantityUnchanged.INSTANCE), new FactoryInvoker(request, holder, (byte) 2));
                } else if (Intrinsics.areEqual(productType, SealedToken.Eta.INSTANCE)) {
                    result = CovaResultKt.map(CursorUtil.orError(CartLineAccessor.weightOf(request.quantity), UpdateLineItemResult.QuantityUnchanged.INSTANCE), new FactoryInvoker(request, holder, (byte) 3));
                } else if (Intrinsics.areEqual(productType, SealedToken.Delta.INSTANCE)) {
                    result = CovaResultKt.map(CursorUtil.orError(CartLineAccessor.quantityOf(request.quantity), UpdateLineItemResult.QuantityUnchanged.INSTANCE), new FactoryInvoker(request, holder, (byte) 4));
                } else if (Intrinsics.areEqual(productType, SealedToken.Zeta.INSTANCE)) {
                    result = CovaResultKt.map(CursorUtil.orError(CartLineAccessor.quantityOf(request.quantity), UpdateLineItemResult.QuantityUnchanged.INSTANCE), new FactoryInvoker(request, holder, (byte) 5));
                } else if (Intrinsics.areEqual(productType, SealedToken.Gamma.INSTANCE)) {
                    result = CovaResultKt.map(CursorUtil.orError(CartLineAccessor.quantityOf(request.quantity), UpdateLineItemResult.QuantityUnchanged.INSTANCE), new FactoryInvoker(request, holder, (byte) 6));
                } else {
                    // Any other product type goes to Unreachable.noBranchMatched, and the null
                    // result follows it.
                    Unreachable.noBranchMatched();
                    result = null;
                }
                return result;
            case 1:
                EachQuantity2 eachQuantity2 = (EachQuantity2) obj;
                // With no packageName this step fails with OptionInvalid. Otherwise the quantity
                // is paired with a CatalogProductId built from the name.
                return request.packageName != null ? new CovaResult.Success(new Pair(eachQuantity2, new CatalogProductId(request.packageName))) : new CovaResult.Failure(UpdateLineItemResult.OptionInvalid.INSTANCE);
            default:
                // Same as kind 1, but for decimal quantities.
                DecimalWrapper decimalWrapper = (DecimalWrapper) obj;
                return request.packageName != null ? new CovaResult.Success(new Pair(decimalWrapper, new CatalogProductId(request.packageName))) : new CovaResult.Failure(UpdateLineItemResult.OptionInvalid.INSTANCE);
        }
    }
}
