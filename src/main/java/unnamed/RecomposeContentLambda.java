/*
 * Captures every argument of IntegratedPaymentDialog.updateContent plus the caller's changed
 * flags, so the Compose runtime can call the dialog content again as a function of a composer and
 * an int. invoke forwards the stored values with the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayStatus;
import com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialog;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The integrated payment dialog's restart scope: reruns updateContent with the same arguments and
 * the caller's change flags when the state it read changes.
 */
public final class RecomposeContentLambda implements Function2<Composer, Integer, Unit> {
    public final IntegratedPaymentDialog dialog;
    public final BigDecimal amount;
    public final boolean isRefund;
    public final CovaPayStatus currentStatus;
    public final MutableStateFlow referenceInput;
    public final MutableStateFlow receiptDetails;
    /**
     * The flows are held as the same instances the caller passed, so a restarted pass reads their
     * current values rather than values fixed when this lambda was built.
     */
    public final MutableStateFlow refundDetails;
    public final MutableStateFlow errorMessage;
    public final boolean isBreeoOrTfiIntegration;
    public final MutableStateFlow showRefundOptions;
    public final List paymentMethodNames;
    public final Function0 onCancel;
    public final Function0 onManualCompletion;
    public final Function0 onContinue;
    public final boolean isOnlinePayment;
    /**
     * This is the $changed bitmask of the original call, kept so that a restart passes on which
     * parameters were known to be stable or changed.
     */
    public final int changed;

    public RecomposeContentLambda(IntegratedPaymentDialog dialog, BigDecimal amount, boolean isRefund,
            CovaPayStatus currentStatus, MutableStateFlow referenceInput, MutableStateFlow receiptDetails,
            MutableStateFlow refundDetails, MutableStateFlow errorMessage, boolean isBreeoOrTfiIntegration,
            MutableStateFlow showRefundOptions, List paymentMethodNames, Function0 onCancel,
            Function0 onManualCompletion, Function0 onContinue, boolean isOnlinePayment, int changed) {
        this.dialog = dialog;
        this.amount = amount;
        this.isRefund = isRefund;
        this.currentStatus = currentStatus;
        this.referenceInput = referenceInput;
        this.receiptDetails = receiptDetails;
        this.refundDetails = refundDetails;
        this.errorMessage = errorMessage;
        this.isBreeoOrTfiIntegration = isBreeoOrTfiIntegration;
        this.showRefundOptions = showRefundOptions;
        this.paymentMethodNames = paymentMethodNames;
        this.onCancel = onCancel;
        this.onManualCompletion = onManualCompletion;
        this.onContinue = onContinue;
        this.isOnlinePayment = isOnlinePayment;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets the lowest bit, which the Compose runtime treats as forcing the body to run instead
        // of skipping, and then lets updateChangedFlags convert the stored flags for the new pass.
        // The Integer argument is ignored because the restart flags come only from the stored
        // value.
        dialog.updateContent(amount, isRefund, currentStatus, referenceInput, receiptDetails, refundDetails, errorMessage,
                isBreeoOrTfiIntegration, showRefundOptions, paymentMethodNames, onCancel, onManualCompletion, onContinue,
                isOnlinePayment, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Function2 must hand a value back to Kotlin callers, so Unit is returned.
        return Unit.INSTANCE;
    }
}
