package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.graphics.PointF;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.checkout.rhs.ConstraintRemeasureAction;
import com.dorlelia.pos.checkout.rhs.ConstraintScopeDesign;
import com.dorlelia.pos.checkout.paymentselection.CheckoutPaymentSelectionContentViewKt$CheckoutPaymentSelectionContentView$$inlined$ConstraintLayout$5;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer2;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.uuid.Uuid;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.datetime.LocalDateTime;

import net.elrozo.domain.completedInvoice.model.InvoiceType;
import net.elrozo.domain.completedInvoice.model.PricingScheme;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class CheckoutSupportUtils {
    /**
     * Launches block in scope (the shrunk build's launch with default arguments; bit 1 of mask leaves
     * the context at its default, bit 2 the start): hands on to CoroutineBuilders.
     */
    public static kotlinx.coroutines.Job launchInScopeWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launchInScopeWithDefaults(scope, context, start, block, mask);
    }

    /** The same launch under the shrunk build's other names for it (the dialogs' and screens' background work). */
    public static kotlinx.coroutines.Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static kotlinx.coroutines.Job launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /** The same launch under its default-arguments name (the compiled scan and discount actions call it). */
    public static kotlinx.coroutines.Job launchInScopeWithDefaults$default(CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launchInScopeWithDefaults(scope, context, start, block, mask);
    }

    /** The tax's name on receipts (a completed sale's taxes are InvoiceTax). */
    public static final String getTaxName(com.dorlelia.pos.models.taxes.InvoiceTax tax) {
        return tax.getDisplayString();
    }

    /** The tax's id as a Uuid (InvoiceTax keeps it as text). */
    public static final Uuid getTaxId(com.dorlelia.pos.models.taxes.InvoiceTax tax) {
        return Uuid.Companion.parse(tax.getTaxId());
    }

    /**
     * Linear interpolation: fraction 0 gives start and 1 gives stop. Example: lerp(10, 20, 0.25) =
     * 12.5. Fractions outside 0..1 extrapolate.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1.0F - fraction) * start;
    }

    /**
     * Integer interpolation with rounding to nearest. Example: lerpInt(0.5, 10, 21) = 10 +
     * round(5.5) = 16.
     */
    public static final int lerpInt(float fraction, int start, int stop) {
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Payment selection screen laid out with ConstraintLayout. 599186 is the "unchanged" pattern
     * for seven parameter slots. The measurer, constraint scope, remeasure flag and constraint set
     * are remembered once for the life of the call site.
     */
    public static final void PaymentSelectionContent(int count, BigDecimal amount, boolean enabled, List methods,
            boolean allowSplit, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onMethodSelected, Composer composerRef,
            int changedFlags) {
        onDismiss.getClass();
        onMethodSelected.getClass();
        Composer composer = composerRef;
        composer.startRestartGroup(-1729482501);
        int dirty = changedFlags | (composer.changed(count) ? 4 : 2) | (composer.changed(amount) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changed(methods) ? 2048 : 1024)
                | (composer.changed(allowSplit) ? 16384 : 8192)
                | (composer.changedInstance(onDismiss) ? 131072 : 65536)
                | (composer.changedInstance(onMethodSelected) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            Modifier background = Backgrounds.background(Modifier.Companion,
                    ColorHelpers.color(composer, net.elrozo.compose.R.color.secondary_background), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            Modifier sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(background, 1.0F), (float) count);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            Density density = composer.consume(CompositionLocalKeys.density);
            Object cachedMeasurer = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            Measurer2 measurer = (Measurer2) (cachedMeasurer == empty
                    ? ConstraintLayoutFactory.createMeasurer(density, composer) : cachedMeasurer);
            Object cachedScope = composer.rememberedValue();
            ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) (cachedScope == empty
                    ? ConstraintLayoutFactory.createScope(composer) : cachedScope);
            Object cachedRemeasure = composer.rememberedValue();
            if (cachedRemeasure == empty) {
                cachedRemeasure = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedRemeasure);
            }
            MutableState remeasureState = (MutableState) cachedRemeasure;
            Object cachedConstraintSet = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (cachedConstraintSet
                    == empty ? ConstraintSets.forScope(constraintScope, composer) : cachedConstraintSet);
            Object cachedInvalidation = composer.rememberedValue();
            if (cachedInvalidation == empty) {
                Unit unit = Unit.INSTANCE;
                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                cachedInvalidation = StateFactory.createState(policy, unit, policy, composer);
            }
            MutableState invalidationState = (MutableState) cachedInvalidation;
            boolean policyChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object cachedPolicy = composer.rememberedValue();
            // The measure policy is rebuilt when the measurer changes and otherwise reused.
            if (policyChanged || cachedPolicy == empty) {
                cachedPolicy = new ConstraintContentMeasurePolicy(invalidationState, measurer, constraintSet, remeasureState,
                        (byte) 18);
                composer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
            Object cachedOnHelpersChanged = composer.rememberedValue();
            if (cachedOnHelpersChanged == empty) {
                cachedOnHelpersChanged = new ConstraintRemeasureAction(
                        remeasureState, constraintSet);
                composer.updateRememberedValue(cachedOnHelpersChanged);
            }
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) cachedOnHelpersChanged;
            boolean measurerChanged = composer.changedInstance(measurer);
            Object cachedSemantics = composer.rememberedValue();
            if (measurerChanged || cachedSemantics == empty) {
                cachedSemantics = new ConstraintScopeDesign(
                        measurer);
                composer.updateRememberedValue(cachedSemantics);
            }
            LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(sized, false, (kotlin.jvm.functions.Function1) cachedSemantics),
                    ComposableLambdas.composableLambda(1200550679,
                    new CheckoutPaymentSelectionContentViewKt$CheckoutPaymentSelectionContentView$$inlined$ConstraintLayout$5(
                    invalidationState, constraintScope, onHelpersChanged, count, amount, enabled, onDismiss, methods,
                    onMethodSelected, allowSplit), composer), measurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentSelectionRestart(count, amount, enabled, methods, allowSplit, onDismiss,
                    onMethodSelected, changedFlags));
        }
    }

    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal absoluteValue(
            com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        return value.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) < 0 ? value.negate() : value;
    }

    public static void checkNotNull(String value) {
        value.getClass();
    }

    /**
     * Returns null instead of dividing when the divisor equals zero. Callers must treat null as
     * "no unit value", not as zero.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal divideOrNull(
            com.ionspin.kotlin.bignum.decimal.BigDecimal dividend, com.ionspin.kotlin.bignum.decimal.BigDecimal divisor) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        if (divisor.equals(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO())) {
            return null;
        }
        return dividend.divide(divisor);
    }

    /**
     * Shows the integrated payment's error on the fragment (IntegratedPaymentGetter.handleError, in
     * the fragment's lifecycle scope): at most one error dialog, as PaymentStateHandler picks it.
     */
    public static final Object handleErrorBlock(Fragment fragment, com.dorlelia.pos.checkout.payment.PaymentError error) {
        return new PaymentStateHandler(error, fragment).invoke();
    }

    /**
     * What is left to pay on the invoice (InvoiceCalculations.balanceDue): the amount the checkout's
     * amount input and cash suggestions start from.
     */
    public static DollarValue getTotalAmount(Invoice2 invoice) {
        return InvoiceCalculations.balanceDue(invoice);
    }

    /**
     * Runs block in context and resumes the caller with its result: kotlinx.coroutines' withContext
     * (the cash drawer's open work on the IO dispatcher).
     */
    public static Object withContext(CoroutineContext context, kotlin.jvm.functions.Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** The payment selection screen under the name the checkout's payment selection content calls it by. */
    public static void PaymentSelectionScreen(int count, BigDecimal amount, boolean enabled, List methods, boolean allowSplit,
            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onMethodSelected, Composer composer,
            int changedFlags) {
        PaymentSelectionContent(count, amount, enabled, methods, allowSplit, onDismiss, onMethodSelected, composer, changedFlags);
    }

    /** The Compose key of an Android key code (its value holds the code in the high 32 bits): Key(nativeKeyCode). */
    public static long packIntToHigh(int nativeKeyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
    }

    /**
     * The completed invoice's total (its lines at their net prices, less its invoice discounts, plus its
     * taxes: CompletedInvoiceTotals' invoiceTotal), as ViewSaleInvoiceFragmentV2 puts it in the invoice summary.
     */
    public static com.ionspin.kotlin.bignum.decimal.BigDecimal computeTotal(CompletedInvoice invoice) {
        return CompletedInvoiceTotalsKt.invoiceTotal(invoice);
    }

    /*
     * The completed invoice's amounts as the delivery receipt of a completed invoice prints them
     * (DeliveryReceiptGeneratorKt.mapToDeliveryReceiptData(CompletedInvoice)), in the slots where the cart's
     * receipt prints the cart's (CartTaxKt's sumLineTaxes, computeTotalTaxes, sumTaxAmounts, the cart's exempt
     * tax value) and its lines' (the unit price, the line's own discount). Where CompletedInvoiceTotals works out
     * the same value they hand on to it.
     */

    /** The price of one unit of a completed line, as the receipt puts it beside the line's quantity. */
    public static DollarValue toDiscountResult(LineItem2 line) {
        return new DollarValue(line.unitPrice);
    }

    /** What the completed line's own discounts (its DiscountAdjustment kinds) came to, as they were stored. */
    public static com.ionspin.kotlin.bignum.decimal.BigDecimal sumAllAmounts(LineItem2 line) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (Object adjustment : line.discounts) {
            if (adjustment instanceof DiscountAdjustment) {
                total = total.add(((DiscountAdjustment) adjustment).respectiveAmount.value);
            }
        }
        return total;
    }

    /** The completed invoice's subtotal: its lines before their adjustments (CompletedInvoiceTotals' invoiceSubtotal). */
    public static com.ionspin.kotlin.bignum.decimal.BigDecimal sumLineTaxes(CompletedInvoice invoice) {
        return CompletedInvoiceTotalsKt.invoiceSubtotal(invoice);
    }

    /** The completed invoice's total (CompletedInvoiceTotals' invoiceTotal). */
    public static com.ionspin.kotlin.bignum.decimal.BigDecimal computeTotalTaxes(CompletedInvoice invoice) {
        return CompletedInvoiceTotalsKt.invoiceTotal(invoice);
    }

    /**
     * What the completed invoice's invoice-level discounts (its AppliedDiscounts) took off, as a positive
     * amount, as CompletedInvoiceTotals counts them.
     */
    public static com.ionspin.kotlin.bignum.decimal.BigDecimal sumTaxAmounts(CompletedInvoice invoice) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (Object discount : invoice.invoiceAppliedDiscounts) {
            if (discount instanceof AppliedDiscount) {
                total = total.add(((AppliedDiscount) discount).amount.value.abs());
            }
        }
        return total;
    }

    /** The completed invoice's tax exemptions: its lines' exempt taxes added up (the cart's exempt tax value). */
    public static com.ionspin.kotlin.bignum.decimal.BigDecimal getTaxValuesTotal(CompletedInvoice invoice) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (LineItem2 line : invoice.lineItems) {
            for (LineTax tax : line.taxes) {
                if (tax.exempt) {
                    total = total.add(tax.amount.value);
                }
            }
        }
        return total;
    }
}
