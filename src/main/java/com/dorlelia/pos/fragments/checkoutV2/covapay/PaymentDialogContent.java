/*
 * Root composable of the payment dialog. It collects the payment status as Compose state, reads
 * the other fields of the dialog's view model as plain values, replaces missing values with
 * defaults, and remembers three callback wrappers bound to the dialog. It then passes everything
 * to IntegratedPaymentDialog.updateContent, so a change to paymentStatus reruns this body with the
 * new status.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PaymentDialogContent implements Function2 {
    public final IntegratedPaymentDialog dialog;

    public PaymentDialogContent(IntegratedPaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        int changed = ((Integer) changedObj).intValue();

        // The body runs unless the caller reports no change (low bits equal to 2) and no forced
        // recomposition; in that case the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Idle is the value used until the flow delivers its first value, so the amount screen
            // is what the first composition draws.
            CovaPayStatus status = androidx.compose.runtime.SnapshotStateKt.collectAsState(
                    dialog.getViewModel().paymentStatus, CovaPayStatus.Idle.INSTANCE, null, composer, 48, 2).getValue();
            BigDecimal paymentAmount = dialog.getViewModel().paymentAmount;
            // A missing amount is shown as zero and missing flags as false, so the screen can
            // still draw when the arguments were absent, even though no payment was launched in
            // that case.
            BigDecimal safeAmount = (paymentAmount == null) ? BigDecimal.ZERO : paymentAmount;

            Boolean isRefund = dialog.getViewModel().isRefund;
            boolean isRefundVal = (isRefund == null) ? false : isRefund.booleanValue();

            Boolean isOnline = dialog.getViewModel().isOnlinePayment;
            boolean isOnlineVal = (isOnline == null) ? false : isOnline.booleanValue();

            MutableStateFlow referenceInput = dialog.getViewModel().referenceInput;
            MutableStateFlow receiptDetails = dialog.getViewModel().receiptDetails;
            MutableStateFlow refundDetails = dialog.getViewModel().refundDetails;
            MutableStateFlow errorMessage = dialog.getViewModel().errorMessage;
            boolean isBreeoOrTfi = dialog.getViewModel().isBreeoOrTfiIntegration;
            MutableStateFlow refundFlag = dialog.getViewModel().showRefundOptions;
            List paymentMethods = dialog.getViewModel().paymentMethodNames;

            // Callbacks are remembered and recreated only when the dialog changes
            boolean s = composer.changedInstance(dialog);
            // The three remembered slots are read in a fixed order on every run. The slot table is
            // positional, so reordering them or making one conditional would hand a stored wrapper
            // to the wrong callback.
            Object t0 = composer.rememberedValue();
            if (s || t0 == Composer.Companion.getEmpty()) {
                // A new wrapper is made when the dialog differs from the one recorded, or when the
                // slot still holds Composer.Companion.getEmpty().
                t0 = new ManualCompletionSelected(dialog);
                composer.updateRememberedValue(t0);
            }
            // The wrapper names and the parameter names differ: ManualCompletionSelected is passed
            // as onCancel, ManualCompletionSuccess as onManualCompletion, and ManualCompletionFail
            // as onContinue.
            Function0 onCancel = (Function0) t0;

            boolean s2 = composer.changedInstance(dialog);
            Object t1 = composer.rememberedValue();
            if (s2 || t1 == Composer.Companion.getEmpty()) {
                t1 = new ManualCompletionSuccess(dialog);
                composer.updateRememberedValue(t1);
            }
            Function0 onManualCompletion = (Function0) t1;

            boolean s3 = composer.changedInstance(dialog);
            Object t2 = composer.rememberedValue();
            if (s3 || t2 == Composer.Companion.getEmpty()) {
                t2 = new ManualCompletionFail(dialog);
                composer.updateRememberedValue(t2);
            }
            Function0 onClosed = (Function0) t2;

            // changed is passed as 0, so updateContent works out the change state of every
            // parameter itself.
            dialog.updateContent(
                    safeAmount,
                    isRefundVal,
                    status,
                    referenceInput,
                    receiptDetails,
                    refundDetails,
                    errorMessage,
                    isBreeoOrTfi,
                    refundFlag,
                    paymentMethods,
                    onCancel,
                    onManualCompletion,
                    onClosed,
                    isOnlineVal,
                    composer,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
