// Cases moved whole and unchanged out of MultiActionCollector: kinds 1, 3, 7, 8, 19 are built nowhere
// (`grep -rn 'MultiActionCollector(' src/main/java`: kinds 6 and 20 only) and call classes or members that exist nowhere
// (SignalReceiver; CalculatorContent, PaymentSettings, PaymentMethodInfo and the *PaymentResult kinds; CheckoutCartContentV2's
// viewModelDelegate; PaymentSelectionFragment.getViewModel; GiftCardActivationFragment.Companion, Invoice2.giftCards; kind 19's
// SendChannel.trySend has no Java form). They fall to the default. This file stays out of the build.
// Kind 3 (the checkout calculator's invoice collector) is done under the tree's names by
// com/dorlelia/pos/checkout/calculator/CalculatorInvoiceCollector.kt, which the calculator's view starts.
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.camera.camera2.pipe.compat.Camera2CameraController;
import androidx.compose.material3.internal.SwipeEdge;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import com.bumptech.glide.integration.ktx.Status;
import com.google.accompanist.drawablepainter.DrawablePainter;
import com.dorlelia.pos.checkout.calculator.CalculatorContent;
import com.dorlelia.pos.checkout.giftcards.GiftCardActivationFragment;
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2;
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2;
import com.dorlelia.pos.constants.enums.PaymentMethodTypes;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import com.dorlelia.pos.models.catalog.CatalogTreeNode;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes each emitted flow value to a handler chosen by actionId, casts target to the receiver
 * that kind expects, and returns Unit.INSTANCE after any kind it handles. Kind 3 does most of the
 * work: it passes the incoming invoice to a calculator view model and, if the view model has no
 * payment result yet, builds one from the selected payment method type. It then derives the amount
 * input, the cash suggestions or an amount capped by the customer's account balance, and ends with
 * refreshState. Kinds 7 and 8 pass the invoice to other view models, and kind 8 also rebuilds the
 * list of offered payment methods. Kind 1 fires a signal, kind 19 forwards Unit into a channel,
 * and any other actionId throws.
 */
final class MultiActionCollectorUnbuiltCases {
    /**
     * Chooses the branch in emit; it must be one of 1, 3, 7, 8 or 19, or emit throws
     * IllegalStateException.
     */
    byte actionId;
    /**
     * Receiver for the chosen kind, cast without a check: SignalReceiver for 1, CalculatorContent
     * for 3, CheckoutCartContentV2 for 7, PaymentSelectionFragment for 8, Channel for 19. A
     * mismatched type fails with ClassCastException inside emit.
     */
    Object target;

    /**
     * The value is an Invoice2 for kinds 3, 7 and 8, a Unit for kind 19, and is ignored by kind 1.
     * No branch takes the continuation, so every handled kind completes without suspending and
     * returns Unit.INSTANCE.
     */
    Object emit(Object value, Continuation continuation) {
        switch (actionId) {
            // The emitted value is not read; each emission becomes one onSignal call.
            case 1 -> {
                ((SignalReceiver) this.target).onSignal();
                return Unit.INSTANCE;
            }
            case 3 -> {
                // The invoice is handed to the view model first, and later steps read the invoice
                // back from the view model's invoice field rather than from this local.
                Invoice2 currentInvoice = (Invoice2) value;
                CalculatorContent content = (CalculatorContent) target;
                content.getViewModel().invoice.k(currentInvoice);
                // A payment result is forced only when the view model holds none, so a result
                // chosen earlier is kept and later emissions only recompute the amounts below.
                if (content.getViewModel().paymentResult.d() == null) {
                    PaymentResult forcedPaymentResult;
                    // User info is looked up once and reused by every createPaymentSettings call
                    // in the switch.
                    UserSession instance = UserSession.getInstance();
                    UserInfo userInfo = InvoiceUtils.getCurrentUserInfo(instance);
                    // The catch at the end of this try handles any IllegalArgumentException raised
                    // while the result is built, not only one from valueOf, and turns it into a
                    // FallbackPaymentResult.
                    try {
                        // Enum.valueOf needs an exact, case-sensitive constant name; an unknown
                        // name throws IllegalArgumentException and ends in the fallback result.
                        PaymentMethodTypes paymentMethodType =
                                PaymentMethodTypes.valueOf(content.paymentMethodTypeName);
                        switch (paymentMethodType) {
                            // Every branch takes content.paymentMethod.id and fresh settings;
                            // branches differ only in the result type and the extra empty or fixed
                            // arguments they pass.
                            case PhysicalCurrency -> {
                                PaymentMethodInfo paymentMethod = content.paymentMethod;
                                int paymentMethodId = paymentMethod.id;
                                PaymentSettings settings = content.createPaymentSettings(userInfo);
                                forcedPaymentResult = new CashPaymentResult(paymentMethodId, settings);
                            }
                            case NonIntegratedCard -> {
                                PaymentMethodInfo paymentMethod = content.paymentMethod;
                                int paymentMethodId = paymentMethod.id;
                                PaymentSettings settings = content.createPaymentSettings(userInfo);
                                forcedPaymentResult = new NonIntegratedCardPaymentResult(paymentMethodId, settings);
                            }
                            case IntegratedCard -> {
                                PaymentMethodInfo paymentMethod = content.paymentMethod;
                                int paymentMethodId = paymentMethod.id;
                                PaymentSettings settings = content.createPaymentSettings(userInfo);
                                forcedPaymentResult = new IntegratedCardPaymentResult(paymentMethodId, "", -1L, settings);
                            }
                            // Both online types share one branch and build the same
                            // OnlinePaymentResult.
                            case OnlinePayment, OnlineCreditCard -> {
                                PaymentMethodInfo paymentMethod = content.paymentMethod;
                                int paymentMethodId = paymentMethod.id;
                                PaymentSettings settings = content.createPaymentSettings(userInfo);
                                forcedPaymentResult = new OnlinePaymentResult(paymentMethodId, settings, "", "");
                            }
                            case CustomerAccount -> {
                                PaymentMethodInfo paymentMethod = content.paymentMethod;
                                int paymentMethodId = paymentMethod.id;
                                PaymentSettings settings = content.createPaymentSettings(userInfo);
                                // The customer id comes from the cart customer's account when both
                                // exist; with no customer or no account, a random Uuid is used in
                                // its place.
                                CartCustomer customer = currentInvoice.cart.customer;
                                Uuid customerId;
                                CustomerAccountDetails account;
                                if (customer != null && (account = customer.account) != null) {
                                    customerId = account.id;
                                } else {
                                    customerId = kotlin.uuid.Uuid.Companion.random();
                                }
                                forcedPaymentResult = new CustomerAccountPaymentResult(paymentMethodId, customerId, settings);
                            }
                            case IntegratedGiftCard -> {
                                PaymentMethodInfo paymentMethod = content.paymentMethod;
                                int paymentMethodId = paymentMethod.id;
                                PaymentSettings settings = content.createPaymentSettings(userInfo);
                                forcedPaymentResult = new GiftCardPaymentResult(paymentMethodId, settings, "", "");
                            }
                            case Other -> {
                                PaymentMethodInfo paymentMethod = content.paymentMethod;
                                int paymentMethodId = paymentMethod.id;
                                PaymentSettings settings = content.createPaymentSettings(userInfo);
                                forcedPaymentResult = new OtherPaymentResult(paymentMethodId, settings);
                            }
                            case CovaPay -> {
                                // With no CovaPay method name there is nothing to match, so the
                                // generic fallback result is used.
                                String covaPayMethod = content.covaPayMethodName;
                                if (covaPayMethod == null) {
                                    PaymentMethodInfo paymentMethod = content.paymentMethod;
                                    int paymentMethodId = paymentMethod.id;
                                    PaymentSettings settings = content.createPaymentSettings(userInfo);
                                    forcedPaymentResult = new FallbackPaymentResult(paymentMethodId, settings);
                                } else {
                                    // Java string switches compare with equals, so names must
                                    // match exactly, including case and spacing; any other name
                                    // reaches the default fallback.
                                    switch (covaPayMethod) {
                                        case "MOTO (integrated)" -> {
                                            PaymentMethodInfo paymentMethod = content.paymentMethod;
                                            int paymentMethodId = paymentMethod.id;
                                            PaymentSettings settings = content.createPaymentSettings(userInfo);
                                            // Differs from the "Integrated Card Payment" branch
                                            // only in passing true instead of false.
                                            forcedPaymentResult = new CovaPayCardPaymentResult(paymentMethodId, "", "", "", settings, true, 32);
                                        }
                                        case "ACH In-Store" -> {
                                            PaymentMethodInfo paymentMethod = content.paymentMethod;
                                            int paymentMethodId = paymentMethod.id;
                                            PaymentSettings settings = content.createPaymentSettings(userInfo);
                                            forcedPaymentResult = new AchPaymentResult(paymentMethodId, "", settings);
                                        }
                                        case "Integrated Cashless ATM (US)" -> {
                                            // The integration type decides between the two
                                            // cashless ATM results; an IllegalArgumentException
                                            // while getting it is caught here, before the outer
                                            // catch, and gives the fallback result.
                                            try {
                                                CovaPayIntegrationType covaPayIntegrationType = SalesInvoiceKt.getCovaPayIntegrationType();
                                                if (covaPayIntegrationType == CovaPayIntegrationType.TFI) {
                                                    PaymentMethodInfo paymentMethod = content.paymentMethod;
                                                    int paymentMethodId = paymentMethod.id;
                                                    PaymentSettings settings = content.createPaymentSettings(userInfo);
                                                    forcedPaymentResult = new TfiCashlessAtmPaymentResult(paymentMethodId, "", "", "", settings);
                                                } else {
                                                    PaymentMethodInfo paymentMethod = content.paymentMethod;
                                                    int paymentMethodId = paymentMethod.id;
                                                    PaymentSettings settings = content.createPaymentSettings(userInfo);
                                                    forcedPaymentResult = new CashlessAtmPaymentResult(paymentMethodId, "", "", "", settings);
                                                }
                                            } catch (IllegalArgumentException e) {
                                                PaymentMethodInfo paymentMethod = content.paymentMethod;
                                                int paymentMethodId = paymentMethod.id;
                                                PaymentSettings settings = content.createPaymentSettings(userInfo);
                                                forcedPaymentResult = new FallbackPaymentResult(paymentMethodId, settings);
                                            }
                                        }
                                        // Both names map to the same US card result.
                                        case "PIN Debit", "Integrated Card Payment (US)" -> {
                                            PaymentMethodInfo paymentMethod = content.paymentMethod;
                                            int paymentMethodId = paymentMethod.id;
                                            PaymentSettings settings = content.createPaymentSettings(userInfo);
                                            forcedPaymentResult = new CovaPayUsCardPaymentResult(paymentMethodId, "", "", null, settings);
                                        }
                                        case "Integrated Card Payment" -> {
                                            PaymentMethodInfo paymentMethod = content.paymentMethod;
                                            int paymentMethodId = paymentMethod.id;
                                            PaymentSettings settings = content.createPaymentSettings(userInfo);
                                            forcedPaymentResult = new CovaPayCardPaymentResult(paymentMethodId, "", "", "", settings, false, 32);
                                        }
                                        case "Integrated Online Payment" -> {
                                            PaymentMethodInfo paymentMethod = content.paymentMethod;
                                            int paymentMethodId = paymentMethod.id;
                                            PaymentSettings settings = content.createPaymentSettings(userInfo);
                                            forcedPaymentResult = new CovaPayOnlinePaymentResult(paymentMethodId, "", "", "", settings, null);
                                        }
                                        default -> {
                                            PaymentMethodInfo paymentMethod = content.paymentMethod;
                                            int paymentMethodId = paymentMethod.id;
                                            PaymentSettings settings = content.createPaymentSettings(userInfo);
                                            forcedPaymentResult = new FallbackPaymentResult(paymentMethodId, settings);
                                        }
                                    }
                                }
                            }
                            // NoWhenBranchMatchedException is not an IllegalArgumentException, so
                            // an enum constant with no branch here escapes emit instead of falling
                            // back.
                            default -> throw new NoWhenBranchMatchedException();
                        }
                    } catch (IllegalArgumentException e2) {
                        PaymentMethodInfo paymentMethod = content.paymentMethod;
                        int paymentMethodId = paymentMethod.id;
                        PaymentSettings settings = content.createPaymentSettings(userInfo);
                        forcedPaymentResult = new FallbackPaymentResult(paymentMethodId, settings);
                    }
                    content.getViewModel().paymentResult.k(forcedPaymentResult);
                }
                // From here on the result comes from the view model's paymentResult, not from the
                // local built above; if it is null, none of the amount logic or refreshState runs.
                PaymentResult forcedPaymentResult = (PaymentResult) content.getViewModel().paymentResult.d();
                if (forcedPaymentResult != null) {
                    // The result's payload flag decides whether cash suggestions are computed.
                    // Results without it get the remaining amount as input further down.
                    if (OrderPrintUtils.getPayload(forcedPaymentResult).suggestsCashAmounts) {
                        Object invoiceObject = content.getViewModel().invoice.d();
                        Money totalAmount = CheckoutSupportUtils.getTotalAmount((Invoice2) invoiceObject);
                        // Only a positive total gets suggestions; a zero or negative total leaves
                        // the amount input as it is in this block.
                        if (DecimalConverter.toBigDecimal(totalAmount.value).compareTo(BigDecimal.ZERO) > 0) {
                            Object invoiceObject2 = content.getViewModel().invoice.d();
                            Money totalAmount2 = CheckoutSupportUtils.getTotalAmount((Invoice2) invoiceObject2);
                            BigDecimal totalAmountBigDecimal = DecimalConverter.toBigDecimal(totalAmount2.value);
                            // Note values used to build suggestions, smallest first. The fallback
                            // loop below indexes them from the 100 note down.
                            Double[] suggestedInputValues = {5.0, 10.0, 20.0, 50.0, 100.0};
                            // TreeSet keeps the suggestions sorted ascending and compares with
                            // compareTo, so 100 and 100.0 count as one entry.
                            TreeSet<BigDecimal> treeSet = new TreeSet<>();
                            for (int i = 0; i < 5; i++) {
                                double suggestedInputValue = suggestedInputValues[i];
                                // Rounds the total up to the next multiple of each note in double
                                // arithmetic. For 23.40 this gives 25, 30, 40, 50 and 100, all
                                // kept.
                                BigDecimal roundedValue = BigDecimal.valueOf(Math.ceil(totalAmountBigDecimal.doubleValue() / suggestedInputValue) * suggestedInputValue);
                                if (roundedValue.compareTo(totalAmountBigDecimal) >= 0) {
                                    treeSet.add(roundedValue);
                                }
                            }
                            // Too few round-ups: combine a multiple of a large note with smaller notes
                            if (treeSet.size() < 2) {
                                // Example total 100.00: every note divides it, so the set holds
                                // only 100 and this fallback runs.
                                BigDecimal currentAmount = totalAmountBigDecimal;
                                for (int i = 4, j = 3; i >= 0; i--, j--) {
                                    // The remainders are compared at scale 2 because BigDecimal
                                    // equals also compares scale. For 100.00 and the 100 note the
                                    // remainder is zero, so currentAmount drops to 99.99. The drop
                                    // persists for the smaller notes that follow.
                                    BigDecimal remainderTest = currentAmount.remainder(BigDecimal.valueOf(suggestedInputValues[i]));
                                    if (Intrinsics.areEqual(remainderTest.setScale(2), BigDecimal.ZERO.setScale(2))) {
                                        BigDecimal newAmount = currentAmount.subtract(BigDecimal.valueOf(0.01));
                                        currentAmount = newAmount;
                                    }
                                    // Takes the largest multiple of the current note that is not
                                    // above currentAmount. For 99.99 this is 0 with the 100 note
                                    // and 50 with the 50 note.
                                    double floor = Math.floor(currentAmount.doubleValue() / suggestedInputValues[i]) * suggestedInputValues[i];
                                    for (int k = 0; k < 5; k++) {
                                        double d3 = suggestedInputValues[k];
                                        // Only notes smaller than the current one are used. Each
                                        // rounds the part above floor up to its own multiple and
                                        // then adds floor back. With 99.99 and the 50 note: 5 and
                                        // 10 give 100, and 20 gives ceil(49.99/20)*20+50 = 110.
                                        if (!(d3 >= suggestedInputValues[i])) {
                                            treeSet.add(BigDecimal.valueOf((Math.ceil((currentAmount.doubleValue() - floor) / d3) * d3) + floor));
                                        }
                                    }
                                    // The loop stops once two distinct suggestions exist or the 5
                                    // note has been tried. In the 100.00 example it stops after
                                    // the 50 note with {100, 110}.
                                    if (treeSet.size() >= 2 || j < 0) {
                                        break;
                                    }
                                }
                            }
                            Object[] suggestedInputArray = treeSet.toArray(new BigDecimal[0]);
                            // With no suggestion, the input falls back to the remaining amount in
                            // cents, as for non-suggesting methods.
                            if (suggestedInputArray.length == 0) {
                                CalculatorViewModel viewModel = content.getViewModel();
                                // Multiplying by 100 and taking longValue truncates toward zero.
                                // For example 12.345 gives 1234.5, which becomes "1234".
                                String amountValue = String.valueOf(content.getRemainingAmount().multiply(new BigDecimal(100)).longValue());
                                viewModel.setAmountInput(amountValue);
                            } else {
                                CalculatorViewModel viewModel = content.getViewModel();
                                BigDecimal rawAmountInput = totalAmountBigDecimal.abs();
                                // The flag is 1 only for an empty array. This branch is reached
                                // with at least one suggestion, so the flag is 0 and suggestions
                                // are shown.
                                int arraySize = suggestedInputArray.length == 0 ? 1 : 0;
                                if (arraySize == 0) {
                                    androidx.lifecycle.LiveData liveData = viewModel.showSuggestions;
                                    Boolean visibilityState = true;
                                    ((androidx.lifecycle.MutableLiveData) liveData).postValue(visibilityState);
                                    // The total is positive at this point, so abs leaves it
                                    // unchanged.
                                    viewModel.amountDue.i(rawAmountInput);
                                    // The set is ascending, so the first suggestion is the
                                    // smallest. With one suggestion the second slot is set to
                                    // zero.
                                    viewModel.firstSuggestion.i(suggestedInputArray[0]);
                                    if (suggestedInputArray.length > 1) {
                                        viewModel.secondSuggestion.i(suggestedInputArray[1]);
                                    } else {
                                        viewModel.secondSuggestion.i(BigDecimal.ZERO);
                                    }
                                } else {
                                    androidx.lifecycle.LiveData liveData = viewModel.showSuggestions;
                                    Boolean visibilityState = false;
                                    ((androidx.lifecycle.MutableLiveData) liveData).postValue(visibilityState);
                                }
                            }
                        }
                    }
                    // Non-suggesting results get the remaining amount in cents. For example 23.40
                    // becomes "2340".
                    if (!OrderPrintUtils.getPayload(forcedPaymentResult).suggestsCashAmounts) {
                        CalculatorViewModel viewModel = content.getViewModel();
                        String amountValue = String.valueOf(content.getRemainingAmount().multiply(new BigDecimal(100)).longValue());
                        viewModel.setAmountInput(amountValue);
                    }
                    // Runs after the amount input is set above, so for account payments its capped
                    // value replaces that input.
                    if (forcedPaymentResult instanceof CustomerAccountPaymentResult) {
                        Object invoiceObject3 = content.getViewModel().invoice.d();
                        Iterable<?> paymentResults = ((Invoice2) invoiceObject3).payments;
                        // Only earlier customer account payments on the invoice are summed.
                        // Payments of other kinds do not reduce the balance available here.
                        ArrayList<CustomerAccountPaymentResult> yourListOfObjects = new ArrayList<>();
                        for (Object result : paymentResults) {
                            if (result instanceof CustomerAccountPaymentResult) {
                                yourListOfObjects.add((CustomerAccountPaymentResult) result);
                            }
                        }
                        BigDecimal valueOf = BigDecimal.valueOf(0L);

                        for (CustomerAccountPaymentResult yourObject : yourListOfObjects) {
                            // Add your valueOf amount to the total sum variable
                            com.ionspin.kotlin.bignum.decimal.BigDecimal amount = yourObject.settings.amount.value;
                            BigDecimal yourValueOfAmount = DecimalConverter.toBigDecimal(amount);
                            valueOf = valueOf.add(yourValueOfAmount);
                        }
                        // Every link from invoice to balance is checked; if any is missing the cap
                        // is skipped and the amount input set above stays.
                        Invoice2 currentInvoice2 = (Invoice2) content.getViewModel().invoice.d();
                        if (currentInvoice2 != null) {
                            Cart cart = currentInvoice2.cart;
                            if (cart != null) {
                                CartCustomer customer = cart.customer;
                                if (customer != null) {
                                    CustomerAccountDetails customerInfo = customer.account;
                                    if (customerInfo != null) {
                                        com.ionspin.kotlin.bignum.decimal.BigDecimal balance = customerInfo.balance.value;
                                        if (balance != null) {
                                            BigDecimal customerAccountBalance = DecimalConverter.toBigDecimal(balance);
                                            Object invoiceObject = content.getViewModel().invoice.d();
                                            Money totalAmount4 = CheckoutSupportUtils.getTotalAmount((Invoice2) invoiceObject);
                                            BigDecimal totalAmount5 = DecimalConverter.toBigDecimal(totalAmount4.value);
                                            // The cap uses the full invoice total, not the
                                            // remaining amount. Example: balance 50, earlier
                                            // account payments 20, total 45 gives remaining 30, so
                                            // the input is "3000".
                                            BigDecimal remainingBalance = customerAccountBalance.subtract(valueOf);
                                            // Cap the amount at the remaining account balance
                                            BigDecimal amountToUse = (totalAmount5.compareTo(remainingBalance) > 0) ? remainingBalance : totalAmount5;
                                            CalculatorViewModel viewModel = content.getViewModel();
                                            String messageData = String.valueOf(amountToUse.multiply(new BigDecimal(100)).longValue());
                                            viewModel.setAmountInput(messageData);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Called last, after the payment result, suggestions and amount input have all
                    // been updated.
                    content.getViewModel().refreshState();
                }
                return Unit.INSTANCE;
            }
            case 7 -> {
                // Kind 7 only hands the invoice to the cart view model, which it obtains through
                // content's viewModelDelegate.
                Invoice2 currentInvoice = (Invoice2) value;
                CheckoutCartContentV2 content = (CheckoutCartContentV2) target;
                CheckoutCartContentV2.Companion companion = CheckoutCartContentV2.Companion;
                ((CheckoutCartViewModel) content.viewModelDelegate.getValue()).invoice.l(currentInvoice);
                return Unit.INSTANCE;
            }
            case 8 -> {
                Invoice2 currentInvoice = (Invoice2) value;
                // The payment method list is rebuilt from scratch on every invoice, so changes to
                // the cart's customer show up on the next emission.
                PaymentSelectionFragment fragment = (PaymentSelectionFragment) target;
                PaymentSelectionFragment.Companion companion = PaymentSelectionFragment.Companion;
                fragment.getViewModel().invoice.k(currentInvoice);

                ArrayList<MappedPaymentMethod> paymentMethods = new ArrayList<>();
                // The list keeps the order of the mapped methods; if none pass the filters, an
                // empty list is published.
                MappedPaymentMethod[] methods = AppContext.instance.getMappedPaymentMethods();

                for (MappedPaymentMethod method : methods) {
                    // Account payments are only offered when the cart has a customer
                    if (method.isAccount()) {
                        // The check reads the invoice from the view model, not the local; a null
                        // there also hides account methods.
                        Object invoiceObject = fragment.getViewModel().invoice.d();
                        if (invoiceObject == null) {
                            continue;
                        }
                        if (((Invoice2) invoiceObject).cart.customer == null) {
                            continue;
                        }
                    }

                    // Cash methods are always left out of this list, as are disabled methods.
                    Boolean enabled = method.Enabled;
                    if (enabled && !method.isCash()) {
                        paymentMethods.add(method);
                    }
                }

                // The filtered list replaces the view model's payment methods in full.
                fragment.getViewModel().paymentMethods.k(paymentMethods);

                return Unit.INSTANCE;
            }
            // Each emitted Unit is offered to the channel without waiting: trySend does not
            // suspend, and its result is not checked here.
            case 19 -> {
                Unit value2 = (Unit) value;
                ((Channel) target).trySend(value2);
                return Unit.INSTANCE;
            }
            // The message carries the unknown actionId to show which kind had no handler.
            default -> throw new IllegalStateException("No collector for action " + actionId);
        }
    }
}
