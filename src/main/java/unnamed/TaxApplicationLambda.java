package unnamed;

import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.impl.CapturePipelineImpl$a;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import net.elrozo.domain.cart.models.TaxApplication;
import net.elrozo.domain.cart.pipelines.CartCalculationPipeline;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One-argument function whose behaviour is chosen by {@code kind}, acting on a captured value.
 */
public final class TaxApplicationLambda implements Function1 {
    /**
     * kind selects the branch in invoke, and that branch casts captured to the type it expects.
     * The two must match or the cast fails.
     */
    public final byte kind;
    public final Object captured;

    /**
     * Always uses kind 2 with the given TaxApplication as the captured value.
     */
    public TaxApplicationLambda(CartCalculationPipeline pipeline, TaxApplication captured) {
        this.kind = 2;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        byte b = this.kind;
        CartResult result = null;
        Object captured = this.captured;

        switch (b) {
            case 0: {
                ((Function0) captured).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((CancelHandle) captured).cancel();
                return Unit.INSTANCE;
            }
            case 2: {
                Cart cart = ((CartInput) p1).cart;
                TaxApplication taxApplication = (TaxApplication) captured;

                // PostTax rebuilds the cart's discounts and then falls through to PreTax, which
                // wraps the cart in a CartResult. PreTax alone leaves the cart unchanged.
                switch (taxApplication) {
                    case PostTax: {
                        // Only lines passing LineChecks.isIncluded count toward the base.
                        ArrayList lines = new ArrayList<>();
                        for (Object line : cart.lines) {
                            if (LineChecks.isIncluded((CartLine) line)) {
                                lines.add(line);
                            }
                        }
                        com.ionspin.kotlin.bignum.decimal.BigDecimal linesSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        for (CartLine line : (ArrayList<CartLine>) lines) {
                            linesSum = linesSum.add(LineTotals.totalOf(line).value);
                        }
                        Money linesTotal = new Money(linesSum);

                        com.ionspin.kotlin.bignum.decimal.BigDecimal adjustmentsSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        for (CartLine line : (ArrayList<CartLine>) lines) {
                            ArrayList lineAdjustments = new ArrayList<>();
                            for (Object adjustment : line.getAdjustments()) {
                                // Excluded adjustments are left out of each line's adjustment
                                // total.
                                if (!((LineAdjustment) adjustment).excluded) {
                                    lineAdjustments.add(adjustment);
                                }
                            }
                            com.ionspin.kotlin.bignum.decimal.BigDecimal lineSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                            for (LineAdjustment adjustment : (ArrayList<LineAdjustment>) lineAdjustments) {
                                lineSum = lineSum.add(adjustment.amount.value);
                            }
                            adjustmentsSum = adjustmentsSum.add(lineSum);
                        }
                        Money adjustmentsTotal = new Money(adjustmentsSum);

                        TaxMode taxMode = cart.taxSettings.mode;
                        // KeepTotal keeps the adjustment total. ZeroTotal replaces it with
                        // Money.ZERO before it is combined with the line total.
                        if (!Intrinsics.areEqual(taxMode, TaxMode.KeepTotal.INSTANCE)) {
                            if (!Intrinsics.areEqual(taxMode, TaxMode.ZeroTotal.INSTANCE)) {
                                Unreachable.noWhenBranchMatched();
                                break;
                            }
                            adjustmentsTotal = Money.ZERO;
                        }
                        Money base = adjustmentsTotal.combine(linesTotal);

                        // Percentage discounts are recalculated from the base amount.
                        List discounts = EmptyList.INSTANCE;
                        for (Adjustment discount : (Iterable<Adjustment>) cart.discounts) {
                            AdjustmentKind adjustmentKind = discount.kind;
                            // Amount and unset discounts keep their amount. Percent discounts get
                            // a new amount from base and percent, using ROUND_HALF_AWAY_FROM_ZERO.
                            if (!(adjustmentKind instanceof AmountKind) && !Intrinsics.areEqual(adjustmentKind, AdjustmentKind.Unset.INSTANCE)) {
                                if (!(adjustmentKind instanceof PercentKind)) {
                                    Unreachable.noWhenBranchMatched();
                                    return result;
                                }
                                RoundingMode roundingMode;
                                com.ionspin.kotlin.bignum.decimal.BigDecimal product = base.value.multiply(((PercentKind) discount.kind).percent,
                                        new com.ionspin.kotlin.bignum.decimal.DecimalMode(28L,
                                        roundingMode = RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 4));
                                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = product.divide(BigDecimal.Companion.parseString("100"),
                                        new com.ionspin.kotlin.bignum.decimal.DecimalMode(28L, roundingMode, 4)).roundToDigitPositionAfterDecimalPoint(2L, roundingMode);
                                discount = Adjustment.withAmount(discount, new Money(amount));
                            }
                            discounts = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(discounts, discount);
                        }
                        // Only discounts is replaced here; every other argument is passed as null.
                        cart = Cart.copy(cart, null, false, null, null, null, null, null, null, null, null, null, null,
                                null, null, discounts, null, null, null, null, null, null, null, null, null,
                                67043327);
                    }
                    case PreTax:
                        result = new CartResult(cart);
                        break;
                    default:
                        Unreachable.noWhenBranchMatched();
                        break;
                }
                return result;
            }
            case 3: {
                ScopeProvider newCameraBuilder = (ScopeProvider) p1;

                CapturePipelineImpl captureCallback = (CapturePipelineImpl) captured;
                CaptureResultData capturePipeline = newCameraBuilder.getScope();

                ResultCallback listener = new ResultCallback(capturePipeline, captureCallback);

                CapturePipelineImpl$a captureState = captureCallback.n;

                capturePipeline.result.getFrameNumber();

                return FutureHelpers.wrap(new CaptureResult2(captureState, listener), true);
            }
            case 4: {
                FlowOwner owner = (FlowOwner) captured;

                kotlinx.coroutines.c coroutine = (kotlinx.coroutines.c) owner;
                // Only an active coroutine is given the AbortFlowException for this owner.
                if (coroutine.isActive()) {
                    coroutine.v(new AbortFlowException(owner));
                }

                return Unit.INSTANCE;
            }
            case 5: {
                ((ApiRequest) captured).release();
                return Unit.INSTANCE;
            }
            case 6: {
                // Stores the trimmed text in the state holder.
                String text = (String) p1;

                ((StateHolder) captured).setValue(StringsKt.trim(text).toString());

                return Unit.INSTANCE;
            }
            case 7: {
                Uuid uuid = ((ProductUuidKey) p1).uuid;
                ProductLibraryContent._access$openProductInfo_gPi8e_E((ProductLibraryContent) captured, uuid);
                return Unit.INSTANCE;
            }
            default: {
                // Resumes any pending continuation with the error, then clears c_3 so this path
                // cannot resume it a second time.
                Throwable error = (Throwable) p1;
                androidx.compose.ui.input.pointer.c handler = (androidx.compose.ui.input.pointer.c) captured;
                PendingContinuation continuation = handler.c_3;
                if (continuation != null) {
                    continuation.resumeWithError(error);
                }
                handler.c_3 = null;
                return Unit.INSTANCE;
            }
        }
    }

    public TaxApplicationLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
