// Cases moved whole and unchanged out of DispatchLambda2: kinds 0, 1, 2, 5, 9, 10, 14, 17, 19, 23, 27, 28
// are built nowhere (`grep -rn 'DispatchLambda2(' src/main/java`: kinds 11 and 12 in PaymentSelectionContent, 15 and 16 in the
// Compose copy FocusableNode; the view-model constructor of kind 28 is called by nothing) and call classes that exist nowhere
// (SimpleUtility/NestedUtility/CompositeUtility, TaggedEntry, StringContainsHelper, CardLastFour, PosViewUtils.parse, UuidLookup,
// Invoice2.items, ConstraintBlock, BrushHolder, RuleSet, PaymentDue, MarkerGroup, Candidate, PaymentStateKind, ResultFactory).
// They fall to the default. This file stays out of the build. (Kinds 24-26, the scan-to-confirm line search's filters
// that BarcodeLineMatcher builds, went back into DispatchLambda2, on the cart's confirmation lines.)
package unnamed;

import com.dorlelia.pos.R;
import android.content.Context;
import android.util.AndroidRuntimeException;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.compose.ui.node.LayoutNode;
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderFragmentViewModel;
import com.dorlelia.pos.salesv2.payments.CashlessATMPaymentResponse;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.CoroutineScope;
import net.elrozo.domain.invoice.commands.orders.OrderResult;
import net.elrozo.domain.invoice.commands.orders.OrderStatusCheck;
import net.elrozo.domain.order.confirm.commands.LineMatchType;
import org.apache.log4j.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns one input into a result by a branch chosen on kind; each branch casts the input to the
 * type it expects, so an input of the wrong type throws ClassCastException.
 */
final class DispatchLambda2UnbuiltCases {
    /**
     * No constructor sets kind, so it reads 0 until assigned, and 0 is itself a branch: the
     * InvoiceInfo pick below.
     */
    byte kind;

    Object invoke(Object input) {
        boolean result = false;
        switch (this.kind) {
            case 0:
                AbstractUtility dataItem = (AbstractUtility) input;
                // getClass() here only forces a NullPointerException on a null input before the
                // type checks run.
                dataItem.getClass();
                // Case 0 passes an InvoiceInfo through unchanged and answers null for each of the
                // other listed subtypes.
                if (dataItem instanceof InvoiceInfo) {
                    return (InvoiceInfo) dataItem;
                }
                else if (dataItem instanceof OrderTotals || dataItem instanceof DefaultLocale ||
                        dataItem instanceof InvoiceTiming || dataItem instanceof SimpleUtility ||
                        dataItem instanceof NestedUtility || dataItem instanceof CompositeUtility || dataItem instanceof TraceBatch) {
                    return null;
                }
                else {
                    // A subtype not listed above goes to Unreachable.noWhenBranchMatched; null is
                    // returned only if that call comes back.
                    Unreachable.noWhenBranchMatched();
                    return null;
                }

            // Case 1 mirrors case 0 but keeps OrderTotals instead: an InvoiceInfo now gives null,
            // as do the other listed subtypes.
            case 1:
                AbstractUtility otherItem = (AbstractUtility) input;
                otherItem.getClass();
                if (otherItem instanceof InvoiceInfo) {
                    return null;
                }
                else if (otherItem instanceof OrderTotals) {
                    return (OrderTotals) otherItem;
                }
                else if (otherItem instanceof DefaultLocale ||
                        otherItem instanceof InvoiceTiming || otherItem instanceof SimpleUtility ||
                        otherItem instanceof NestedUtility || otherItem instanceof CompositeUtility || otherItem instanceof TraceBatch) {
                    return null;
                }
                else {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }

            case 2:
                Pair pair = (Pair) input;
                pair.getClass();
                // The pair's first value holds the candidate entries and its second the search
                // text; the text is read and null-checked once per element, so an empty first
                // value gives an empty list without touching the text.
                Iterable availableTags = (Iterable) pair.getFirst();
                Collection<Object> result1 = new ArrayList<>();
                for (Object element : availableTags) {
                    String tagName = ((TaggedEntry) element).tag;
                    // An entry with no tag is tested under the name Cart instead of being skipped.
                    if (tagName == null) tagName = "Cart";
                    String searchTerm = (String) pair.getSecond();
                    searchTerm.getClass();
                    if (StringContainsHelper.contains(tagName, searchTerm, true)) {
                        result1.add(element);
                    }
                }
                // Matches keep their input order, in a new ArrayList rather than the input.
                return result1;

            case 5:
                CashlessATMPaymentResponse cashlessResponse = (CashlessATMPaymentResponse) input;
                cashlessResponse.getClass();
                String refNumber = cashlessResponse.getExternalPaymentReference();
                // Missing response fields get defaults: an empty reference and card type, 0000 as
                // the last four digits, and zero for the cash total and the tip.
                if (refNumber == null) refNumber = "";
                String maskedCard = cashlessResponse.getLast4Digits();
                if (maskedCard == null) maskedCard = "0000";
                // The last four digits go into the result wrapped in a CardLastFour, not as a
                // plain string.
                CardLastFour cardIdentifier = new CardLastFour(maskedCard);
                String brandType = cashlessResponse.getCardType();
                if (brandType == null) brandType = "";
                BigDecimal cashValue = cashlessResponse.getTotalCashAmount();
                cashValue = cashValue == null ? BigDecimal.ZERO : cashValue;
                cashValue.getClass();
                BigDecimal gratuity = cashlessResponse.getTip();
                gratuity = gratuity == null ? BigDecimal.ZERO : gratuity;
                gratuity.getClass();
                // The purchase amount is the cash total less the tip: a total of 50.00 with a 5.00
                // tip gives 45.00, and a missing tip leaves the whole total.
                BigDecimal actualPurchase = cashValue.subtract(gratuity);
                actualPurchase.getClass();
                // The tip is read from the response a second time for the result's tip slot, with
                // the same zero default.
                BigDecimal tipValue = cashlessResponse.getTip();
                tipValue = tipValue == null ? BigDecimal.ZERO : tipValue;
                return new IntegratedPaymentSuccess(refNumber, cardIdentifier, brandType, actualPurchase, tipValue, null, null, 96);

            case 9:
                String startsWithParam = (String) input;
                CheckoutCartContentV2.Companion cartCompanion = CheckoutCartContentV2.Companion;
                // Case 9 returns whatever PosViewUtils.parse makes of the input string.
                return PosViewUtils.parse(startsWithParam);


            case 10:
                Invoice2 invoice = (Invoice2) input;
                int stableFlags = UuidLookup.stableFlags;
                invoice.getClass();
                // True when the invoice has no items; a null invoice throws at getClass() first.
                return invoice.items.isEmpty();
            case 14:
                ConstraintBlock $this$constrain = (ConstraintBlock) input;

                return Unit.INSTANCE;

            case 17:
                ConstraintBlock $this$constrain2 = (ConstraintBlock) input;

                BrushHolder.Companion.getClass();
                boolean verticalGuideline = BrushHolder.enabled;
                // Applies the rule set to the block with 1 when BrushHolder.enabled is set, and
                // with 0 otherwise.
                RuleSet.apply($this$constrain2, verticalGuideline ? 1 : 0);
                return Unit.INSTANCE;

            case 19:
                PaymentDue remainingDue = (PaymentDue) input;
                remainingDue.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal duePayment = remainingDue.remaining;
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal zeroMarker = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                // True only while something is still owed: a remaining 0.01 gives true, while 0 or
                // a negative amount gives false.
                return duePayment.compareTo(zeroMarker) > 0;
            case 23:
                ExtendedMarker2 extendedBlock = (ExtendedMarker2) input;
                // True for every input except a MarkerGroup, a null input included, since
                // instanceof is false for null.
                return !(extendedBlock instanceof MarkerGroup);

            case 27:
                Cart saleCart = (Cart) input;
                saleCart.getClass();
                Collection<Object> tagsList = saleCart.cartConfirmationLines;
                // Returns the cart's confirmation lines when there are any; with none it falls
                // back to ResultFactory.of on the whole cart, so the type of the result depends on
                // which case applied.
                return tagsList.isEmpty() ? ResultFactory.of(saleCart) : tagsList;

            case 28:
                List paymentLog = (List) input;
                paymentLog.getClass();
                // An empty payment list counts as fully settled and gives true.
                if (!paymentLog.isEmpty()) {
                    Iterator<Object> paymentIterator = paymentLog.iterator();
                    while (paymentIterator.hasNext()) {
                        Object paymentItem = paymentIterator.next();
                        // Each item must be a Candidate; the loop stops with false at the first
                        // Partial or Open payment and passes over Done, Skipped and Excluded ones.
                        PaymentStateKind status = ((Candidate) paymentItem).paymentState;
                        if (Intrinsics.areEqual(status, PaymentStateKind.Done.INSTANCE)) continue;
                        else if (Intrinsics.areEqual(status, PaymentStateKind.Skipped.INSTANCE)) continue;
                        else if (status instanceof PartialPaymentState) return false;
                        else if (Intrinsics.areEqual(status, PaymentStateKind.Open.INSTANCE)) return false;
                        else if (!Intrinsics.areEqual(status, PaymentStateKind.Excluded.INSTANCE)) {
                            // A payment state outside those five goes to
                            // Unreachable.noWhenBranchMatched, and null is returned if that call
                            // comes back.
                            Unreachable.noWhenBranchMatched();
                            return null;
                        }
                    }
                }
                // Reached only when every payment was Done, Skipped or Excluded.
                return true;
        }
        return null;
    }
}
