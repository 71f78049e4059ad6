/*
 * Specialises the calculator for paying with a gift card. onCreate loads the payment amount, card
 * number and balance, plus an optional PIN, from saved state or arguments. onSaveInstanceState
 * writes them back under the same keys. Showing the view turns on the gift card flow and limits
 * payments to the card balance. tenderPayment caps the amount at that balance, stores it in the
 * order item and launches GiftCardTenderPaymentLambda on a background dispatcher. Calls that read
 * the required fields before onCreate has set them throw an uninitialized-property exception.
 */
package com.dorlelia.pos.checkout.calculator;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.utilities.printing.AppLocation;
import com.dorlelia.pos.utilities.printing.PrintRequest;
import com.dorlelia.pos.utilities.printing.PrintRequestType;
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment;

import java.io.Serializable;
import java.math.BigDecimal;

import unnamed.BatchHeader;
import unnamed.BigDecimalConverter;
import unnamed.CheckoutSupportUtils;
import unnamed.CoroutineBuilders;
import unnamed.AddGiftCardPaymentToInvoice;
import unnamed.DecimalConverter;
import unnamed.DollarValue;
import unnamed.ExcessPayment;
import unnamed.ExecutorHolder2;
import unnamed.GiftCardReceiptHolder;
import unnamed.AmountInputViewModel;
import unnamed.Invoice2;
import kotlin.collections.CollectionsKt;
import unnamed.PaymentResult;
import unnamed.OrderPrintUtils;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Receipt;
import unnamed.SalesServiceLocator;

public final class GiftCardCalculatorFragment extends CalculatorContentV2 {
    public static final Companion Companion = new Companion(0);
    /**
     * Caps the tender amount and is posted as the payment limit.
     */
    public BigDecimal giftCardBalance;
    public String giftCardNumber;
    /**
     * Optional; saved only when non-null.
     */
    public String giftCardPin;
    /** The gift card tender: redeems the card and adds its payment to the invoice (GiftCardTenderPaymentLambda). */
    public AddGiftCardPaymentToInvoice iHandleAddGiftCardPaymentToInvoice;
    /**
     * Amount written into every payment built by createPayment.
     */
    public BigDecimal paymentAmount;
    public AmountInputViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // postValue delivers on the main thread later, not immediately.
        getViewModel().openGiftCardFlow.postValue(Boolean.TRUE);
        LiveData liveData = getViewModel().paymentLimit;
        BigDecimal bigDecimal = this.giftCardBalance;
        if (bigDecimal != null) {
            ((androidx.lifecycle.MutableLiveData) liveData).postValue(bigDecimal);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("giftCardBalance");
            throw null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // paymentAmount, giftCardNumber and giftCardBalance are required here and throw if
        // onCreate never set them. The PIN is written only when present.
        BigDecimal bigDecimal = this.paymentAmount;
        if (bigDecimal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentAmount");
            throw null;
        }
        bundle.putSerializable("paymentAmount", bigDecimal);
        String str = this.giftCardNumber;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giftCardNumber");
            throw null;
        }
        bundle.putString("giftCardNumber", str);
        BigDecimal bigDecimal2 = this.giftCardBalance;
        if (bigDecimal2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giftCardBalance");
            throw null;
        }
        bundle.putSerializable("giftCardBalance", bigDecimal2);
        String str2 = this.giftCardPin;
        if (str2 != null) {
            bundle.putString("giftCardPIN", str2);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state wins over arguments, so after recreation the values written by
        // onSaveInstanceState are reloaded.
        if (bundle == null) {
            bundle = getArguments();
        }
        if (bundle != null) {
            Serializable amount = bundle.getSerializable("paymentAmount");
            // Calling getClass on a missing required value throws a NullPointerException, which
            // fails early instead of leaving the field null.
            amount.getClass();
            this.paymentAmount = (BigDecimal) amount;
            String number = bundle.getString("giftCardNumber");
            number.getClass();
            this.giftCardNumber = number;
            Serializable balance = bundle.getSerializable("giftCardBalance");
            balance.getClass();
            this.giftCardBalance = (BigDecimal) balance;
            // The PIN may be absent, so it is stored as is, possibly null.
            this.giftCardPin = bundle.getString("giftCardPIN");
        }
    }

    @Override
    public final BigDecimal getCurrentPaymentAmount() {
        ExcessPayment payload;
        DollarValue dollarValue;
        com.ionspin.kotlin.bignum.decimal.BigDecimal amount;
        PaymentResult d = getViewModel().orderItem.getValue();
        // Follows the order item to its payload amount and converts it to a Java BigDecimal. A
        // null at any step returns zero.
        if (d != null && (payload = OrderPrintUtils.getPayload(d)) != null && (dollarValue = payload.amount) != null && (amount = dollarValue.value) != null) {
            BigDecimal currentAmount = DecimalConverter.toJavaDecimal(amount);
            return currentAmount;
        }
        return BigDecimal.ZERO;
    }

    @Override
    public final void tenderPayment() {
        BigDecimal bigDecimal;
        // setValue updates synchronously, so isTendering is already true when the payment work
        // starts.
        getViewModel().isTendering.setValue(Boolean.TRUE);
        prepareTender();
        BigDecimal k = getViewModel().getTenderAmount();
        BigDecimal bigDecimal2 = this.giftCardBalance;
        if (bigDecimal2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giftCardBalance");
            throw null;
        }
        // The tender is capped at the card balance. For example, a tender of 50 with a balance of
        // 30 pays 30, while a tender of 20 pays 20. An equal amount takes the else branch with the
        // same value.
        if (k.compareTo(bigDecimal2) > 0) {
            bigDecimal = this.giftCardBalance;
            if (bigDecimal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("giftCardBalance");
                throw null;
            }
        } else {
            bigDecimal = getViewModel().getTenderAmount();
        }
        LiveData liveData = getViewModel().orderItem;
        // Replaces the order item with a copy whose payload amount is the capped value, or with
        // null when there is no order item.
        PaymentResult d = getViewModel().orderItem.getValue();
        ((androidx.lifecycle.MutableLiveData) liveData).setValue(d != null ? OrderPrintUtils.copyWithParams(d, ExcessPayment.copy(OrderPrintUtils.getPayload(d), new DollarValue(BigDecimalConverter.toBigNum(bigDecimal)), null, null, 2046)) : null);
        PaymentResult d2 = getViewModel().orderItem.getValue();
        // The payment runs only when both an order item and an invoice are present.
        if (d2 != null) {
            Invoice2 d3 = getViewModel().invoice.getValue();
            if (d3 != null) {
                // Launched in the fragment's lifecycle scope on ExecutorHolder2.dispatcher with
                // the invoice, the updated order item and this fragment.
                CoroutineBuilders.launchInScopeWithDefaults(LifecycleOwnerKt.getLifecycleScope(this), ExecutorHolder2.dispatcher, null, new GiftCardTenderPaymentLambda(d3, d2, this), 2);
            }
        }
    }

    @Override
    public final ExcessPayment createPayment(BatchHeader batchHeader) {
        // Builds the base payment, then swaps its amount for paymentAmount.
        ExcessPayment n = super.createPayment(batchHeader);
        BigDecimal bigDecimal = this.paymentAmount;
        if (bigDecimal != null) {
            return ExcessPayment.copy(n, new DollarValue(BigDecimalConverter.toBigNum(bigDecimal)), null, null, 2046);
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentAmount");
        throw null;
    }

    public final void printGiftCardReceipt(Receipt receipt) {
        // A receipt with no lines prints nothing.
        if (receipt.lines.isEmpty()) {
            return;
        }
        Fragment fragment = ((ConsoleNavController) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).getConsoleNavController()).currentConsole;
        // Without a current console no dialog is shown.
        if (fragment != null) {
            PrinterDialogFragment.Companion companion = PrinterDialogFragment.Companion;
            // A single gift-card receipt request, shown through the console's child fragment
            // manager under the tag printerDialog.
            PrintRequest request = new PrintRequest(PrintRequestType.GiftCardReceipt, null, new GiftCardReceiptHolder(receipt), 1, false, false, AppLocation.GiftCard, 50, null);
            PrinterDialogFragment dialog = companion.newInstanceOf(CollectionsKt.listOf(request));
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            dialog.show(childFragmentManager, "printerDialog");
        }
    }
}
