package unnamed;

import java.util.List;

import com.dorlelia.pos.fragments.consoles.refunds.PaymentDetailsFetcher;

import net.elrozo.refunds.RefundRoute;

/**
 * Captures every argument of RefundScreen so the screen can be called again with a new state.
 * invoke passes them back in declaration order.
 */
public final class RefundScreenContent implements BinaryFunction {
    public final RefundRoute refundRoute;
    public final int selectedIndex;
    public final boolean isLoading;
    /**
     * Callbacks such as onRouteChange are forwarded as given. This class never calls them itself.
     */
    public final UnaryFunction onRouteChange;
    public final UnaryFunction onNavigate;
    public final boolean isSubmitting;
    public final boolean canEdit;
    public final boolean showAll;
    public final boolean isExpanded;
    public final NoArgFunction onBack;
    public final CompletedInvoice completedInvoice;
    public final OriginalPayment originalPayment;
    public final RefundCalculation refundCalculation;
    public final RefundInvoice refundInvoice;
    public final List invoiceCriteria;
    public final Payment2 payment2;
    public final UnaryFunction onSelect;
    public final UnaryFunction onConfirm;
    public final List options;
    public final UnaryFunction onCancel;
    public final UnaryFunction onRetry;
    public final String subtitle;
    public final DollarValue dollarValue;
    public final String title;
    public final UnaryFunction onRefresh;
    public final PaymentDetailsFetcher paymentDetailsFetcher;
    public final BinaryFunction onPaymentChange;
    public final UnaryFunction onAmountChange;
    public final UnaryFunction onMethodChange;
    public final BinaryFunction onItemChange;
    public final UnaryFunction onReasonChange;
    public final boolean showPaymentOptions;
    public final NoArgFunction onPrint;
    public final NoArgFunction onEmail;
    public final boolean isOffline;
    public final boolean requiresApproval;
    public final String note;
    public final UnaryFunction onNoteChange;
    public final NoArgFunction onDismiss;
    public final boolean showNote;
    public final NoArgFunction onApprove;
    public final NoArgFunction onDecline;
    public final NoArgFunction onSubmit;
    public final NoArgFunction onDone;
    public final boolean isConfirmEnabled;
    public final UnaryFunction onError;
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxHeight;
    /**
     * val is the fifth of the ints that reach RefundScreen only after passing through mixBits.
     */
    public final int val;

    /**
     * Stores all 51 values as given, with no null or range checks. The last five ints are passed
     * to RefundScreen only after mixBits in invoke.
     */
    public RefundScreenContent(RefundRoute refundRoute, int selectedIndex, boolean isLoading, UnaryFunction onRouteChange, UnaryFunction onNavigate, boolean isSubmitting, boolean canEdit, boolean showAll, boolean isExpanded, NoArgFunction onBack, CompletedInvoice completedInvoice, OriginalPayment originalPayment, RefundCalculation refundCalculation, RefundInvoice refundInvoice, List invoiceCriteria, Payment2 payment2, UnaryFunction onSelect, UnaryFunction onConfirm, List options, UnaryFunction onCancel, UnaryFunction onRetry, String subtitle, DollarValue dollarValue, String title, UnaryFunction onRefresh, PaymentDetailsFetcher paymentDetailsFetcher, BinaryFunction onPaymentChange, UnaryFunction onAmountChange, UnaryFunction onMethodChange, BinaryFunction onItemChange, UnaryFunction onReasonChange, boolean showPaymentOptions, NoArgFunction onPrint, NoArgFunction onEmail, boolean isOffline, boolean requiresApproval, String note, UnaryFunction onNoteChange, NoArgFunction onDismiss, boolean showNote, NoArgFunction onApprove, NoArgFunction onDecline, NoArgFunction onSubmit, NoArgFunction onDone, boolean isConfirmEnabled, UnaryFunction onError, int minWidth, int minHeight, int maxWidth, int maxHeight, int val) {
        this.refundRoute = refundRoute;
        this.selectedIndex = selectedIndex;
        this.isLoading = isLoading;
        this.onRouteChange = onRouteChange;
        this.onNavigate = onNavigate;
        this.isSubmitting = isSubmitting;
        this.canEdit = canEdit;
        this.showAll = showAll;
        this.isExpanded = isExpanded;
        this.onBack = onBack;
        this.completedInvoice = completedInvoice;
        this.originalPayment = originalPayment;
        this.refundCalculation = refundCalculation;
        this.refundInvoice = refundInvoice;
        this.invoiceCriteria = invoiceCriteria;
        this.payment2 = payment2;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.options = options;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.subtitle = subtitle;
        this.dollarValue = dollarValue;
        this.title = title;
        this.onRefresh = onRefresh;
        this.paymentDetailsFetcher = paymentDetailsFetcher;
        this.onPaymentChange = onPaymentChange;
        this.onAmountChange = onAmountChange;
        this.onMethodChange = onMethodChange;
        this.onItemChange = onItemChange;
        this.onReasonChange = onReasonChange;
        this.showPaymentOptions = showPaymentOptions;
        this.onPrint = onPrint;
        this.onEmail = onEmail;
        this.isOffline = isOffline;
        this.requiresApproval = requiresApproval;
        this.note = note;
        this.onNoteChange = onNoteChange;
        this.onDismiss = onDismiss;
        this.showNote = showNote;
        this.onApprove = onApprove;
        this.onDecline = onDecline;
        this.onSubmit = onSubmit;
        this.onDone = onDone;
        this.isConfirmEnabled = isConfirmEnabled;
        this.onError = onError;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.val = val;
    }

    @Override
    public final Object invoke(Object state, Object changedFlags) {
        // state must be a ValueChecker and changedFlags an Integer, or ClassCastException is
        // thrown. A null changedFlags throws at getClass.
        ValueChecker anyState = (ValueChecker) state;
        ((Integer) changedFlags).getClass();
        // Only minWidth gets bit 0 set before mixBits, so 6 becomes 7. The other four values go to
        // mixBits unchanged.
        int changed0 = ComposeUtilsKt.mixBits(minWidth | 1);
        int changed1 = ComposeUtilsKt.mixBits(minHeight);
        int changed2 = ComposeUtilsKt.mixBits(maxWidth);
        int changed3 = ComposeUtilsKt.mixBits(maxHeight);
        int changed4 = ComposeUtilsKt.mixBits(val);
        // Arguments follow field declaration order, then state and the five mixed values. Adding a
        // field means changing the constructor, this call and RefundScreen together.
        net.elrozo.refunds.RefundScreenKt.RefundScreen(refundRoute, selectedIndex, this.isLoading, onRouteChange, onNavigate, this.isSubmitting, canEdit, this.showAll, this.isExpanded, onBack, completedInvoice, originalPayment, refundCalculation, refundInvoice, this.invoiceCriteria, payment2, onSelect, onConfirm, this.options, onCancel, onRetry, subtitle, dollarValue, this.title, onRefresh, paymentDetailsFetcher, onPaymentChange, onAmountChange, onMethodChange, onItemChange, onReasonChange, this.showPaymentOptions, this.onPrint, this.onEmail, this.isOffline, this.requiresApproval, this.note, this.onNoteChange, this.onDismiss, this.showNote, this.onApprove, this.onDecline, this.onSubmit, this.onDone, this.isConfirmEnabled, this.onError, anyState, changed0, changed1, changed2, changed3, changed4);
        // Always returns UnitValue.INSTANCE, whatever RefundScreen does.
        return UnitValue.INSTANCE;
    }
}
