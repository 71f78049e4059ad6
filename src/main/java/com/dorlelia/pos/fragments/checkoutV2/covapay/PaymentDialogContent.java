package com.dorlelia.pos.fragments.checkoutV2.covapay;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.d74;
import unnamed.pr1;
import kotlin.jvm.functions.Function2;
import unnamed.vt5;
import unnamed.x84;
import kotlin.Unit;

/**
 * Compose content for IntegratedPaymentDialog: reads the view model's state and passes it to
 * updateContent.
 */
public final class PaymentDialogContent implements Function2 {
    public final IntegratedPaymentDialog dialog;

    public PaymentDialogContent(IntegratedPaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        x84 composer = (x84) composerObj;
        int changed = ((Integer) changedObj).intValue();

        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // paymentStatus is collected starting from Idle, so the first frame shows the amount
            // screen before any status arrives.
            CovaPayStatus status = (CovaPayStatus) androidx.compose.runtime.k.a(
                    dialog.getViewModel().paymentStatus, CovaPayStatus.Idle.instance, null, composer, 48, 2).getValue();
            BigDecimal paymentAmount = dialog.getViewModel().paymentAmount;
            // Missing view model values fall back to zero and false so the screen can still draw.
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
            boolean s = composer.e(dialog);
            // The three remembered slots are read in this fixed order on every pass; reordering
            // them or making one conditional would mismatch the stored values.
            Object t0 = composer.T();
            if (s || t0 == pr1.b) {
                // A new wrapper is made when the dialog differs from the one recorded, or when the
                // slot still holds pr1.b.
                t0 = new IntegratedPaymentDialog$onCreateView$1$1$1$1(dialog);
                composer.p0(t0);
            }
            vt5 onCancel = (vt5) t0;

            boolean s2 = composer.e(dialog);
            Object t1 = composer.T();
            if (s2 || t1 == pr1.b) {
                t1 = new IntegratedPaymentDialog$onCreateView$1$1$2$1(dialog);
                composer.p0(t1);
            }
            vt5 onManualCompletion = (vt5) t1;

            boolean s3 = composer.e(dialog);
            Object t2 = composer.T();
            if (s3 || t2 == pr1.b) {
                t2 = new IntegratedPaymentDialog$onCreateView$1$1$3$1(dialog);
                composer.p0(t2);
            }
            vt5 onClosed = (vt5) t2;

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
                    (d74) onCancel,
                    (d74) onManualCompletion,
                    (d74) onClosed,
                    isOnlineVal,
                    composer,
                    0
            );
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
