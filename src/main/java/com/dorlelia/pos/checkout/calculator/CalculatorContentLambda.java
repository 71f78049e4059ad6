/*
 * Renders the checkout calculator screen through Compose on each pass the composer lets run, and
 * skips the pass otherwise. It subscribes to twelve view-model streams and converts the container
 * size from pixels to dp. It caches five fragment-bound callbacks in composer slots and hands all
 * of this to renderCalculator in one call. The slot reads happen in the same fixed sequence on
 * every pass, and each cast assumes the slot holds the callback written at that position. Adding,
 * removing or reordering a cached callback changes which slot each read returns.
 */
package com.dorlelia.pos.checkout.calculator;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import android.view.ViewGroup;

import java.math.BigDecimal;

import unnamed.ComposeFunctionUtils;
import unnamed.Invoice2;
import unnamed.NoArgCallback;
import unnamed.PaymentResult;
import unnamed.PosViewUtils;
import unnamed.SharedUtils;
import unnamed.SingleArgCallback;
import unnamed.StateValue;
import unnamed.TaggedSupplier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.ValueCheckerDefaults;

/**
 * Holds the fragment and container that the composable body needs, so the body can be invoked
 * later with only the composer and its change flags.
 */
public final class CalculatorContentLambda implements Function2 {
    /**
     * Source of every observed state, callback target and the overpay flag, and the key whose
     * change rebuilds the cached callbacks.
     */
    public final CalculatorContent fragment;
    /**
     * May be null; its pixel size becomes the dp size passed to the calculator.
     */
    public final ViewGroup container;

    public CalculatorContentLambda(CalculatorContent fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer valueChecker = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // True unless the low two bits of changed equal 2; for example changed 2 gives false, and
        // changed 0 or 3 gives true.
        boolean forceRun = (changed & 3) != 2;
        ComposerImpl composer = (ComposerImpl) valueChecker;
        // Bit 0 of changed and forceRun decide whether the body runs or the else branch skips it.
        if (composer.shouldRun(changed & 1, forceRun)) {
            StateValue invoiceState = SharedUtils.observeState(fragment.getViewModel().invoice, composer);
            StateValue orderItemState = SharedUtils.observeState(fragment.getViewModel().orderItem, composer);
            // The BigDecimal and Boolean states get non-null defaults because they are unboxed or
            // passed on as values below. Invoice, orderItem, message and paymentLimit are only
            // cast.
            StateValue calculatorValueState = SharedUtils.observeStateOrDefault(fragment.getViewModel().calculatorValue, BigDecimal.ZERO, composer, 0x30);
            StateValue tenderingState = SharedUtils.observeStateOrDefault(fragment.getViewModel().isTendering, Boolean.FALSE, composer, 0x30);
            StateValue messageState = SharedUtils.observeState(fragment.getViewModel().message, composer);
            StateValue giftCardFlowState = SharedUtils.observeStateOrDefault(fragment.getViewModel().openGiftCardFlow, Boolean.FALSE, composer, 0x30);
            StateValue creditAcceptedState = SharedUtils.observeStateOrDefault(fragment.getViewModel().creditAcceptedVisible, Boolean.FALSE, composer, 0x30);
            StateValue paymentLimitState = SharedUtils.observeState(fragment.getViewModel().paymentLimit, composer);
            StateValue cashPaymentState = SharedUtils.observeStateOrDefault(fragment.getViewModel().cashPaymentVisible, Boolean.FALSE, composer, 0x30);
            StateValue orderBalanceDueState = SharedUtils.observeStateOrDefault(fragment.getViewModel().orderBalanceDue, BigDecimal.ZERO, composer, 0x30);
            StateValue calculatorBalanceDueState = SharedUtils.observeStateOrDefault(fragment.getViewModel().calculatorBalanceDue, BigDecimal.ZERO, composer, 0x30);
            StateValue calculatorVisibleDueState = SharedUtils.observeStateOrDefault(fragment.getViewModel().calculatorVisibleDue, BigDecimal.ZERO, composer, 0x30);
            ViewGroup viewGroup = container;
            // With no container both sizes fall back to 0.
            int screenWidthDp = viewGroup != null ? PosViewUtils.pixelsToDp(viewGroup.getWidth()) : 0;
            int screenHeightDp = viewGroup != null ? PosViewUtils.pixelsToDp(viewGroup.getHeight()) : 0;
            Invoice2 invoice = (Invoice2) invoiceState.getValue();
            PaymentResult orderItem = (PaymentResult) orderItemState.getValue();
            BigDecimal calculatorValue = (BigDecimal) calculatorValueState.getValue();
            String message = (String) messageState.getValue();
            BigDecimal paymentLimit = (BigDecimal) paymentLimitState.getValue();
            boolean tendering = ((Boolean) tenderingState.getValue()).booleanValue();
            boolean openGiftCardFlow = ((Boolean) giftCardFlowState.getValue()).booleanValue();
            boolean creditAcceptedVisible = ((Boolean) creditAcceptedState.getValue()).booleanValue();
            boolean cashPaymentVisible = ((Boolean) cashPaymentState.getValue()).booleanValue();
            BigDecimal orderBalanceDue = (BigDecimal) orderBalanceDueState.getValue();
            BigDecimal calculatorBalanceDue = (BigDecimal) calculatorBalanceDueState.getValue();
            BigDecimal calculatorVisibleDue = (BigDecimal) calculatorVisibleDueState.getValue();
            // Sentinel compared with each readSlot result to tell an unfilled slot from a cached
            // callback.
            Object emptySlot = ValueCheckerDefaults.EMPTY;

            // Each callback is cached and only rebuilt when the fragment changed or nothing is cached yet
            boolean fragmentChanged = composer.hasChanged(fragment);
            Object remembered = composer.readSlot();
            if (fragmentChanged || remembered == emptySlot) {
                remembered = new CalculatorContentV2$onCreateView$2$1$3$1(fragment);
                composer.writeSlot(remembered);
            }

            SingleArgCallback function1 = (SingleArgCallback) remembered;
            boolean fragmentChanged1 = composer.hasChanged(fragment);
            Object remembered1 = composer.readSlot();
            if (fragmentChanged1 || remembered1 == emptySlot) {
                remembered1 = new CalculatorContentV2$onCreateView$2$1$4$1(fragment);
                composer.writeSlot(remembered1);
            }

            NoArgCallback function0 = (NoArgCallback) remembered1;
            boolean fragmentChanged2 = composer.hasChanged(fragment);
            Object remembered2 = composer.readSlot();
            if (fragmentChanged2 || remembered2 == emptySlot) {
                remembered2 = new CalculatorContentV2$onCreateView$2$1$5$1(fragment);
                composer.writeSlot(remembered2);
            }

            SingleArgCallback function02 = (SingleArgCallback) remembered2;
            boolean fragmentChanged3 = composer.hasChanged(fragment);
            Object remembered3 = composer.readSlot();
            if (fragmentChanged3 || remembered3 == emptySlot) {
                remembered3 = new CalculatorContentV2$onCreateView$2$1$6$1(fragment);
                composer.writeSlot(remembered3);
            }

            NoArgCallback function01 = (NoArgCallback) remembered3;
            // Read fresh on every run rather than cached, so it reflects the fragment's state at
            // this pass.
            boolean isOverpayState = fragment.isOverpayState();
            boolean fragmentChanged4 = composer.hasChanged(fragment);
            Object remembered4 = composer.readSlot();
            if (fragmentChanged4 || remembered4 == emptySlot) {
                // The fifth cached callback wraps the fragment with a byte tag and is cast to
                // NoArgCallback when passed on.
                remembered4 = new TaggedSupplier(fragment, (byte) 11);
                composer.writeSlot(remembered4);
            }

            ComposeFunctionUtils.renderCalculator(screenWidthDp, screenHeightDp, invoice, orderItem, calculatorValue, message, paymentLimit, tendering, creditAcceptedVisible, openGiftCardFlow, cashPaymentVisible, orderBalanceDue, calculatorBalanceDue, calculatorVisibleDue, isOverpayState, function1, function0, function02, function01, (NoArgCallback) remembered4, composer, 0);
        } else {
            // Nothing is rendered on this pass.
            composer.skipRemaining();
        }
        return Unit.INSTANCE;
    }
}
