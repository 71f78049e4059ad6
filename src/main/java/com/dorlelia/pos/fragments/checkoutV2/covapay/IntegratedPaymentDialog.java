/*
 * Runs one integrated card payment or refund as a dialog the user cannot cancel. onCreateDialog
 * copies the fragment arguments into a CovaPayCheckoutViewModel and, when every required value is
 * present, launches the payment coroutine. onCreateView mounts PaymentDialogContent, which reads
 * the same view model and calls updateContent to draw either the amount screen or the progress
 * screen, depending on the payment status. The outcome leaves through sendSuccessResult or
 * sendFailureResult, which dismiss the dialog and post a bundle under
 * "IntegratedPaymentDialogRequestKey" whose keys PaymentResultListener reads back. onDestroyView
 * cancels the running payment job.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import net.elrozo.domain.refund.RefundType;

import unnamed.ActionHandler;
import androidx.fragment.app.DialogFragment;
import unnamed.CancelledWithErrorString;
import unnamed.ComposeFunctionUtils;
import unnamed.DeclinedWithErrorString;
import unnamed.ErrorMessageResult;
import unnamed.ViewModelExtrasProvider2;
import unnamed.IntegratedPaymentSuccess;
import unnamed.PaymentGetter;
import unnamed.ProviderLambda;
import unnamed.RecomposeContentLambda;
import unnamed.SharedUtils;
import unnamed.SupplierWrapper;
import unnamed.TouchInterceptDialog;
import unnamed.Unreachable;
import unnamed.ViewModelFactoryLambda;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineBuilders;
import kotlin.reflect.KClass;
import androidx.core.os.BundleKt;
import kotlinx.coroutines.Job;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Lazy;

public final class IntegratedPaymentDialog extends Hilt_IntegratedPaymentDialog {

    public static final Companion Companion = new Companion(0);

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }

    public PaymentGetter iGetCovaPayPayments;
    /**
     * The coroutine started in onCreateDialog, kept so onDestroyView can cancel and clear it; it
     * stays null when a required argument was missing and nothing was launched.
     */
    public Job paymentJob;
    /**
     * Resolves the CovaPayCheckoutViewModel on its first getValue(); see getViewModel().
     */
    public final ViewModelLazy viewModelDelegate;

    public IntegratedPaymentDialog() {
        final ProviderLambda factoryProducer = new ProviderLambda(this, (byte) 0);
        // Only the delegate is built here, and no view model exists until getViewModel() is first
        // called. LazyThreadSafetyMode.NONE gives the lazy value no synchronization, so it must be
        // read from one thread. The store producer and the extras producer below both draw from
        // this same lazy value.
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(factoryProducer, (byte) 1));
        final KClass vmClass = Reflection.getOrCreateKotlinClass(CovaPayCheckoutViewModel.class);
        final SupplierWrapper storeProducer = new SupplierWrapper(viewModelLazy, (byte) 15);
        final ViewModelExtrasProvider2 extrasProducer = new ViewModelExtrasProvider2(viewModelLazy);
        final ViewModelFactoryLambda factoryProducer2 = new ViewModelFactoryLambda(this, viewModelLazy, (byte) 14);
        viewModelDelegate = new ViewModelLazy(vmClass, storeProducer, factoryProducer2, extrasProducer);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Values are read from the fragment arguments, which are kept when the dialog is recreated.
        Bundle arguments = this.getArguments();

        // The amount arrives as a String and is parsed with new BigDecimal, so "12.50" becomes
        // 12.50 with its scale kept. A non-numeric string throws NumberFormatException, and a
        // missing key leaves the amount null.
        getViewModel().paymentAmount = (arguments != null && arguments.get("paymentAmount") != null)
                ? new BigDecimal((String) arguments.get("paymentAmount"))
                : null;

        getViewModel().receiptNumber = (arguments != null) ? (String) arguments.get("receiptNumber") : null;
        // A missing Boolean key becomes null rather than false, and the launch below treats null
        // as a reason not to start.
        getViewModel().isRefund = (arguments != null) ? (Boolean) arguments.get("isRefund") : null;

        // originalPaymentReference is stored, but it is not one of the values the launch below
        // requires.
        getViewModel().originalPaymentReference =
                (arguments != null) ? (String) arguments.get("originalPaymentReference") : null;

        getViewModel().covaPayTransactionId =
                (arguments != null) ? (UUID) arguments.get("covaPayTransactionId") : null;

        getViewModel().isManualEntry = (arguments != null) ? (Boolean) arguments.get("isManualEntry") : null;

        getViewModel().isOnlinePayment = (arguments != null) ? (Boolean) arguments.get("isOnlinePayment") : null;

        // Register SingleMessageDialog result
        getChildFragmentManager().setFragmentResultListener("SingleMessageDialog", this, new ActionHandler(this, (byte) 27));

        // The payment starts only when all six values are non-null: transaction id, receipt
        // number, amount, refund flag, manual-entry flag and online flag. If any one is missing,
        // no job is launched, paymentJob stays null, and the dialog is still created and returned.
        UUID transactionId = getViewModel().covaPayTransactionId;
        if (transactionId != null) {
            String receiptNumber = getViewModel().receiptNumber;
            if (receiptNumber != null) {
                BigDecimal paymentAmount = getViewModel().paymentAmount;
                if (paymentAmount != null) {
                    Boolean isRefund = getViewModel().isRefund;
                    if (isRefund != null) {
                        boolean isRefundValue = isRefund;
                        Boolean isManualEntry = getViewModel().isManualEntry;
                        if (isManualEntry != null) {
                            boolean isManualEntryValue = isManualEntry;
                            Boolean isOnlinePayment = getViewModel().isOnlinePayment;
                            if (isOnlinePayment != null) {
                                boolean isOnlinePaymentValue = isOnlinePayment;
                                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                                // Launched in the fragment's lifecycle scope on the main
                                // dispatcher, so the job also ends when that lifecycle is
                                // destroyed, not only through onDestroyView. The Boolean flags are
                                // unboxed first so the coroutine receives plain values.
                                this.paymentJob = CoroutineBuilders.launch(
                                        lifecycleScope,
                                        Dispatchers.getMain(),
                                        null,
                                        new IntegratedPaymentDialog$initializePayment$1$1$1$1$1$1$1(
                                                this,
                                                receiptNumber,
                                                transactionId,
                                                paymentAmount,
                                                isRefundValue,
                                                isManualEntryValue,
                                                isOnlinePaymentValue,
                                                null
                                        ),
                                        2
                                );
                            }
                        }
                    }
                }
            }
        }

        final Context context = this.requireContext();
        final int themeResId = this.getTheme();

        return new TouchInterceptDialog(this, context, themeResId, (byte) 9);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With cancel disabled, back presses and outside touches do not dismiss the dialog; it
        // closes through the explicit dismiss() calls in the result methods.
        this.setCancelable(false);
        ComposeView composeView =
                new ComposeView(Objects.requireNonNull(this.requireContext()));
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // lives exactly as long as the fragment's view.
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

        PaymentDialogContent content = new PaymentDialogContent(this);
        // PaymentDialogContent reads view model fields that onCreateDialog has already filled in,
        // because a DialogFragment creates its dialog before its view.
        composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1087427050, true, content));

        return composeView;
    }

    @Override
    public final void onDestroyView() {
        // Cancelling stops the payment coroutine when the view goes away, and clearing the field
        // leaves no stale job for a later call to cancel.
        kotlinx.coroutines.Job jobController = paymentJob;
        if (jobController != null) {
            jobController.cancel(null);
        }
        paymentJob = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        Window window = (dialog != null) ? dialog.getWindow() : null;
        WindowManager.LayoutParams layoutParams = (window != null) ? window.getAttributes() : null;
        if (layoutParams != null) {
            // The width is 70% of the full display width from Resources.getSystem(), rounded; for
            // example, a 1920-pixel-wide screen gives 1344 pixels. The height is left as it was.
            layoutParams.width = MathKt.roundToInt(
                    Resources.getSystem().getDisplayMetrics().widthPixels * 0.7F
            );
        }
        Dialog finalDialog = this.getDialog();
        if (finalDialog != null) {
            Window finalWindow = finalDialog.getWindow();
            if (finalWindow != null) {
                // Writing the attributes back is what makes the window apply the new width;
                // because this runs on every resume, the width is recomputed each time.
                finalWindow.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Composable body that picks the screen from currentStatus. Idle shows PaymentAmountContent
     * with the amount, the refund and online flags, and onCancel. Processing shows
     * PaymentProgressContent with the state flows, the integration flag, the method names and the
     * manual-completion and continue callbacks. Any other status calls Unreachable.fail() and
     * returns.
     */
    public final void updateContent(
            BigDecimal amount,
            boolean isRefund,
            CovaPayStatus currentStatus,
            MutableStateFlow referenceInput,
            MutableStateFlow receiptDetails,
            MutableStateFlow refundDetails,
            MutableStateFlow errorMessage,
            boolean isBreeoOrTfiIntegration,
            MutableStateFlow showRefundOptions,
            List paymentMethodNames,
            Function0 onCancel,
            Function0 onManualCompletion,
            Function0 onContinue,
            boolean isOnlinePayment,
            Composer composer,
            int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-879909909);

        // These are Compose change flags. Each parameter gets a 3-bit slot starting at bit 1,
        // holding 4 when it differs from the last composition and 2 when it is the same; bit 0 is
        // left for the caller's force flag. The first ten parameters fill slots 0 to 9, so amount
        // sits at bits 1-3 and paymentMethodNames at bits 28-30.
        int newChanged = changed
                | (composerImpl.changed(amount) ? 4 : 2)
                | (composerImpl.changed(isRefund) ? 32 : 16)
                | (composerImpl.changed(currentStatus) ? 256 : 128)
                | (composerImpl.changed(referenceInput) ? 2048 : 1024)
                | (composerImpl.changed(receiptDetails) ? 16384 : 8192)
                | (composerImpl.changed(refundDetails) ? 131072 : 65536)
                | (composerImpl.changed(errorMessage) ? 1048576 : 524288)
                | (composerImpl.changed(isBreeoOrTfiIntegration) ? 8388608 : 4194304)
                | (composerImpl.changed(showRefundOptions) ? 67108864 : 33554432)
                | (composerImpl.changed(paymentMethodNames) ? 536870912 : 268435456);

        // The last four parameters do not fit in the first int, so they take slots 0 to 3 of a
        // second int; the lambdas are compared by instance.
        int newChanged2 = ((composerImpl.changedInstance(onCancel) ? 4 : 2)
                | (composerImpl.changedInstance(onManualCompletion) ? 32 : 16)
                | (composerImpl.changedInstance(onContinue) ? 256 : 128)
                | (composerImpl.changed(isOnlinePayment) ? 2048 : 1024));

        // 0x12492492 (306783378) is the "same" pattern for all ten slots, and 0x492 (1170) is the
        // pattern for four. The body therefore runs when any parameter changed or bit 0 of changed
        // is set; otherwise the whole group is skipped.
        if (composerImpl.shouldExecute((newChanged & 0x12492493) != 306783378 || (newChanged2 & 0x493) != 1170, (newChanged & 1))) {
            if (currentStatus.equals(CovaPayStatus.Idle.INSTANCE)) {
                // Each branch opens its own replace group, so a status change swaps the composed
                // content instead of reusing one screen's slots for the other.
                composerImpl.startReplaceGroup(515160574);
                // The flags are repacked into the child's argument order. newChanged & 0x7e keeps
                // amount and isRefund in slots 0-1. isOnlinePayment moves from bits 10-12 of
                // newChanged2 down to bits 7-9 (slot 2), and onCancel moves from bits 1-3 up to
                // bits 10-12 (slot 3).
                SharedUtils.PaymentAmountContent(
                        amount,
                        isRefund,
                        isOnlinePayment,
                        onCancel,
                        composerImpl,
                        newChanged & 0x7e | (newChanged2 >> 3 & 0x380) | (newChanged2 << 9 & 0x1c00)
                );
                composerImpl.endReplaceGroup();
            } else if (currentStatus.equals(CovaPayStatus.Processing.INSTANCE)) {
                composerImpl.startReplaceGroup(515170753);
                // newChanged >> 9 moves referenceInput from slot 3 to slot 0, and & 0x3ffffe keeps
                // the seven slots through paymentMethodNames. Shifting newChanged2 left by 18 puts
                // onManualCompletion at bits 22-24 (0x1c00000) and onContinue at bits 25-27
                // (0xe000000), which are slots 7 and 8 of the child.
                int mask = newChanged2 << 18;
                SharedUtils.PaymentProgressContent(
                        referenceInput,
                        receiptDetails,
                        refundDetails,
                        errorMessage,
                        isBreeoOrTfiIntegration,
                        showRefundOptions,
                        paymentMethodNames,
                        onManualCompletion,
                        onContinue,
                        composerImpl,
                        newChanged >> 9 & 0x3ffffe | 0x1c00000 & mask | mask & 0xe000000
                );
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(515158797);
                composerImpl.endReplaceGroup();
                Unreachable.fail();
                return;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns a scope when this call can be recomposed on its own. The stored
        // lambda calls updateContent again with the same arguments and the original changed value,
        // so only this group is redrawn when state it read changes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            RecomposeContentLambda updateBlock = new RecomposeContentLambda(
                    this,
                    amount,
                    isRefund,
                    currentStatus,
                    referenceInput,
                    receiptDetails,
                    refundDetails,
                    errorMessage,
                    isBreeoOrTfiIntegration,
                    showRefundOptions,
                    paymentMethodNames,
                    onCancel,
                    onManualCompletion,
                    onContinue,
                    isOnlinePayment,
                    changed
            );
            scope.updateScope(updateBlock);
        }
    }

    public final void sendFailureResult(PaymentFailure paymentFailure) {
        this.dismiss();
        Pair<String, Boolean> successPair = new Pair<>("IntegratedPaymentDialogResultSuccess", false);

        // These key strings must match the cases in PaymentResultListener. ErrorMessageResult is
        // sent as "FailedWithErrorString", and the listener maps that back to ErrorMessageResult.
        String key;
        if (paymentFailure instanceof CancelledWithErrorString) {
            key = "IntegratedPaymentDialogFailure.CancelledWithErrorString";
        } else if (paymentFailure instanceof DeclinedWithErrorString) {
            key = "IntegratedPaymentDialogFailure.DeclinedWithErrorString";
        } else if (paymentFailure instanceof ErrorMessageResult) {
            key = "IntegratedPaymentDialogFailure.FailedWithErrorString";
        } else {
            // Any other subtype calls Unreachable.fail() and returns, after the dismiss but before
            // any result is set.
            if (!Intrinsics.areEqual(paymentFailure, PaymentFailure.ManualCompletionConfirmed.instance)) {
                Unreachable.fail();
                return;
            }
            key = "IntegratedPaymentDialogFailure.ManualCompletionFailureConfirmed";
        }

        Pair<String, String> failureKeyPair = new Pair<>("IntegratedPaymentDialogResultFailureKey", key);

        String message;
        // The same type test runs a second time to pick the message. ManualCompletionConfirmed
        // carries none, so an empty string is sent; the listener also turns a missing message into
        // "".
        if (paymentFailure instanceof CancelledWithErrorString) {
            message = ((CancelledWithErrorString) paymentFailure).errorMessage;
        } else if (paymentFailure instanceof DeclinedWithErrorString) {
            message = ((DeclinedWithErrorString) paymentFailure).errorMessage;
        } else if (paymentFailure instanceof ErrorMessageResult) {
            message = ((ErrorMessageResult) paymentFailure).errorMessage;
        } else {
            if (!Intrinsics.areEqual(paymentFailure, PaymentFailure.ManualCompletionConfirmed.instance)) {
                Unreachable.fail();
                return;
            }
            message = "";
        }

        Pair<String, String> failureMessagePair = new Pair<>("IntegratedPaymentDialogResultFailureMessageKey", message);

        // The listener reads the success flag first, and a false value sends it down the failure
        // branch that reads the other two entries.
        FragmentKt.setFragmentResult(
                this,
                "IntegratedPaymentDialogRequestKey",
                BundleKt.bundleOf(successPair, failureKeyPair, failureMessagePair)
        );
    }

    /**
     * Dismisses the dialog, then posts success=true together with the reference, the card details
     * and the amounts, all as strings.
     */
    public final void sendSuccessResult(IntegratedPaymentSuccess paymentSuccess) {
        this.dismiss();
        Pair<String, Boolean> successPair = new Pair<>("IntegratedPaymentDialogResultSuccess", true);
        Pair<String, String> paymentRefPair = new Pair<>("IntegratedPaymentDialogPaymentReferenceKey", paymentSuccess.paymentReference);
        Pair<String, String> last4Pair = new Pair<>("IntegratedPaymentDialogLast4DigitsKey", paymentSuccess.last4Digits.value);
        Pair<String, String> cardTypePair = new Pair<>("IntegratedPaymentDialogCardTypeKey", paymentSuccess.cardType);
        // Amounts travel as BigDecimal.toString() and are rebuilt with new BigDecimal by the
        // listener, so 25.00 arrives as 25.00 with its scale intact. The listener substitutes zero
        // if this entry is missing.
        Pair<String, String> authAmountPair = new Pair<>(
                "IntegratedPaymentDialogAuthorizedAmountKey",
                paymentSuccess.authorizedAmount.toString()
        );
        BigDecimal tip = paymentSuccess.tipAmount;
        // Tip, refund type and cash back are optional. A null value is stored as a null String and
        // read back as null, and the refund type is sent by its enum name().
        String tipString = (tip != null) ? tip.toString() : null;
        Pair<String, String> tipPair = new Pair<>("IntegratedPaymentDialogTipAmountKey", tipString);

        RefundType refundType = paymentSuccess.refundType;
        String refundValue = (refundType != null) ? refundType.name() : null;
        Pair<String, String> refundTypePair = new Pair<>("IntegratedPaymentDialogRefundTypeKey", refundValue);

        BigDecimal cashBack = paymentSuccess.manualCompletionCashBackAmount;
        String cashBackValue = (cashBack != null) ? cashBack.toString() : null;
        Pair<String, String> cashBackPair = new Pair<>("IntegratedPaymentDialogCashBackAmountKey", cashBackValue);

        FragmentKt.setFragmentResult(
                this,
                "IntegratedPaymentDialogRequestKey",
                BundleKt.bundleOf(
                        successPair,
                        paymentRefPair,
                        last4Pair,
                        cardTypePair,
                        authAmountPair,
                        tipPair,
                        refundTypePair,
                        cashBackPair
                )
        );
    }

    /**
     * The first call creates the view model through the delegate; later calls return the same
     * instance for as long as the store holds it.
     */
    public final CovaPayCheckoutViewModel getViewModel() {
        return (CovaPayCheckoutViewModel) viewModelDelegate.getValue();
    }

    /**
     * Clears any pending request and sets the status back to Processing, which makes updateContent
     * show the progress screen again.
     */
    public final void resetState() {
        getViewModel().pendingRequest.setValue(null);
        getViewModel().paymentStatus.setValue(CovaPayStatus.Processing.INSTANCE);
    }
}
