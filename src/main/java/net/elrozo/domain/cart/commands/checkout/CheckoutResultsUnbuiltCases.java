// Method moved whole and unchanged out of CheckoutResults: buildCartResult, the checkout step of the first commit's compiled
// transition forms TransitionToCheckoutStep.kt and ValidateCheckoutLines.kt (its only callers; both are compiled step/lambda
// forms nothing else reaches: the transition runs through TransitionToCheckoutCmdHandler and validateCheckout). Its
// CheckoutContext, CheckoutMode, ContextStep kinds 4-8, CartBuildStep and line pipeline kinds (LineItemPipelineFailure,
// PipelinePassed, PipelineNotApplicable) exist nowhere. This file stays out of the build.
package net.elrozo.domain.cart.commands.checkout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.Pair;
import org.apache.log4j.Logger;
import net.elrozo.domain.cart.pipelines.Pipeline;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResultKt;
import unnamed.AddressedParty;
import unnamed.AlpineIqDiscount;
import unnamed.BigDecimalConverter;
import unnamed.Cart;
import unnamed.CartBuildStep;
import unnamed.CartCustomer;
import unnamed.CartLineLimits;
import unnamed.CartTaxKt;
import unnamed.CatalogItemDetail;
import unnamed.CheckoutContext;
import unnamed.CheckoutMode;
import unnamed.ContextStep;
import unnamed.CurrentSettings;
import unnamed.CustomerGovtIdInvalid;
import unnamed.CustomerMedicalIdExpired;
import unnamed.DateFormatter;
import unnamed.DollarValue;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import unnamed.HashUtil;
import unnamed.InStoreFilter;
import unnamed.InsideSellableHours;
import unnamed.InstantFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InvoiceInfo;
import unnamed.InvoicePlaceholder;
import unnamed.LambdaFactory;
import unnamed.LineItemPipelineFailure;
import unnamed.LoyaltyDiscountBase;
import unnamed.LoyaltyReward;
import unnamed.NonInstantiableBase;
import unnamed.OffsetInstant;
import unnamed.OverrideRequirements;
import unnamed.PersonName;
import unnamed.PickupDetails;
import unnamed.PipelineNotApplicable;
import unnamed.PipelinePassed;
import unnamed.ProductFull;
import unnamed.ProductName;
import unnamed.ProductUuidKey;
import unnamed.RecordBase;
import unnamed.SaleStatus;
import unnamed.SellableHoursInfo;
import unnamed.SellableHours;
import unnamed.SellableHoursCalculator;
import net.elrozo.domain.covaresult.CovaResult.Success;
import unnamed.CartLineLimitExceeded;
import unnamed.UnavailableItems;
import kotlin.Unit;
import unnamed.Unreachable;

/** The moved method, as it stood in CheckoutResults. */
final class CheckoutResultsUnbuiltCases {
// from CheckoutResults (line 98)
    public static final CovaResult buildCartResult(CheckoutContext checkoutContext, CheckoutMode mode, List cartLines, boolean firstFlag, int orderRank, int secondRank, boolean secondFlag, boolean thirdFlag) {
        // Gathers one (product id key, product name) pair for each line whose pipeline failed, so
        // a single failure can list every unavailable product at once instead of stopping at the
        // first.
        ArrayList arrayList = new ArrayList();
        for (Pipeline pipeline : (Iterable<Pipeline>) checkoutContext.pipelineResults) {
            Pair pair;
            // A failed line pipeline carries the product's id and name, which are wrapped as the
            // key and display name of the unavailable item.
            if (pipeline instanceof LineItemPipelineFailure) {
                pair = new Pair(new ProductUuidKey(((LineItemPipelineFailure) pipeline).productId), new ProductName(((LineItemPipelineFailure) pipeline).productName));
            } else {
                // The default pipeline, a passed pipeline and a not-applicable pipeline add
                // nothing. Any other kind is handed to Unreachable.noWhenBranchMatched, and null
                // is returned instead of a result.
                if (!Intrinsics.areEqual(pipeline, Pipeline.Default.INSTANCE) && !(pipeline instanceof PipelinePassed) && !(pipeline instanceof PipelineNotApplicable)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                pair = null;
            }
            // A null pair marks a line with nothing to report, so only failed lines reach the
            // list.
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // An empty list means no line failed, and the chain starts from success. Otherwise the
        // chain starts from a NoAvailability3 failure holding every pair. For example, two failed
        // lines out of five give one failure listing both products.
        CovaResult covaResult = arrayList.isEmpty() ? new Success(Unit.INSTANCE) : new Failure(new unnamed.NoAvailability3(arrayList));
        // Each flatMap runs its step only when the result before it succeeded. The first failure
        // therefore becomes the result, and no later step runs. The order is availability, context
        // steps 4, 5, 6 and 7, the cart build with all of the caller's arguments, then context
        // step 8. Moving a step changes which failure a cart with several problems reports.
        return CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(CovaResultKt.flatMap(covaResult, new ContextStep(checkoutContext, (byte) 4)), new ContextStep(checkoutContext, (byte) 5)), new ContextStep(checkoutContext, (byte) 6)), new ContextStep(checkoutContext, (byte) 7)), new CartBuildStep(checkoutContext, mode, cartLines, firstFlag, orderRank, secondRank, secondFlag, thirdFlag)), new ContextStep(checkoutContext, (byte) 8));
    }

}
