/*
 * Builds the invoice summary directly in the Compose node tree: an outer node holding an inner
 * content node with the summary sections, an optional tip-total node, an optional payments node
 * and the closing sections. Every node follows the same steps of applier check, startReusableNode,
 * create or reuse, then updates of measure policy, composition locals, key hash and modifier, and
 * each must be closed by a matching endNode in reverse order. A null invoice is still passed to
 * every section call, but the tip and payment nodes are then left out. The classId 1 form forwards
 * the same four fields to InvoiceUtils.PaymentLines.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.dorlelia.pos.R;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

// Composable lambda for the invoice summary: the summary sections, the tip total and the list of payments.
public final class PaymentSummaryContent implements r74 {
    /**
     * 0 selects the full layout in invoke; 1, set by the five-argument constructor, selects the
     * PaymentLines delegation.
     */
    public final byte classId;
    public final CompletedInvoice summary;
    /**
     * In the full layout it is passed, together with onAddPayment, only to
     * InvoiceUtils.DiscountReasonSection.
     */
    public final Function0 onTipClick;
    public final g74 onAddPayment;
    /**
     * Handed to every InvoiceUtils.PaymentRow; invoke calls getClass on it, so a null throws
     * NullPointerException even when there are no payments.
     */
    public final g74 onPaymentSelected;

    public PaymentSummaryContent(CompletedInvoice completedInvoice, Function0 function0, g74 function1, g74 function12) {
        this.classId = 0;
        this.summary = completedInvoice;
        this.onTipClick = function0;
        this.onAddPayment = function1;
        this.onPaymentSelected = function12;
    }

    @Override
    public final Object invoke(Object composer, Object usedHashes) {
        switch (this.classId) {
            case 0:
                Composer valueChecker = (Composer) composer;
                int intValue = ((Integer) usedHashes).intValue();
                // The low two bits of the Integer and its lowest bit go to shouldExecute; when it
                // returns false the body is skipped through skipToGroupEnd and nothing is emitted.
                boolean paramConstant = (intValue & 3) != 2;
                int paramConstant2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) valueChecker;
                if (composerImpl.shouldExecute(paramConstant, paramConstant2)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    PosTheme.a.getClass();
                    Modifier backgroundModifier = DiscountAllocator.s(Modifier.Companion, PosTheme.getColors(composerImpl).b, lz8.a);
                    f23 companion = g23.b;
                    Modifier preciseModifierOne = BigDecimalConverter.Z(backgroundModifier, 0.0f, 0.0f, 15.0f, 0.0f, 11);
                    Modifier weightModifier = LayoutModifiers.weightHorizontal(preciseModifierOne, 1.0f);
                    // The "PaymentHolder" string is applied last, on top of the background, the 15
                    // value and the weight.
                    Modifier holderModifier = ComposeFunctionUtils.d0(weightModifier, "PaymentHolder");
                    Arrangements.a.getClass();
                    Alignment3.a.getClass();
                    LayoutMeasurePolicy columnMeasurePolicy = RowMeasurePolicies.a(Arrangements.b, Alignment2.k, composerImpl, 0);
                    // The 64-bit composite key hash is folded to an int by XOR of its high and low
                    // halves, e.g. 0x0000000300000005 gives 3 ^ 5 = 6; every node repeats this
                    // fold.
                    long j1 = composerImpl.getCompositeKeyHashCode();
                    int intValue2 = (int) (j1 ^ (j1 >>> 32));
                    CompositionLocalMap compositionKeySnapshot = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifiedHolder = ComposeFunctionUtils.V(composerImpl, holderModifier);
                    ComposeCompanion.N.getClass();
                    PlatformValueProvider platformValueProvider = androidx.compose.ui.node.a.b;
                    // Nodes can only be emitted with an applier; without one throwInvalidApplier
                    // is called, and the throw null marks the path as not returning.
                    if (composerImpl.getApplier() == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // While inserting, a new node is made from platformValueProvider; otherwise
                    // the node already at this position is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(platformValueProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    // These updates set measure policy, composition locals, key hash and modifier
                    // on the node just started; later nodes pass the same key hash,
                    // dispatchLambda2 and nodeCallback to CommonUtils3.connectFlows in place of
                    // the two separate calls.
                    ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.f, columnMeasurePolicy);
                    ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.e, compositionKeySnapshot);
                    DispatchLambda2 dispatchLambda2 = androidx.compose.ui.node.a.g;
                    Integer num2 = intValue2;
                    ContentHelpers.updateValue(composerImpl, dispatchLambda2, num2);
                    NodeCallback nodeCallback = androidx.compose.ui.node.a.h;
                    ContentHelpers.provideDefaultCallback(composerImpl, nodeCallback);
                    ComposableScreenLambda composableScreenLambda = androidx.compose.ui.node.a.d;
                    ContentHelpers.updateValue(composerImpl, composableScreenLambda, modifiedHolder);
                    LayoutDirection2 layoutDirection2 = LayoutDirection2.instance;
                    // A Spacers.a element comes before the content node, and both get a modifier
                    // from the same layoutDirection2.a(Modifier.Companion, 1.0f, true) call.
                    Spacers.a(layoutDirection2.a(Modifier.Companion, 1.0f, true), composerImpl, 0);
                    Modifier contentModifier = layoutDirection2.a(Modifier.Companion, 1.0f, true);
                    VerticalArrangement verticalArrangement = Arrangements.d;
                    HorizontalAlignment horizontalAlignment = Alignment2.n;
                    // verticalArrangement and horizontalAlignment are reused for the payments
                    // node, so both nodes get their measure policy from the same inputs.
                    InvoiceRow rowMeasurePolicy = InvoiceRowFactory.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
                    long j2 = composerImpl.getCompositeKeyHashCode();
                    int i2 = (int) (j2 ^ (j2 >>> 32));
                    CompositionLocalMap compositionKeySnapshot2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier contentInner = ComposeFunctionUtils.V(composerImpl, contentModifier);
                    if (composerImpl.getApplier() == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(platformValueProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.f, rowMeasurePolicy);
                    ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.e, compositionKeySnapshot2);
                    CommonUtils3.connectFlows(i2, composerImpl, dispatchLambda2, composerImpl, nodeCallback);
                    ContentHelpers.updateValue(composerImpl, composableScreenLambda, contentInner);
                    InvoiceSection invoiceSection = InvoiceSection.a;
                    CompletedInvoice completedInvoice = this.summary;
                    // Sections are emitted in this fixed order, each receiving the possibly null
                    // invoice; moving a call changes where that section appears.
                    InvoiceUtils.SubtotalSection(completedInvoice, composerImpl, 0);
                    InvoiceUtils.DiscountSection(completedInvoice, composerImpl, 0);
                    InvoiceUtils.DiscountReasonSection(completedInvoice, this.onTipClick, this.onAddPayment, composerImpl, 0);
                    InvoiceUtils.RefundSection(completedInvoice, composerImpl, 0);
                    InvoiceUtils.PaymentBreakdownSection(completedInvoice, composerImpl, 0);
                    InvoiceUtils.PaymentSummarySection(completedInvoice, composerImpl, 0);
                    InvoiceUtils.TaxRowsSection(completedInvoice, composerImpl, 0);
                    InvoiceUtils.PaymentMethodsSection(completedInvoice, composerImpl, 0);
                    InvoiceUtils.TaxExemptionSection(completedInvoice, composerImpl, 0);
                    InvoiceUtils.InvoiceTotalSection(completedInvoice, composerImpl, 0);
                    // A null invoice or a null result from CheckoutSupportUtils.sumBalanceOrNull
                    // leaves out the tip-total node.
                    BigDecimal balanceOrNull = completedInvoice != null ? CheckoutSupportUtils.sumBalanceOrNull(completedInvoice) : null;
                    if (balanceOrNull == null) {
                        // Each branch calls f0 with its own key and ends with s(false), so both
                        // paths make a matching pair of calls and only the key tells them apart.
                        composerImpl.f0(12502485);
                        composerImpl.s(false);
                    } else {
                        composerImpl.f0(12502486);
                        Modifier weightInner = LayoutModifiers.weightHorizontal(Modifier.Companion, 1.0f);
                        Modifier padK = BigDecimalConverter.Z(weightInner, 0.0f, 10.0f, 0.0f, 10.0f, 5);
                        LayoutMeasurePolicy tipRowsMeasurePolicy = RowMeasurePolicies.a(Arrangements.h, Alignment2.k, composerImpl, 6);
                        long j3 = composerImpl.getCompositeKeyHashCode();
                        int i3 = (int) (j3 ^ (j3 >>> 32));
                        CompositionLocalMap compositionKeySnapshot3 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier tipRowModifier = ComposeFunctionUtils.V(composerImpl, padK);
                        if (composerImpl.getApplier() == null) {
                            OrderComposablesKt.throwInvalidApplier();
                            throw null;
                        }
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(platformValueProvider);
                        } else {
                            composerImpl.useNode();
                        }
                        ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.f, tipRowsMeasurePolicy);
                        ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.e, compositionKeySnapshot3);
                        CommonUtils3.connectFlows(i3, composerImpl, dispatchLambda2, composerImpl, nodeCallback);
                        ContentHelpers.updateValue(composerImpl, composableScreenLambda, tipRowModifier);
                        // Label and amount share one node: the R.string.all_tip_total text at size
                        // 18, followed by the rounded amount carrying the "TipTotal" string.
                        String tipLabel = CartLineAccessor.q(composerImpl, R.string.all_tip_total);
                        Text2.b(tipLabel, null, PosTheme.getColors(composerImpl).q, BaseNode.k(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                        // Rounded to two digits after the decimal point, using the UuidConstants.e
                        // rounding mode.
                        BigDecimal roundedTip = balanceOrNull.roundToDigitPositionAfterDecimalPoint(2L, UuidConstants.e);
                        Modifier tipRowTotalTag = ComposeFunctionUtils.d0(Modifier.Companion, "TipTotal");
                        InvoiceUtils.AmountText(roundedTip, tipRowTotalTag, BaseNode.k(18), composerImpl, 384, 0);
                        // Closes the tip node first and then its keyed group, mirroring the order
                        // in which they were opened.
                        composerImpl.endNode();
                        composerImpl.s(false);
                        ypb unit = ypb.a;
                    }
                    InvoiceUtils.AdjustmentsSection(completedInvoice, composerImpl, 0);
                    g74 function1 = this.onPaymentSelected;
                    function1.getClass();
                    // A null invoice or null payments list skips the whole payments node; an empty
                    // list still emits the spacer and header with no rows.
                    List list = completedInvoice != null ? completedInvoice.payments : null;
                    if (list == null) {
                        composerImpl.f0(524264482);
                        composerImpl.s(false);
                    } else {
                        composerImpl.f0(524264483);
                        Modifier paymentRow = LayoutModifiers.weightHorizontal(Modifier.Companion, 1.0f);
                        InvoiceRow rowMeasurePolicy2 = InvoiceRowFactory.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
                        long j4 = composerImpl.getCompositeKeyHashCode();
                        int i4 = (int) (j4 ^ (j4 >>> 32));
                        CompositionLocalMap compositionKeySnapshot4 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier paymentContentModifier = ComposeFunctionUtils.V(composerImpl, paymentRow);
                        if (composerImpl.getApplier() == null) {
                            OrderComposablesKt.throwInvalidApplier();
                            throw null;
                        }
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(platformValueProvider);
                        } else {
                            composerImpl.useNode();
                        }
                        ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.f, rowMeasurePolicy2);
                        ContentHelpers.updateValue(composerImpl, androidx.compose.ui.node.a.e, compositionKeySnapshot4);
                        CommonUtils3.connectFlows(i4, composerImpl, dispatchLambda2, composerImpl, nodeCallback);
                        ContentHelpers.updateValue(composerImpl, composableScreenLambda, paymentContentModifier);
                        Modifier paymentSummarySpacer = BigDecimalConverter.Z(Modifier.Companion, 0.0f, 10.0f, 0.0f, 10.0f, 5);
                        InvoiceUtils.VerticalSpacer(paymentSummarySpacer, composerImpl, 6, 0);
                        String paymentsLabel = CartLineAccessor.q(composerImpl, R.string.all_payments);
                        long headerColor = PosTheme.getColors(composerImpl).q;
                        long headerSize = BaseNode.k(20);
                        TextStyleHolder textStyleHolder = PosTheme.getSpacing(composerImpl).m;
                        n14.b.getClass();
                        // Copies the theme's m text style with n14.k as its third argument, used
                        // only for the payments header.
                        TextStyleHolder paymentSummaryHeader = TextStyleHolder.a(textStyleHolder, 0L, 0L, n14.k, null, 0L, null, 0, 0, 0L, null, null, 16777211);
                        Modifier paymentSummateHeaderTag = ComposeFunctionUtils.d0(Modifier.Companion, "PaymentHeader");
                        Text2.b(paymentsLabel, paymentSummateHeaderTag, headerColor, headerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, paymentSummaryHeader, composerImpl, 24576, 0, 131048);
                        // The loop runs inside its own group with key 1623510297, which s(false)
                        // closes before the node's endNode.
                        composerImpl.f0(1623510297);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Each payment is a LineItemInfo preceded by the same spacer, and its
                            // row receives onPaymentSelected.
                            LineItemInfo lineItemInfo = (LineItemInfo) it.next();
                            Modifier paymentListSpacer = BigDecimalConverter.Z(Modifier.Companion, 0.0f, 10.0f, 0.0f, 10.0f, 5);
                            InvoiceUtils.VerticalSpacer(paymentListSpacer, composerImpl, 6, 0);
                            InvoiceUtils.PaymentRow(lineItemInfo, function1, composerImpl, 0);
                        }
                        composerImpl.s(false);
                        composerImpl.endNode();
                        composerImpl.s(false);
                        ypb unit2 = ypb.a;
                    }
                    // These run after the payments block whether it was emitted or not.
                    InvoiceUtils.ChangeDueSection(completedInvoice, composerImpl, 0);
                    InvoiceUtils.LoyaltyPointsSection(completedInvoice, composerImpl, 0);
                    // The first endNode closes the inner content node and the second the outer
                    // holder node; dropping either leaves the tree unbalanced.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return ypb.a;
            default:
                // classId 1 path: the Integer is only null-checked and cast, and PaymentLines gets
                // mixBits(1) as its last argument.
                Composer valueChecker2 = (Composer) composer;
                ((Integer) usedHashes).getClass();
                int iMixBits = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.PaymentLines(this.summary, this.onTipClick, this.onAddPayment, this.onPaymentSelected, valueChecker2, iMixBits);
                return ypb.a;
        }
    }

    /**
     * The trailing int is not stored; passing it only picks this constructor, which sets classId
     * 1.
     */
    public PaymentSummaryContent(CompletedInvoice completedInvoice, Function0 function0, g74 function1, g74 function12, int marker) {
        this.classId = 1;
        this.summary = completedInvoice;
        this.onTipClick = function0;
        this.onAddPayment = function1;
        this.onPaymentSelected = function12;
    }
}
