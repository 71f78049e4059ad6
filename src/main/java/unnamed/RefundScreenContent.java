/*
 * Composable function object that draws the refund screen. It captures every argument that
 * RefundScreenKt.RefundScreen takes and stores five trailing ints. When invoked with a Composer,
 * it passes the captured values back unchanged, followed by the Composer and five flag values
 * mixed from those ints. Every field is final and set once in the constructor, so repeated calls
 * redraw from the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import com.dorlelia.pos.fragments.consoles.refunds.PaymentDetailsFetcher;

import net.elrozo.refunds.RefundRoute;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * As a Function2, it takes a Composer as the first argument and an Integer as the second; invoke
 * uses the Integer only for a null check and does not read its value.
 */
public final class RefundScreenContent implements Function2 {
    /**
     * The route, index and boolean flags are forwarded to RefundScreen as they are; this class
     * makes no decisions from them.
     */
    public final RefundRoute refundRoute;
    public final int selectedIndex;
    public final boolean isLoading;
    /**
     * The Function0, Function1 and Function2 fields are callbacks stored only to be forwarded;
     * this class never calls any of them itself.
     */
    public final Function1 onRouteChange;
    public final Function1 onNavigate;
    public final boolean isSubmitting;
    public final boolean canEdit;
    public final boolean showAll;
    public final boolean isExpanded;
    public final Function0 onBack;
    /**
     * The invoice, payment and calculation models, and the two lists, are held by reference as
     * given and passed on, with no copy made here.
     */
    public final CompletedInvoice completedInvoice;
    public final OriginalPayment originalPayment;
    public final RefundCalculation refundCalculation;
    public final RefundInvoice refundInvoice;
    public final List invoiceCriteria;
    public final Payment2 payment2;
    public final Function1 onSelect;
    public final Function1 onConfirm;
    public final List options;
    public final Function1 onCancel;
    public final Function1 onRetry;
    public final String subtitle;
    public final DollarValue dollarValue;
    public final String title;
    public final Function1 onRefresh;
    public final PaymentDetailsFetcher paymentDetailsFetcher;
    public final Function2 onPaymentChange;
    public final Function1 onAmountChange;
    public final Function1 onMethodChange;
    public final Function2 onItemChange;
    public final Function1 onReasonChange;
    public final boolean showPaymentOptions;
    public final Function0 onPrint;
    public final Function0 onEmail;
    public final boolean isOffline;
    public final boolean requiresApproval;
    public final String note;
    public final Function1 onNoteChange;
    public final Function0 onDismiss;
    public final boolean showNote;
    public final Function0 onApprove;
    public final Function0 onDecline;
    public final Function0 onSubmit;
    public final Function0 onDone;
    public final boolean isConfirmEnabled;
    public final Function1 onError;
    /**
     * The five trailing ints never reach RefundScreen directly; invoke only turns them into the
     * five trailing flag arguments.
     */
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxHeight;
    public final int val;

    /**
     * Stores each argument in its matching field with no checks, so a null value is kept and
     * reaches RefundScreen unchanged.
     */
    public RefundScreenContent(RefundRoute refundRoute, int selectedIndex, boolean isLoading, Function1 onRouteChange, Function1 onNavigate, boolean isSubmitting, boolean canEdit, boolean showAll, boolean isExpanded, Function0 onBack, CompletedInvoice completedInvoice, OriginalPayment originalPayment, RefundCalculation refundCalculation, RefundInvoice refundInvoice, List invoiceCriteria, Payment2 payment2, Function1 onSelect, Function1 onConfirm, List options, Function1 onCancel, Function1 onRetry, String subtitle, DollarValue dollarValue, String title, Function1 onRefresh, PaymentDetailsFetcher paymentDetailsFetcher, Function2 onPaymentChange, Function1 onAmountChange, Function1 onMethodChange, Function2 onItemChange, Function1 onReasonChange, boolean showPaymentOptions, Function0 onPrint, Function0 onEmail, boolean isOffline, boolean requiresApproval, String note, Function1 onNoteChange, Function0 onDismiss, boolean showNote, Function0 onApprove, Function0 onDecline, Function0 onSubmit, Function0 onDone, boolean isConfirmEnabled, Function1 onError, int minWidth, int minHeight, int maxWidth, int maxHeight, int val) {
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

    /**
     * Each call recomputes the five flags and calls RefundScreen again with the same captured
     * values; nothing is cached between calls.
     */
    @Override
    public final Object invoke(Object state, Object changedFlags) {
        // If the first argument is not a Composer, this cast throws ClassCastException.
        Composer anyState = (Composer) state;
        ((Integer) changedFlags).getClass();
        // The lowest bit of the first int is forced on before mixing, so a value of 4 enters
        // mixBits as 5; the other four ints are mixed unchanged.
        int changed0 = ComposeUtilsKt.mixBits(minWidth | 1);
        int changed1 = ComposeUtilsKt.mixBits(minHeight);
        int changed2 = ComposeUtilsKt.mixBits(maxWidth);
        int changed3 = ComposeUtilsKt.mixBits(maxHeight);
        int changed4 = ComposeUtilsKt.mixBits(val);
        // The argument order is the constructor order, then the Composer, then the five mixed
        // flags; reordering fields or parameters here would pass values to the wrong slots.
        net.elrozo.refunds.RefundScreenKt.RefundScreen(refundRoute, selectedIndex, this.isLoading, onRouteChange, onNavigate, this.isSubmitting, canEdit, this.showAll, this.isExpanded, onBack, completedInvoice, originalPayment, refundCalculation, refundInvoice, this.invoiceCriteria, payment2, onSelect, onConfirm, this.options, onCancel, onRetry, subtitle, dollarValue, this.title, onRefresh, paymentDetailsFetcher, onPaymentChange, onAmountChange, onMethodChange, onItemChange, onReasonChange, this.showPaymentOptions, this.onPrint, this.onEmail, this.isOffline, this.requiresApproval, this.note, this.onNoteChange, this.onDismiss, this.showNote, this.onApprove, this.onDecline, this.onSubmit, this.onDone, this.isConfirmEnabled, this.onError, anyState, changed0, changed1, changed2, changed3, changed4);
        // There is no result to return, so the function yields Unit.
        return Unit.INSTANCE;
    }
}
