/*
 * Implements one Function1 whose behavior is picked by a kind byte fixed at construction, with
 * each case casting the input to a different type. The cases cover cart and checkout predicates, a
 * product line key string, focus counting, invoice balance and store-credit checks, an order
 * status mapping, WebView creation with a text substitute, and tests over confirmation lines. No
 * state is kept between calls. Kinds without a case, such as 28, take the default branch, which
 * expects a Boolean.
 */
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

public final class DispatchLambda2 implements Function1 {
    /**
     * Selects the switch branch in invoke and stays fixed for the object's life.
     */
    public final byte kind;

    /**
     * Always uses kind 28, which has no case and so returns its Boolean input unchanged.
     */
    public DispatchLambda2(ConfirmOrderFragmentViewModel viewModel) {
        this.kind = (byte) 28;
    }

    public DispatchLambda2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Only case 24 writes this; starting false is what makes NoConfirmationRequired return
        // false.
        boolean result = false;
        switch (this.kind) {
            case 3:
                Cart cart = (Cart) input;
                cart.getClass();
                // True only while the cart's status is the OpenForEdit variant; a null cart throws
                // at getClass.
                return cart.cartStatus instanceof SaleStatus.OpenForEdit;

            case 4:
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                // The key pairs a product UUID key with an optional catalog id, and the value is a
                // multiplatform decimal quantity.
                Pair productInfo = (Pair) entry.getKey();
                com.ionspin.kotlin.bignum.decimal.BigDecimal quantity = (com.ionspin.kotlin.bignum.decimal.BigDecimal) entry.getValue();
                Uuid productTag = ((ProductUuidKey) productInfo.getFirst()).uuid;
                CatalogProductId catalogIdWrapper = (CatalogProductId) productInfo.getSecond();
                String catalogCode = catalogIdWrapper != null ? catalogIdWrapper.value : null;
                // A missing catalog id leaves the middle segment empty, e.g. a UUID, no catalog
                // and 2.5 give "<uuid>||2.5".
                if (catalogCode == null) catalogCode = "";
                BigDecimal preciseQty = DecimalConverter.toBigDecimal(quantity);
                // toPlainString avoids exponent notation, so a quantity of 1E+1 is written as 10
                // rather than in scientific form.
                String formattedQty = preciseQty.toPlainString();
                // Pipe-separated key of product UUID, catalog code and quantity, e.g. catalog
                // "ABC" and quantity 3 give "<uuid>|ABC|3".
                return productTag + "|" + catalogCode + "|" + formattedQty;

            case 6:
                CoroutineScope ccScope = (CoroutineScope) input;
                return Unit.INSTANCE;

            case 7:
                Focusable component1 = (Focusable) input;
                component1.getClass();
                ReferenceCounter2.INSTANCE.getClass();
                // Passes the component's current focus flag to ReferenceCounter2.adjustCount;
                // cases 7 and 8 do the same work.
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


            case 11:
                Invoice2 invoice2 = (Invoice2) input;
                PaymentSelectionFragment.Companion selectionCompanion = PaymentSelectionFragment.Companion;
                // A null invoice yields null instead of a balance; otherwise the result is the
                // value field of the computed balance due.
                return invoice2 != null ? InvoiceCalculations.balanceDue(invoice2).value : null;

            case 12:
                Boolean furtherChecks = (Boolean) input;
                PaymentSelectionFragment.Companion paymentCompanion = PaymentSelectionFragment.Companion;
                // Only Boolean.TRUE gives true; both false and null give false.
                return Intrinsics.areEqual(furtherChecks, Boolean.TRUE);
            case 13:
                BigDecimal amount;
                Invoice2 income = (Invoice2) input;
                com.ionspin.kotlin.bignum.decimal.BigDecimal outstandingAmount;
                // Walks invoice, cart, customer, store credit and amount in turn, and any null
                // link counts as zero credit.
                if (income != null) {
                    Cart invoiceCart = income.cart;
                    if (invoiceCart != null) {
                        CustomerAccount4 custAccount = invoiceCart.customer;
                        if (custAccount != null) {
                            StoreCredit details = custAccount.storeCredit;
                            if (details != null) {
                                outstandingAmount = details.amount.value;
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
                // True only for positive credit, e.g. a credit of 0.00 or a missing customer
                // account gives false.
                return amount.compareTo(BigDecimal.ZERO) > 0;

            case 15:
                ((ValueSupplier3) input).getClass();
                throw new ClassCastException();

            case 16:
                ((ValueSupplier3) input).getClass();
                throw new ClassCastException();

            case 18:
                // Each of the four known status objects maps to a CovaResult Success or Failure;
                // any other value reaches noWhenBranchMatched and returns null.
                OrderStatusCheck statusCheck = (OrderStatusCheck) input;
                statusCheck.getClass();
                if (statusCheck.equals(OrderStatusCheck.Rejected.INSTANCE)) {
                    Unit unitValue = Unit.INSTANCE;
                    return new net.elrozo.domain.covaresult.CovaResult.Success(unitValue);
                }
                else if (statusCheck.equals(OrderStatusCheck.Approved.INSTANCE)) {
                    OrderResult.Primary error = OrderResult.Primary.INSTANCE;
                    return new net.elrozo.domain.covaresult.CovaResult.Failure(error);
                }
                else if (statusCheck.equals(OrderStatusCheck.Cancelled.INSTANCE)) {
                    OrderResult.Alternate cancellationError = OrderResult.Alternate.INSTANCE;
                    return new net.elrozo.domain.covaresult.CovaResult.Failure(cancellationError);
                }
                else if (statusCheck.equals(OrderStatusCheck.Expired.INSTANCE)) {
                    OrderResult.Primary timeoutError = OrderResult.Primary.INSTANCE;
                    return new net.elrozo.domain.covaresult.CovaResult.Failure(timeoutError);
                }
                else {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }

            case 20:
                Context initialCtxValue = (Context) input;
                initialCtxValue.getClass();
                Object contentView = null;
                try {
                    // WebView construction can throw AndroidRuntimeException; the catch reports it
                    // and leaves contentView null.
                    WebView webView = new WebView(initialCtxValue);
                    // Width fills the parent and height wraps the loaded content.
                    webView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                    // JavaScript and file access are both turned off for this view.
                    webView.getSettings().setJavaScriptEnabled(false);
                    webView.getSettings().setAllowFileAccess(false);
                    contentView = webView;
                }
                catch (AndroidRuntimeException androidRuntimeException) {
                    String msg = androidRuntimeException.getMessage();
                    if (msg == null) {
                        // Exceptions without a message are reported as "Unknown error", so the log
                        // line and the ErrorMessage value are never null.
                        msg = "Unknown error";
                    }
                    Logger.getLogger("AnalyticEvent").info("Post Mixpanel WebViewCreationFailed [" + msg + "]");
                    Analytics.Companion.getClass();
                    Analytics analytics = Analytics.getInstance();
                    AnalyticEvent event = new AnalyticEvent(AnalyticEventName.WebViewCreationFailed);
                    MiscHelpers.configureBinding(event, "ErrorMessage", msg, analytics, event);
                }
                // Reached only when WebView creation failed; the TextView shows the
                // unable_to_display_content string so a view is always returned.
                if (contentView == null) {
                    TextView fallbackTextView = new TextView(initialCtxValue);
                    contentView = fallbackTextView;
                    String notice = initialCtxValue.getString(R.string.unable_to_display_content);
                    fallbackTextView.setText(notice);
                }
                return contentView;
            case 24:
                CartConfirmationLine pendingTransaction = (CartConfirmationLine) input;
                pendingTransaction.getClass();
                // FullyConfirmed and Skipped give false, PartiallyConfirmed and
                // RequiresConfirmation give true, and NoConfirmationRequired keeps the initial
                // false. Any other status reaches noWhenBranchMatched and returns null.
                ConfirmationStatus pendingStatus = pendingTransaction.paymentState;
                if (Intrinsics.areEqual(pendingStatus, ConfirmationStatus.FullyConfirmed.INSTANCE)) result = false;
                else if (Intrinsics.areEqual(pendingStatus, ConfirmationStatus.Skipped.INSTANCE)) result = false;
                else if (pendingStatus instanceof PartiallyConfirmed) result = true;
                else if (Intrinsics.areEqual(pendingStatus, ConfirmationStatus.RequiresConfirmation.INSTANCE)) result = true;
                else if (!Intrinsics.areEqual(pendingStatus, ConfirmationStatus.NoConfirmationRequired.INSTANCE)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                return result;
            case 25:
                Triple tripleDetails = (Triple) input;
                tripleDetails.getClass();
                Boolean exclusivityCheck = (Boolean) tripleDetails.component2();
                LineMatchType matchQuality = (LineMatchType) tripleDetails.component3();
                // True when the middle Boolean is true and a match type is present; a null middle
                // Boolean throws NullPointerException when unboxed.
                return exclusivityCheck && matchQuality != null;
            case 26:
                Triple<CartConfirmationLine, Boolean, LineMatchType> tupleData = (Triple<CartConfirmationLine, Boolean, LineMatchType>) input;
                tupleData.getClass();
                CartConfirmationLine linePayment = tupleData.component1();
                LineMatchType lineMatching = tupleData.component3();
                // The match type must be non-null; getClass throws NullPointerException otherwise.
                lineMatching.getClass();
                // Drops the middle Boolean and keeps the line with its match type.
                return new Pair<>(linePayment, lineMatching);
            case 21:
                ((Long) input).getClass();
                return Unit.INSTANCE;

            default:
                Boolean boolValue = (Boolean) input;
                // booleanValue makes a null input throw; otherwise the same Boolean is returned.
                boolValue.booleanValue();
                return boolValue;
        }
    }
}
