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
 * The kind byte selects one of many unrelated functions. Each case casts the input to its own
 * type, so the wrong input type throws ClassCastException.
 */
public final class DispatchLambda2 implements Function1 {
    public final byte kind;

    /**
     * The view model argument is ignored; this constructor always selects kind 28.
     */
    public DispatchLambda2(ConfirmOrderFragmentViewModel viewModel) {
        this.kind = (byte) 28;
    }

    public DispatchLambda2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        boolean result = false;
        switch (this.kind) {
            // Passes through only an InvoiceInfo; every other known subtype gives null.
            case 0:
                AbstractUtility dataItem = (AbstractUtility) input;
                dataItem.getClass();
                if (dataItem instanceof InvoiceInfo) {
                    return (InvoiceInfo) dataItem;
                }
                else if (dataItem instanceof OrderTotals || dataItem instanceof DefaultLocale ||
                        dataItem instanceof InvoiceTiming || dataItem instanceof SimpleUtility ||
                        dataItem instanceof NestedUtility || dataItem instanceof CompositeUtility || dataItem instanceof TraceBatch) {
                    return null;
                }
                else {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }

            // Passes through only an OrderTotals; every other known subtype gives null.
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

            // The input pairs candidate entries with a search term. Matching is a case-insensitive
            // substring test, and an untagged entry is matched as "Cart".
            case 2:
                Pair pair = (Pair) input;
                pair.getClass();
                Iterable availableTags = (Iterable) pair.getFirst();
                Collection<Object> result1 = new ArrayList<>();
                for (Object element : availableTags) {
                    String tagName = ((TaggedEntry) element).tag;
                    if (tagName == null) tagName = "Cart";
                    // The search term is read inside the loop, so a null term only throws when the
                    // list is non-empty.
                    String searchTerm = (String) pair.getSecond();
                    searchTerm.getClass();
                    if (StringContainsHelper.contains(tagName, searchTerm, true)) {
                        result1.add(element);
                    }
                }
                return result1;

            case 3:
                Cart cart = (Cart) input;
                cart.getClass();
                return cart.cartStatus instanceof SaleStatus.OpenForEdit;

            // Builds a key of the form uuid|catalog|quantity. A missing catalog id leaves the
            // middle field empty. toPlainString avoids exponent form, so 1E+1 is written as 10.
            case 4:
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                Pair productInfo = (Pair) entry.getKey();
                com.ionspin.kotlin.bignum.decimal.BigDecimal quantity = (com.ionspin.kotlin.bignum.decimal.BigDecimal) entry.getValue();
                Uuid productTag = ((ProductUuidKey) productInfo.getFirst()).uuid;
                CatalogProductId catalogIdWrapper = (CatalogProductId) productInfo.getSecond();
                String catalogCode = catalogIdWrapper != null ? catalogIdWrapper.value : null;
                if (catalogCode == null) catalogCode = "";
                BigDecimal preciseQty = DecimalConverter.toBigDecimal(quantity);
                String formattedQty = preciseQty.toPlainString();
                return productTag + "|" + catalogCode + "|" + formattedQty;

            // Missing response fields default to an empty string, "0000" or zero.
            case 5:
                CashlessATMPaymentResponse cashlessResponse = (CashlessATMPaymentResponse) input;
                cashlessResponse.getClass();
                String refNumber = cashlessResponse.getExternalPaymentReference();
                if (refNumber == null) refNumber = "";
                String maskedCard = cashlessResponse.getLast4Digits();
                if (maskedCard == null) maskedCard = "0000";
                CardLastFour cardIdentifier = new CardLastFour(maskedCard);
                String brandType = cashlessResponse.getCardType();
                if (brandType == null) brandType = "";
                BigDecimal cashValue = cashlessResponse.getTotalCashAmount();
                cashValue = cashValue == null ? BigDecimal.ZERO : cashValue;
                cashValue.getClass();
                BigDecimal gratuity = cashlessResponse.getTip();
                gratuity = gratuity == null ? BigDecimal.ZERO : gratuity;
                gratuity.getClass();
                // The purchase amount excludes the tip. For example, a total of 25.00 with a 5.00
                // tip gives a purchase of 20.00 and a tip of 5.00.
                BigDecimal actualPurchase = cashValue.subtract(gratuity);
                actualPurchase.getClass();
                BigDecimal tipValue = cashlessResponse.getTip();
                tipValue = tipValue == null ? BigDecimal.ZERO : tipValue;
                return new IntegratedPaymentSuccess(refNumber, cardIdentifier, brandType, actualPurchase, tipValue, null, null, 96);

            case 6:
                CoroutineScope ccScope = (CoroutineScope) input;
                return Unit.INSTANCE;

            case 7:
                Focusable component1 = (Focusable) input;
                component1.getClass();
                ReferenceCounter2.INSTANCE.getClass();
                // Kinds 7 and 8 behave identically: both pass the current focus state to
                // adjustCount.
                boolean focusState = component1.isFocused();
                ReferenceCounter2.adjustCount(focusState);
                return Unit.INSTANCE;

            case 8:
                Focusable component2 = (Focusable) input;
                component2.getClass();
                ReferenceCounter2 focusCounter = ReferenceCounter2.INSTANCE;
                boolean currentFocus = component2.isFocused();
                focusCounter.getClass();
                ReferenceCounter2.adjustCount(currentFocus);
                return Unit.INSTANCE;


            case 9:
                String startsWithParam = (String) input;
                CheckoutCartContentV2.Companion cartCompanion = CheckoutCartContentV2.Companion;
                return PosViewUtils.parse(startsWithParam);


            // True only when the invoice has no items.
            case 10:
                Invoice2 invoice = (Invoice2) input;
                int stableFlags = UuidLookup.stableFlags;
                invoice.getClass();
                return invoice.items.isEmpty();
            case 11:
                Invoice2 invoice2 = (Invoice2) input;
                PaymentSelectionFragment.Companion selectionCompanion = PaymentSelectionFragment.Companion;
                // A null invoice gives null rather than throwing.
                return invoice2 != null ? InvoiceMapper.toSummary(invoice2).value : null;

            case 12:
                Boolean furtherChecks = (Boolean) input;
                PaymentSelectionFragment.Companion paymentCompanion = PaymentSelectionFragment.Companion;
                // A null input counts as false.
                return Intrinsics.areEqual(furtherChecks, Boolean.TRUE);
            case 13:
                BigDecimal amount;
                Invoice2 income = (Invoice2) input;
                com.ionspin.kotlin.bignum.decimal.BigDecimal outstandingAmount;
                // A missing link anywhere from invoice to balance amount counts as zero. The
                // result is true only for a strictly positive balance.
                if (income != null) {
                    Cart invoiceCart = income.cart;
                    if (invoiceCart != null) {
                        CustomerAccount4 custAccount = invoiceCart.customer;
                        if (custAccount != null) {
                            ContactBlock details = custAccount.details;
                            if (details != null) {
                                outstandingAmount = details.balance.amount;
                                if (outstandingAmount != null) {
                                    amount = DecimalConverter.toBigDecimal(outstandingAmount);
                                }
                                else amount = BigDecimal.ZERO;
                            }
                            else amount = BigDecimal.ZERO;
                        }
                        else amount = BigDecimal.ZERO;
                    }
                    else amount = BigDecimal.ZERO;
                }
                else amount = BigDecimal.ZERO;
                return amount.compareTo(BigDecimal.ZERO) > 0;

            case 14:
                ConstraintBlock $this$constrain = (ConstraintBlock) input;

                return Unit.INSTANCE;

            case 15:
                ((ValueSupplier3) input).getClass();
                throw new ClassCastException();

            case 16:
                ((ValueSupplier3) input).getClass();
                throw new ClassCastException();

            case 17:
                ConstraintBlock $this$constrain2 = (ConstraintBlock) input;

                BrushHolder.Companion.getClass();
                boolean verticalGuideline = BrushHolder.enabled;
                RuleSet.apply($this$constrain2, verticalGuideline ? 1 : 0);
                return Unit.INSTANCE;

            case 18:
                OrderStatusCheck statusCheck = (OrderStatusCheck) input;
                statusCheck.getClass();
                if (statusCheck.equals(OrderStatusCheck.Rejected.INSTANCE)) {
                    Unit unitValue = Unit.INSTANCE;
                    return new Success(unitValue);
                }
                else if (statusCheck.equals(OrderStatusCheck.Approved.INSTANCE)) {
                    OrderResult.Primary error = OrderResult.Primary.INSTANCE;
                    return new Failure(error);
                }
                else if (statusCheck.equals(OrderStatusCheck.Cancelled.INSTANCE)) {
                    OrderResult.Alternate cancellationError = OrderResult.Alternate.INSTANCE;
                    return new Failure(cancellationError);
                }
                else if (statusCheck.equals(OrderStatusCheck.Expired.INSTANCE)) {
                    OrderResult.Primary timeoutError = OrderResult.Primary.INSTANCE;
                    return new Failure(timeoutError);
                }
                else {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }

            case 19:
                PaymentDue remainingDue = (PaymentDue) input;
                remainingDue.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal duePayment = remainingDue.remaining;
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal zeroMarker = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                // True only when something strictly above zero remains.
                return duePayment.compareTo(zeroMarker) > 0;
            case 20:
                // Always returns a View. If WebView construction throws AndroidRuntimeException,
                // the failure is logged and sent as an analytics event, and a TextView showing a
                // notice takes its place. Other exception types propagate.
                Context initialCtxValue = (Context) input;
                initialCtxValue.getClass();
                Object contentView = null;
                try {
                    WebView webView = new WebView(initialCtxValue);
                    webView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                    // JavaScript and file access are both off for this WebView.
                    webView.getSettings().setJavaScriptEnabled(false);
                    webView.getSettings().setAllowFileAccess(false);
                    contentView = webView;
                }
                catch (AndroidRuntimeException androidRuntimeException) {
                    String msg = androidRuntimeException.getMessage();
                    if (msg == null) {
                        msg = "Unknown error";
                    }
                    Logger.getLogger("AnalyticEvent").info("Post Mixpanel WebViewCreationFailed [" + msg + "]");
                    Analytics.Companion.getClass();
                    Analytics analytics = Analytics.getInstance();
                    AnalyticEvent event = new AnalyticEvent(AnalyticEventName.WebViewCreationFailed);
                    MiscHelpers.configureBinding(event, "ErrorMessage", msg, analytics, event);
                }
                if (contentView == null) {
                    TextView fallbackTextView = new TextView(initialCtxValue);
                    contentView = fallbackTextView;
                    String notice = initialCtxValue.getString(R.string.unable_to_display_content);
                    fallbackTextView.setText(notice);
                }
                return contentView;
            case 21:
                ((Long) input).getClass();
                return Unit.INSTANCE;

            case 22:
                ComposeCompanion object = (ComposeCompanion) input;
                androidx.compose.ui.node.a nodeCompanion = androidx.compose.ui.node.a.a;
                LayoutNode node = null;
                // Inputs other than LayoutNode are ignored.
                if (object instanceof LayoutNode) {
                    node = (LayoutNode) object;
                }
                if (node != null) {
                    if (node.o1) {
                        Logger4.report("Apply is called on deactivated node " + object);
                    }
                }
                return Unit.INSTANCE;

            case 23:
                ExtendedMarker2 extendedBlock = (ExtendedMarker2) input;
                // A null input also gives true, since instanceof is false for null.
                return !(extendedBlock instanceof MarkerGroup);

            case 24:
                Candidate pendingTransaction = (Candidate) input;
                pendingTransaction.getClass();
                PaymentStateKind pendingStatus = pendingTransaction.paymentState;
                // Same rule as isPending: only partial and open payments are true. Excluded leaves
                // result at false.
                if (Intrinsics.areEqual(pendingStatus, PaymentStateKind.Done.INSTANCE)) result = false;
                else if (Intrinsics.areEqual(pendingStatus, PaymentStateKind.Skipped.INSTANCE)) result = false;
                else if (pendingStatus instanceof PartialPaymentState) result = true;
                else if (Intrinsics.areEqual(pendingStatus, PaymentStateKind.Open.INSTANCE)) result = true;
                else if (!Intrinsics.areEqual(pendingStatus, PaymentStateKind.Excluded.INSTANCE)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                return result;
            case 25:
                Triple tripleDetails = (Triple) input;
                tripleDetails.getClass();
                Boolean exclusivityCheck = (Boolean) tripleDetails.component2();
                LineMatchType matchQuality = (LineMatchType) tripleDetails.component3();
                // Unboxing throws NullPointerException when the second element is null.
                return exclusivityCheck && matchQuality != null;
            case 26:
                Triple<Candidate, Boolean, LineMatchType> tupleData = (Triple<Candidate, Boolean, LineMatchType>) input;
                tupleData.getClass();
                Candidate linePayment = (Candidate) tupleData.component1();
                LineMatchType lineMatching = (LineMatchType) tupleData.component3();
                // The third element must be non-null here.
                lineMatching.getClass();
                return new Pair<>(linePayment, lineMatching);

            case 27:
                Cart saleCart = (Cart) input;
                saleCart.getClass();
                Collection<Object> tagsList = saleCart.cartConfirmationLines;
                // Returns either the cart wrapped by ResultFactory or the lines collection, so
                // callers receive two different types.
                return tagsList.isEmpty() ? ResultFactory.of(saleCart) : tagsList;

            case 28:
                List paymentLog = (List) input;
                paymentLog.getClass();
                // True when no payment is partial or open. An empty list also gives true.
                if (!paymentLog.isEmpty()) {
                    Iterator<Object> paymentIterator = paymentLog.iterator();
                    while (paymentIterator.hasNext()) {
                        Object paymentItem = paymentIterator.next();
                        PaymentStateKind status = ((Candidate) paymentItem).paymentState;
                        if (Intrinsics.areEqual(status, PaymentStateKind.Done.INSTANCE)) continue;
                        else if (Intrinsics.areEqual(status, PaymentStateKind.Skipped.INSTANCE)) continue;
                        else if (status instanceof PartialPaymentState) return false;
                        else if (Intrinsics.areEqual(status, PaymentStateKind.Open.INSTANCE)) return false;
                        else if (!Intrinsics.areEqual(status, PaymentStateKind.Excluded.INSTANCE)) {
                            Unreachable.noWhenBranchMatched();
                            return null;
                        }
                    }
                }
                return true;
            default:
                Boolean boolValue = (Boolean) input;
                // A null input throws NullPointerException here; otherwise the value is returned
                // unchanged.
                boolValue.booleanValue();
                return boolValue;
        }
    }
}
