/*
 * Measures and places the children of a constraint-based Compose layout, with a byte fixed at
 * construction choosing which of thirty placement objects receives the result. In measure, a fresh
 * map is created and the size state is read. The measurer then computes a packed size from the
 * incoming constraints, the layout direction, the constraint set and the child list, sharing that
 * map as it does so. The content state is read, and the unpacked size is reported with no
 * alignment lines and a placement object built from the measurer, the list and the same map. The
 * measurer and the map link measuring to placing, so within one pass the map must be created
 * before performMeasure and handed on afterwards. The four intrinsic size queries are not
 * customized and fall back to the interface defaults.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer2;

import com.dorlelia.pos.checkout.calculator.CalculatorContentViewKt$CalculatorContentView$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.giftcards.GiftCardActivationContentV2ViewKt$activationRowView$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.giftcards.GiftCardActivationContentV2ViewKt$activationRowView$lambda$1$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.giftcards.GiftCardActivationContentV2ViewKt$activationRowView$lambda$1$5$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.giftcards.GiftCardActivationContentV2ViewKt$activationRowView$lambda$1$5$$inlined$ConstraintLayout$7$1;
import com.dorlelia.pos.checkout.giftcards.GiftCardActivationContentV2ViewKt$composeGiftCardActivationUI$lambda$0$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentViewKt$CheckGiftCardBalanceContentView$lambda$0$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.payment.ACHPaymentDialogViewKt$ACHCustomerInstructions$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.payment.ACHPaymentDialogViewKt$ComposeCustomerDataView$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.payment.ACHPaymentDialogViewKt$ComposeInProgressView$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.payment.ACHPaymentDialogViewKt$FirstName$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.payment.ACHPaymentDialogViewKt$LastName$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.payment.ACHPaymentDialogViewKt$PhoneNumber$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.paymentselection.CheckoutPaymentSelectionContentViewKt$CheckoutPaymentSelectionContentView$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2ViewKt$ComposeCheckoutCartContentV2View$lambda$0$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2ViewKt$CustomerView$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2ViewKt$LineView$lambda$0$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2ViewKt$LineView$lambda$0$0$2$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2ViewKt$PaymentView$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2ViewKt$PaymentsHeader$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2ViewKt$SubtotalRow$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2ViewKt$TotalView$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.checkout.rhs.loyalty.alpineiq.AlpineIqDiscountRowKt$AlpineIqDiscountRow$lambda$0$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialogInProgressViewKt$ComposeInProgressView$lambda$0$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialogManualCompletionViewKt$ComposeManualCompletionView$lambda$0$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.fragments.salesV2.invoiceDetails.InvoiceSummaryProductRowKt$ShowItemTotal$$inlined$ConstraintLayout$2$1;
import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AlpineIqDiscountsDialogKt$CustomerName$$inlined$ConstraintLayout$2$1;

import java.util.LinkedHashMap;
import java.util.List;

import net.elrozo.refunds.InvoiceViewKt$CustomerView$$inlined$ConstraintLayout$2$1;
import net.elrozo.refunds.InvoiceViewKt$LineView$$inlined$ConstraintLayout$2$1;
import net.elrozo.refunds.InvoiceViewKt$LineView$lambda$0$2$$inlined$ConstraintLayout$2$1;

/** Shared measure policy for the constraint layouts; {@code variant} selects the placement block. */
public final class ConstraintContentMeasurePolicy implements MeasurePolicyImpl {
    /**
     * Chooses the placement class in measure. Values 0 through 28 map to one class each. Every
     * other byte value, including all negative ones in the range -128 to 127, takes the default
     * branch. Because the field is final, one instance always places the same way.
     */
    public final byte variant;
    /**
     * Read and discarded during measure. Reading a Compose snapshot state inside the measure pass
     * registers that read, so a later write to this state makes the layout measure again. Its
     * value has no other effect on the size or the placement.
     */
    public final MutableState sizeState;
    /**
     * Used twice in every pass. It computes the size in performMeasure and is then handed to the
     * placement object, so both steps work with the same measurer instance.
     */
    public final Measurer2 measurer;
    /**
     * Given only to performMeasure. The placement object does not receive it as an argument.
     */
    public final ConstraintSetForInlineDsl constraintSet;
    /**
     * Read after performMeasure and discarded, like sizeState. The read alone subscribes the
     * measure pass to this state's changes.
     */
    public final MutableState contentState;

    /**
     * Stores its five arguments as given, with no checks. A null state argument fails with a
     * NullPointerException at its getValue call the first time measure runs, not here.
     */
    public ConstraintContentMeasurePolicy(
            MutableState sizeState,
            Measurer2 measurer,
            ConstraintSetForInlineDsl constraintSet,
            MutableState contentState,
            byte variant) {
        this.variant = variant;
        this.sizeState = sizeState;
        this.measurer = measurer;
        this.constraintSet = constraintSet;
        this.contentState = contentState;
    }

    /**
     * Delegates to the MeasurePolicyImpl default method. In Compose the int argument of a height
     * query is the available width, and it is passed through unchanged.
     */
    @Override public final int minIntrinsicHeight(IntrinsicMeasureScope layoutContext, List list, int i) {
        return MeasurePolicyImpl.super.minIntrinsicHeight(layoutContext, list, i);
    }

    /**
     * Same delegation for the maximum intrinsic width. Here the int argument is the available
     * height, passed on as received.
     */
    @Override public final int maxIntrinsicWidth(
            IntrinsicMeasureScope layoutContext,
            List list,
            int i) {
        return MeasurePolicyImpl.super.maxIntrinsicWidth(layoutContext, list, i);
    }

    /**
     * In Compose, j carries the incoming Constraints packed into one long, and the list holds the
     * child measurables. The result comes from MeasurePolicyImpl.layout and carries the unpacked
     * size plus the placement object for this variant.
     */
    @Override public final MeasureResult measure(
            MeasureScope measureScope,
            List list,
            long j) {
        // Every numbered case and the default run the same sequence of steps; only the placement
        // class constructed at the end differs. Any change to the measure steps has to be repeated
        // in all thirty blocks to keep the variants consistent.
        switch (this.variant) {
            case 0: {
                // A new map on each call keeps whatever a previous pass put into a map out of this
                // one. The same instance goes first to performMeasure and then to the placement
                // object, so anything performMeasure stores in it is visible to the placement
                // object.
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                // The returned value is dropped; the call is kept for the state read it records
                // during measurement.
                this.sizeState.getValue();
                // Returns the measured size packed into one long, which the code below reads as
                // width in the high 32 bits and height in the low 32 bits. For example, a 300 by
                // 120 result arrives as 300 * 4294967296 + 120 = 1288490188920.
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                // Read after the measurer has run and discarded. Both state reads fall inside the
                // same measure call, so a write to either state triggers a new pass.
                this.contentState.getValue();
                // An empty map means the layout reports no alignment lines to its parent.
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // Tracing the example, 1288490188920 >> 32 gives 300 and 1288490188920 &
                // 4294967295 gives 120. Those become the width and height in Compose's layout
                // order, followed by the empty alignment map and the placement object for variant
                // 0.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new ACHPaymentDialogViewKt$ACHCustomerInstructions$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 1: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // Variant 1 sizes exactly like variant 0 and places with its own class. For a
                // packed 4398046511872, the shift yields 1024 and the mask yields 768.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new ACHPaymentDialogViewKt$ComposeCustomerDataView$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 2: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 2, a packed 0 unpacks to a 0 by 0 layout. That result is still
                // reported through layout and still gets its placement object.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new ACHPaymentDialogViewKt$ComposeInProgressView$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 3: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 3, the value 4294967297 has only bit 32 and bit 0 set, so it unpacks
                // to width 1 and height 1.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new ACHPaymentDialogViewKt$FirstName$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 4: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 4, 2748779069488 is 640 * 4294967296 + 48, giving width 640 and
                // height 48.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new ACHPaymentDialogViewKt$LastName$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 5: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 5, a zero low half such as 858993459200 gives height 0 with width
                // 200. The mask alone decides the height.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new ACHPaymentDialogViewKt$PhoneNumber$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 6: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 6, the value 56 has nothing above bit 31, so the shift gives width 0
                // while the mask keeps height 56.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new AlpineIqDiscountRowKt$AlpineIqDiscountRow$lambda$0$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 7: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 7, 2061584302176 splits into 480 from the high half and 96 from the
                // low half.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new AlpineIqDiscountsDialogKt$CustomerName$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 8: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 8, small sizes pack the same way: 8589934595 is 2 * 4294967296 + 3,
                // so width 2 and height 3.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new CalculatorContentViewKt$CalculatorContentView$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 9: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 9, equal sizes still separate cleanly because each half has its own
                // 32 bits: 429496729700 gives 100 and 100.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new CheckGiftCardBalanceContentViewKt$CheckGiftCardBalanceContentView$lambda$0$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 10: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 10, 1546188226632 gives width 360 and height 72.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new CheckoutCartContentV2ViewKt$ComposeCheckoutCartContentV2View$lambda$0$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 11: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 11, 3435973837400 is 800 * 4294967296 + 600, so the layout is 800 by
                // 600.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new CheckoutCartContentV2ViewKt$CustomerView$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 12: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 12, 214748364820 unpacks to width 50 and height 20.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new CheckoutCartContentV2ViewKt$LineView$lambda$0$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 13: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 13, 3092376453184 unpacks to width 720 and height 64.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new CheckoutCartContentV2ViewKt$LineView$lambda$0$0$2$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 14: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 14, a width of 256 in the high half contributes 1099511627776, so
                // 1099511628032 unpacks to 256 by 256.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new CheckoutCartContentV2ViewKt$PaymentView$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 15: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 15, 42949672965 is 10 * 4294967296 + 5, giving width 10 and height
                // 5.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new CheckoutCartContentV2ViewKt$PaymentsHeader$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 16: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 16, 5497558139600 unpacks to width 1280 and height 720.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new CheckoutCartContentV2ViewKt$SubtotalRow$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 17: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 17, 274877906976 gives 64 from the shift and 32 from the mask.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new CheckoutCartContentV2ViewKt$TotalView$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 18: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 18, 1717986918550 is 400 * 4294967296 + 150, so the layout is 400 by
                // 150.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new CheckoutPaymentSelectionContentViewKt$CheckoutPaymentSelectionContentView$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 19: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 19, 386547056680 unpacks to width 90 and height 40.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new GiftCardActivationContentV2ViewKt$activationRowView$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 20: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 20, the halves carry no ordering: 515396075720 gives width 120 and a
                // larger height of 200.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new GiftCardActivationContentV2ViewKt$activationRowView$lambda$1$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 21: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 21, 85899346220 is 20 * 4294967296 + 300, giving a narrow 20 by 300
                // layout.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new GiftCardActivationContentV2ViewKt$activationRowView$lambda$1$5$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 22: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // Variant 22 is a separate class from variant 21 and is selected only by the value
                // 22. For this variant, 4123168604700 unpacks to width 960 and height 540.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new GiftCardActivationContentV2ViewKt$activationRowView$lambda$1$5$$inlined$ConstraintLayout$7$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 23: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 23, 206158430256 gives 48 from each half.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new GiftCardActivationContentV2ViewKt$composeGiftCardActivationUI$lambda$0$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 24: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 24, 2147483648250 is 500 * 4294967296 + 250, so the layout is 500 by
                // 250.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new IntegratedPaymentDialogInProgressViewKt$ComposeInProgressView$lambda$0$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 25: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 25, 2576980377680 unpacks to width 600 and height 80.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new IntegratedPaymentDialogManualCompletionViewKt$ComposeManualCompletionView$lambda$0$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 26: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 26, 128849019580 gives width 30 and height 700.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new InvoiceSummaryProductRowKt$ShowItemTotal$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 27: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 27, the larger value 4638564681600 is 1080 * 4294967296 + 1920,
                // giving 1080 by 1920.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new InvoiceViewKt$CustomerView$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            case 28: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // For variant 28, 21474836480 has an all-zero low half, so it unpacks to width 5
                // and height 0.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new InvoiceViewKt$LineView$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
            // Reached by every byte value outside 0 to 28, including negatives. An out-of-range
            // variant therefore places with this class rather than failing.
            default: {
                LinkedHashMap linkedHashMap =
                        new LinkedHashMap();
                this.sizeState.getValue();
                long g =
                        MeasurerCalls.performMeasure(this.measurer, j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                this.contentState.getValue();
                java.util.Map layoutDefault = kotlin.collections.MapsKt.emptyMap();
                // The same unpacking applies here: 12884901892 is 3 * 4294967296 + 4, so the
                // default variant would report a 3 by 4 layout.
                return MeasurePolicyImpl.layout(measureScope, (int) (g >> 32), (int) (g & 4294967295L), layoutDefault,
                        new InvoiceViewKt$LineView$lambda$0$2$$inlined$ConstraintLayout$2$1(
                                this.measurer,
                                list,
                                linkedHashMap));
            }
        }
    }

    /**
     * Delegates to the MeasurePolicyImpl default for the maximum intrinsic height, passing the
     * available width through unchanged.
     */
    @Override public final int maxIntrinsicHeight(
            IntrinsicMeasureScope layoutContext,
            List list,
            int i) {
        return MeasurePolicyImpl.super.maxIntrinsicHeight(layoutContext, list, i);
    }

    /**
     * Delegates to the MeasurePolicyImpl default for the minimum intrinsic width. As with the
     * other width query, the int argument is the available height and is not altered.
     */
    @Override public final int minIntrinsicWidth(
            IntrinsicMeasureScope layoutContext,
            List list,
            int i) {
        return MeasurePolicyImpl.super.minIntrinsicWidth(layoutContext, list, i);
    }
}
