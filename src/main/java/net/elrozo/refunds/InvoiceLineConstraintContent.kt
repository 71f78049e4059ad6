/*
 * Composes one row of a refund summary: a divider along the top, then a row holding a weighted
 * column of product text, a quantity cell and a nested constraint layout. The column shows the
 * product name and an optional package number. It also shows the first manual discount, whose
 * reason name a launched effect loads into remembered state, which then recomposes the text. After
 * that come the first promotion discount, the summed invoice-level discounts when they are
 * positive, and tax exemptions under tax-inclusive pricing. Nodes are opened with startNode and
 * closed with endNode in nested order, and each optional line sits in its own replace group, so
 * the two outcomes of a condition keep separate slots. Remembered values are matched by position,
 * so the sequence of rememberedValue calls must stay the same on every run.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package net.elrozo.refunds

import androidx.compose.runtime.mutableStateOf
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.coroutines.CoroutineScope
import net.elrozo.domain.completedInvoice.model.PricingScheme
import unnamed.Alignments as AlignmentValues
import unnamed.AppTheme
import unnamed.Arrangements
import unnamed.ColumnPolicies
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.StateFactory as ComposeShortcuts
import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import unnamed.CompositionLocalKeys
import unnamed.ReceiptSectionRenderer as ConstrainBlockLambda
import unnamed.ConstraintLayoutFactory as ConstraintRemember
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainScope
import unnamed.ConstraintSets as ConstraintSetFactory
import unnamed.DecimalConverter
import androidx.compose.ui.unit.Density as DisplayDensity
import unnamed.emit
import unnamed.CommonUtilsKt
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.fillMaxHeight
import unnamed.FullWidthConstrainBlock
import unnamed.CouponAdjustment
import unnamed.DiscountAdjustment
import unnamed.PriceOverrideAdjustment
import unnamed.RoundingAdjustment
import unnamed.LoyaltyDiscountAdjustment
import androidx.compose.ui.layout.MeasurePolicy as LayoutMeasurePolicy
import unnamed.LayoutFunctions as LayoutNodeHost
import unnamed.ManualDiscountAdjustment
import unnamed.ModifierMaterializer as ModifierSupport
import unnamed.TestTags
import unnamed.DollarValue
import unnamed.ConstraintContentMeasurePolicy as MultiLambda
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.neverEqualPolicy
import unnamed.NodeUpdater as NodeUpdates
import unnamed.LineItem2
import unnamed.PaddingModifiers
import unnamed.PromotionAdjustment
import unnamed.ReasonCodeId
import unnamed.AdjustmentBase
import unnamed.RefundCalculationLine as LineItemRow
import unnamed.amount
import unnamed.RowPolicies
import unnamed.RowScopeImpl
import unnamed.SemanticsModifiers
import unnamed.SizeModifiers
import unnamed.StringResources
import unnamed.TextComponents
import unnamed.TextOverflows as TextOverflowValues
import unnamed.Dividers
import unnamed.ComposeErrors
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.node.ComposeUiNode as UiNode

/**
 * Composable body for a single refund line. It is invoked with a composer and change bits, and it
 * reads refundLine, originalInvoiceLine and pricingScheme for its text. getReasonCodeName is only
 * called inside the launched effect, never during composition. scope is reset on every non-skipped
 * run, and contentTracker receives a write before any layout work.
 */
class InvoiceLineConstraintContent(
    private val contentTracker: MutableValue<Any?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val refundLine: LineItemRow,
    private val originalInvoiceLine: LineItem2?,
    private val pricingScheme: PricingScheme,
    private val getReasonCodeName: suspend (ReasonCodeId?) -> String?
) : (Composer, Int) -> Unit {

    /**
     * Emits the divider node and the row node in order. The product column is a child of the row,
     * and the quantity text and the inner constraint layout follow it inside the same row.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports it may skip, the
        // previous output is kept and the body is not run at all.
        if ((changed and 3) == 2) {
            val skipping = composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        // This write happens on every run that is not skipped, and always before the scope is
        // reset and refs are created.
        contentTracker.value = Unit
        // Resetting before any createRef means refs are handed out in the same order on every run,
        // so dividerRef and contentRef line up with the refs from earlier runs.
        scope.reset()
        val layoutScope = scope
        val composerState = composer
        // This group stays open until the final endReplaceGroup, so it wraps both the divider and
        // the row.
        composerState.startReplaceGroup(-1107790457)
        val applier = composerState.applier
        val dividerRef = layoutScope.createRef()
        val dividerColor = AppTheme.colors(composerState).secondaryColor
        val emptyModifier = UiModifier
        val dividerModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
        // The full-width block has no inputs, so it is stored the first time and reused unchanged
        // afterwards.
        var dividerBlock = composerState.rememberedValue()
        val empty = ComposerDefaults.Empty
        if (dividerBlock === empty) {
            dividerBlock = FullWidthConstrainBlock
            composerState.updateRememberedValue(dividerBlock)
        }
        Dividers.horizontalDivider(
            layoutScope.run { dividerModifier.constrainAs(dividerRef, dividerBlock as (ConstrainScope) -> Unit) },
            0.0f, dividerColor, composerState, 0, 2
        )

        // Row holding the product details, anchored below the divider
        val contentRef = layoutScope.createRef()
        // The block captures dividerRef, so it is rebuilt only when the composer reports that ref
        // as changed, or when no block has been stored yet.
        val refChanged = composerState.changed(dividerRef)
        var contentBlock = composerState.rememberedValue()
        if (refChanged || contentBlock === empty) {
            contentBlock = ConstrainBlockLambda(dividerRef, 0.toByte())
            composerState.updateRememberedValue(contentBlock)
        }
        val rowModifier = layoutScope.run { emptyModifier.constrainAs(contentRef, contentBlock as (ConstrainScope) -> Unit) }
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, AlignmentValues.top, composerState, 0)
        val rowKeyHash = composerState.compositeKeyHashCode
        // Folds the 64-bit key hash into an Int by XORing its high half into its low half. For
        // example, 0x00000001_00000002 becomes 0x00000001_00000003, and toInt keeps 3.
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = composerState.currentCompositionLocalMap
        val rowMaterialized = ModifierSupport.materialize(composerState, rowModifier)
        val nodeCompanion = UiNode
        val nodeFactory = UiNode.Constructor
        // Creating or reusing a node needs an applier. Without one, invalidApplier is called, and
        // a NullPointerException follows if that call returns.
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        // While inserting, a new UI node is built from the factory. Otherwise the node already in
        // this position is reused, so the updates below apply to it.
        composerState.startNode()
        if (composerState.inserting) {
            composerState.createNode(nodeFactory)
        } else {
            composerState.useNode()
        }
        // setCompositeKeyHash runs before the modifier is set, because its result is an argument
        // to setModifier.
        NodeUpdates.setPolicyAndLocals(nodeCompanion, composerState, rowPolicy, composerState, rowLocals)
        NodeUpdates.setModifier(
            composerState,
            NodeUpdates.setCompositeKeyHash(nodeCompanion, composerState, rowHash, composerState),
            rowMaterialized
        )

        // Column with the product name and its discounts
        val rowScope = RowScopeImpl
        // The weights 0.6, 0.15 and 0.25 add up to 1, so the three children share the whole row
        // width. For example, a 400 px row gives the column 240 px, the quantity 60 px and the
        // inner layout 100 px.
        val columnModifier = rowScope.weight(
            TestTags.testTag(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), "CheckoutProductNameColumn"), 0.6f, true
        )
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, AlignmentValues.start, composerState, 0)
        val columnKeyHash = composerState.compositeKeyHashCode
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals = composerState.currentCompositionLocalMap
        val columnMaterialized = ModifierSupport.materialize(composerState, columnModifier)
        // Same applier check as for the row, repeated before the column node is started.
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        // This column node stays open across all the text lines below and is closed by the first
        // endNode after the tax exemption block.
        composerState.startNode()
        if (composerState.inserting) {
            composerState.createNode(nodeFactory)
        } else {
            composerState.useNode()
        }
        NodeUpdates.setPolicyAndLocals(nodeCompanion, composerState, columnPolicy, composerState, columnLocals)
        NodeUpdates.setModifier(
            composerState,
            NodeUpdates.setCompositeKeyHash(nodeCompanion, composerState, columnHash, composerState),
            columnMaterialized
        )

        // Without an original invoice line the name is an empty string, so a text node is still
        // emitted and the column layout keeps its shape.
        val productName = originalInvoiceLine?.name ?: ""
        val productNameColor = AppTheme.colors(composerState).textColor
        val productNameStyle = AppTheme.typography(composerState).bodyStyle
        TextComponents.text(
            productName,
            TestTags.testTag(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f).wrapContentSize(), "ProductNameTextView"),
            productNameColor, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, productNameStyle, composerState, 0, 0, 131064
        )

        // The null and non-null cases use different group keys, so switching between them replaces
        // that group rather than reusing its slots.
        val packageNumber = originalInvoiceLine?.packageDetails
        if (packageNumber == null) {
            composerState.startReplaceGroup(1426723290)
            composerState.endReplaceGroup()
        } else {
            composerState.startReplaceGroup(1426723291)
            val packageNumberColor = AppTheme.colors(composerState).textColor
            val packageNumberStyle = AppTheme.typography(composerState).bodyStyle
            TextComponents.text(
                packageNumber,
                TestTags.testTag(SizeModifiers.fillMaxWidth(emptyModifier.wrapContentSize(), 1.0f), "PackageNumberTextView"),
                packageNumberColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, packageNumberStyle, composerState, 0, 0, 131064
            )
            composerState.endReplaceGroup()
        }

        // First manual discount of the line, if any
        var manualDiscount: AdjustmentBase? = null
        // Stops at the first ManualDiscountAdjustment, so only one manual discount line is shown
        // even if the line has several. An adjustment of any type not listed throws
        // NoWhenBranchMatchedException.
        for (adjustment in refundLine.adjustments) {
            val isManual = when (adjustment) {
                is DiscountAdjustment, is LoyaltyDiscountAdjustment, is CouponAdjustment -> false
                is ManualDiscountAdjustment -> true
                is PromotionAdjustment, is PriceOverrideAdjustment, is RoundingAdjustment -> false
                else -> throw NoWhenBranchMatchedException()
            }
            if (isManual) {
                manualDiscount = adjustment
                break
            }
        }
        if (manualDiscount == null) {
            composerState.startReplaceGroup(1427915178)
            composerState.endReplaceGroup()
        } else {
            composerState.startReplaceGroup(1427915179)
            // The cast holds because the loop only ever stores an adjustment for which isManual
            // was true.
            val manual = manualDiscount as ManualDiscountAdjustment
            // The reason starts as null and stays remembered across recompositions. The launched
            // effect later writes the resolved name into it.
            var reasonState = composerState.rememberedValue()
            val emptyValue = ComposerDefaults.Empty
            if (reasonState === emptyValue) {
                reasonState = mutableStateOf<String?>(null)
                composerState.updateRememberedValue(reasonState)
            }
            val reason = reasonState as MutableValue<String?>
            val reasonCodeId = manual.reasonCodeId
            // The effect key is the wrapped reason code id, or null when the discount has no
            // reason code. A null key still launches the effect once.
            val effectKey = if (reasonCodeId != null) ReasonCodeId(reasonCodeId) else null
            // Using or instead of || makes both changedInstance calls run every time, which keeps
            // the composer's slot reads in the same order on every run.
            val inputsChanged = composerState.changedInstance(getReasonCodeName) or composerState.changedInstance(manual)
            var reasonLoader = composerState.rememberedValue()
            // The loader is rebuilt when the lookup function or the manual adjustment instance
            // changes. It captures the remembered reason state, so its result lands there.
            if (inputsChanged || reasonLoader === emptyValue) {
                val loader: suspend CoroutineScope.() -> Unit = {
                    InvoiceLineReasonResolver(getReasonCodeName, manual, reason)
                }
                reasonLoader = loader
                composerState.updateRememberedValue(reasonLoader)
            }
            // LaunchedEffect restarts only when effectKey changes. A rebuilt loader under the same
            // key does not relaunch the running effect.
            composerState.emit { androidx.compose.runtime.LaunchedEffect(effectKey, reasonLoader as suspend CoroutineScope.() -> Unit) }
            val amount = manual.amount
            val discountText: String
            // Until the lookup finishes, or if it yields null, the shorter format with the amount
            // alone is used. Once a name arrives, the write to reason.value selects the
            // two-argument format on the next composition.
            if (reason.value != null) {
                composerState.startReplaceGroup(-65699063)
                val format = StringResources.string(composerState, R.string.refund_module_discount_off_with_reason)
                // The amount comes first and the resolved reason second, so the resource string
                // must expect them in that order.
                discountText = String.format(
                    format, *arrayOf<Any?>(
                        CommonUtilsKt.formatCurrency(DecimalConverter.toJavaBigDecimal(amount.value)),
                        reason.value
                    )
                )
                composerState.endReplaceGroup()
            } else {
                composerState.startReplaceGroup(-65690155)
                val format = StringResources.string(composerState, R.string.refund_module_discount_off)
                discountText = String.format(
                    format, *arrayOf<Any?>(CommonUtilsKt.formatCurrency(DecimalConverter.toJavaBigDecimal(amount.value)))
                )
                composerState.endReplaceGroup()
            }
            val ellipsis = TextOverflowValues.ellipsis
            val discountColor = AppTheme.colors(composerState).secondaryColor
            val discountStyle = AppTheme.typography(composerState).captionStyle
            TextComponents.text(
                discountText,
                TestTags.testTag(SizeModifiers.fillMaxWidth(UiModifier.wrapContentSize(), 1.0f), "ManualDiscountTextView"),
                discountColor, 0L, null, null, null, 0L,
                null, null, 0L, ellipsis, false, 2, 0, discountStyle, composerState, 0, 24960, 110584
            )
            composerState.endReplaceGroup()
        }

        // First promotion discount of the line, if any
        var promotionDiscount: AdjustmentBase? = null
        // Like the manual search, this stops at the first PromotionAdjustment, and an unlisted
        // adjustment type throws.
        for (adjustment in refundLine.adjustments) {
            val isPromotion = when (adjustment) {
                is DiscountAdjustment, is LoyaltyDiscountAdjustment, is CouponAdjustment,
                is ManualDiscountAdjustment -> false
                is PromotionAdjustment -> true
                is PriceOverrideAdjustment, is RoundingAdjustment -> false
                else -> throw NoWhenBranchMatchedException()
            }
            if (isPromotion) {
                promotionDiscount = adjustment
                break
            }
        }
        if (promotionDiscount == null) {
            composerState.startReplaceGroup(1430288042)
            composerState.endReplaceGroup()
        } else {
            composerState.startReplaceGroup(1430288043)
            // Only a PromotionAdjustment reaches this point, so its name is used. The other
            // branches give an empty name.
            val promotionName = when (promotionDiscount) {
                is DiscountAdjustment, is LoyaltyDiscountAdjustment, is CouponAdjustment,
                is ManualDiscountAdjustment -> ""
                is PromotionAdjustment -> promotionDiscount.name
                is PriceOverrideAdjustment, is RoundingAdjustment -> ""
                else -> throw NoWhenBranchMatchedException()
            }
            // Likewise, only the promotion's own amount is used here. The other branches give
            // zero.
            val promotionAmount = when (promotionDiscount) {
                is DiscountAdjustment -> DollarValue.ZERO
                is LoyaltyDiscountAdjustment -> DollarValue.ZERO
                is CouponAdjustment -> DollarValue.ZERO
                is ManualDiscountAdjustment -> DollarValue.ZERO
                is PromotionAdjustment -> promotionDiscount.amount
                is PriceOverrideAdjustment, is RoundingAdjustment -> DollarValue.ZERO
                else -> throw NoWhenBranchMatchedException()
            }
            val promotionText: String
            // A name that is empty or only whitespace, such as "  ", selects the format without a
            // name. Any other name is passed as the second argument.
            if (promotionName.trim().toString().length == 0) {
                composerState.startReplaceGroup(-1458820022)
                val format = StringResources.string(composerState, R.string.refund_module_promotion_discount_off)
                promotionText = String.format(
                    format, *arrayOf<Any?>(CommonUtilsKt.formatCurrency(DecimalConverter.toJavaBigDecimal(promotionAmount.value.abs())))
                )
                composerState.endReplaceGroup()
            } else {
                composerState.startReplaceGroup(-1458499699)
                val format = StringResources.string(composerState, R.string.refund_module_promotion_discount_off_with_name)
                promotionText = String.format(
                    format, *arrayOf<Any?>(
                        CommonUtilsKt.formatCurrency(DecimalConverter.toJavaBigDecimal(promotionAmount.value.abs())),
                        promotionName
                    )
                )
                composerState.endReplaceGroup()
            }
            val ellipsis = TextOverflowValues.ellipsis
            val promotionColor = AppTheme.colors(composerState).secondaryColor
            val promotionStyle = AppTheme.typography(composerState).captionStyle
            TextComponents.text(
                promotionText,
                SizeModifiers.fillMaxWidth(TestTags.testTag(UiModifier, "PromotionDiscountTextView").wrapContentSize(), 1.0f),
                promotionColor, 0L, null, null, null, 0L,
                null, null, 0L, ellipsis, false, 2, 0, promotionStyle, composerState, 0, 24960, 110584
            )
            composerState.endReplaceGroup()
        }

        // Sum of the invoice-level discounts applied to this line
        val adjustments = refundLine.adjustments
        // Manual and promotion adjustments add zero because each has its own line above. Discounts
        // contribute their respectiveAmount, and the other kinds contribute their amount.
        var invoiceDiscount: BigDecimal = BigDecimal.ZERO
        for (adjustment in adjustments) {
            val amount: BigDecimal = when (adjustment) {
                is DiscountAdjustment -> adjustment.respectiveAmount.value
                is LoyaltyDiscountAdjustment -> adjustment.amount.value
                is CouponAdjustment -> adjustment.amount.value
                is ManualDiscountAdjustment -> BigDecimal.ZERO
                is PromotionAdjustment -> BigDecimal.ZERO
                is PriceOverrideAdjustment -> adjustment.amount.value
                is RoundingAdjustment -> adjustment.amount.value
                else -> throw NoWhenBranchMatchedException()
            }
            // For example, a discount with respectiveAmount 2, a coupon of 1 and a manual discount
            // of 5 add up to 3.
            invoiceDiscount = invoiceDiscount.add(amount)
        }
        // The line appears only when the sum is strictly positive. A coupon of 1 plus a rounding
        // of -3 gives -2, so nothing is shown, and a total of exactly zero is hidden as well.
        if (invoiceDiscount > BigDecimal.ZERO) {
            composerState.startReplaceGroup(1433665431)
            val invoiceDiscountText = String.format(
                StringResources.string(composerState, R.string.refund_module_invoice_discount_amount_off),
                CommonUtilsKt.formatCurrency(DecimalConverter.toJavaBigDecimal(invoiceDiscount.abs()))
            )
            val invoiceDiscountColor = AppTheme.colors(composerState).secondaryColor
            val invoiceDiscountStyle = AppTheme.typography(composerState).captionStyle
            TextComponents.text(
                invoiceDiscountText,
                TestTags.testTag(SizeModifiers.fillMaxWidth(UiModifier.wrapContentSize(), 1.0f), "InvoiceDiscountTextView"),
                invoiceDiscountColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, invoiceDiscountStyle, composerState, 0, 0, 131064
            )
            composerState.endReplaceGroup()
        } else {
            composerState.startReplaceGroup(1434321391)
            composerState.endReplaceGroup()
        }

        // Tax exemptions are only listed for tax-inclusive pricing
        if (refundLine.taxes.any { it.exempt } && pricingScheme == PricingScheme.TaxInclusive) {
            composerState.startReplaceGroup(1434452056)
            val exemptTaxes = refundLine.taxes.filter { it.exempt }
            var exemptAmount: BigDecimal = BigDecimal.ZERO
            for (tax in exemptTaxes) {
                // Adds the amounts of the exempt taxes only. Non-exempt taxes on the same line are
                // left out of the total.
                exemptAmount = exemptAmount.add(tax.amount.amount)
            }
            // abs().negate() always shows the total as negative. Both 1.20 and -1.20 display as
            // -1.20.
            val exemptionsText = String.format(
                StringResources.string(composerState, R.string.refund_module_tax_exemptions_amount_off),
                CommonUtilsKt.formatCurrency(DecimalConverter.toJavaBigDecimal(exemptAmount.abs().negate()))
            )
            val exemptionsColor = AppTheme.colors(composerState).secondaryColor
            val exemptionsStyle = AppTheme.typography(composerState).captionStyle
            TextComponents.text(
                exemptionsText,
                TestTags.testTag(SizeModifiers.fillMaxWidth(UiModifier.wrapContentSize(), 1.0f), "RefundTaxExemptions"),
                exemptionsColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, exemptionsStyle, composerState, 0, 0, 131064
            )
            composerState.endReplaceGroup()
        } else {
            composerState.startReplaceGroup(1435212207)
            composerState.endReplaceGroup()
        }
        // Closes the product column. The quantity text and the inner layout below are children of
        // the row, not of the column.
        composerState.endNode()

        // The quantity shown is the refund quantity, formatted together with the original invoice
        // line, which may be null.
        val quantityText = RefundScreenComponents.formatRefundAmount(refundLine.quantity, originalInvoiceLine)
        val quantityColor = AppTheme.colors(composerState).textColor
        val quantityStyle = AppTheme.typography(composerState).bodyStyle
        val quantityBase = UiModifier
        // The quantity cell takes the 0.15 weight of the row. The padding is applied after the
        // weight.
        TextComponents.text(
            quantityText,
            TestTags.testTag(
                PaddingModifiers.paddingWithDefaults(rowScope.weight(quantityBase, 0.15f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11),
                "ProductQuantityTextView"
            ),
            quantityColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, quantityStyle, composerState, 0, 0, 131064
        )

        // Nested constraint layout filling the remaining width of the row
        val innerModifier = rowScope.weight(SizeModifiers.fillMaxWidth(quantityBase, 1.0f).fillMaxHeight(1.0f), 0.25f, true)
        // This group wraps the nested constraint layout and is closed after multiMeasureLayout,
        // before the row node ends.
        composerState.startReplaceGroup(-1003410150)
        composerState.startReplaceGroup(212064437)
        composerState.endReplaceGroup()
        // The measurer is built from the current density, read from the composition local.
        val density = composerState.consume(CompositionLocalKeys.density)
        val measurerValue = composerState.rememberedValue()
        val emptyMarker = ComposerDefaults.Empty
        // A measurer is created only when this slot is empty. Otherwise the stored instance is
        // cast and reused.
        val measurer = (if (measurerValue === emptyMarker) ConstraintRemember.createMeasurer(density, composerState) else measurerValue)
            as androidx.constraintlayout.compose.Measurer2
        val scopeValue = composerState.rememberedValue()
        val innerScope = (if (scopeValue === emptyMarker) ConstraintRemember.createScope(composerState) else scopeValue) as ConstraintLayoutScope
        var readyValue = composerState.rememberedValue()
        if (readyValue === emptyMarker) {
            // The ready flag starts as false and is shared by the measure policy and the helpers
            // callback.
            readyValue = mutableStateOf(false)
            composerState.updateRememberedValue(readyValue)
        }
        val ready = readyValue as MutableValue<Boolean>
        val constraintSetValue = composerState.rememberedValue()
        val constraintSet = (if (constraintSetValue === emptyMarker) ConstraintSetFactory.forScope(innerScope, composerState) else constraintSetValue)
            as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
        var remeasureValue = composerState.rememberedValue()
        if (remeasureValue === emptyMarker) {
            // With neverEqualPolicy, every write to this state counts as a change, even writing
            // Unit again, so it can force a new measure pass.
            remeasureValue = ComposeShortcuts.createState(neverEqualPolicy<Any?>(), Unit, neverEqualPolicy<Any?>(), composerState)
        }
        val remeasureTrigger = remeasureValue as MutableValue<Any?>
        // Again or is used so both change checks always run. The measure policy is rebuilt when
        // the measurer instance differs from the last run.
        val policyChanged = composerState.changedInstance(measurer) or composerState.changed(257)
        var policyValue = composerState.rememberedValue()
        if (policyChanged || policyValue === emptyMarker) {
            // The policy holds the remeasure trigger, the measurer, the constraint set and the
            // ready flag, which ties measuring to the same state the content lambda uses.
            val policy = MultiLambda(remeasureTrigger, measurer, constraintSet, ready, 29.toByte())
            composerState.updateRememberedValue(policy)
            policyValue = policy
        }
        val measurePolicy = policyValue as LayoutMeasurePolicy
        var helpersValue = composerState.rememberedValue()
        if (helpersValue === emptyMarker) {
            // The helpers callback is built once, from the ready flag and the constraint set, and
            // is then handed to the content lambda.
            helpersValue = SubtotalRowConstraintLayout3(ready, constraintSet)
            composerState.updateRememberedValue(helpersValue)
        }
        val helpersChanged = helpersValue as () -> Unit
        val measurerChanged = composerState.changedInstance(measurer)
        var semanticsValue = composerState.rememberedValue()
        if (measurerChanged || semanticsValue === emptyMarker) {
            // The semantics block captures the measurer, so it is rebuilt whenever the measurer
            // changes.
            semanticsValue = SubtotalRowConstraintLayout4(measurer)
            composerState.updateRememberedValue(semanticsValue)
        }
        // The content lambda receives the remeasure trigger, the inner scope, the helpers callback
        // and the refund line. The remembered policy then measures whatever that lambda emits.
        LayoutNodeHost.multiMeasureLayout(
            SemanticsModifiers.semantics(innerModifier, false, semanticsValue as (Any?) -> Unit),
            ComposableLambdas.composableLambda(
                1200550679,
                `InvoiceViewKt$LineView$lambda$0$2$$inlined$ConstraintLayout$5`(remeasureTrigger, innerScope, helpersChanged, refundLine),
                composerState
            ),
            measurePolicy, composerState, 48
        )
        composerState.endReplaceGroup()
        // Closes the row node started before the product column.
        composerState.endNode()
        // Ends the outermost group opened before the divider, leaving the composer balanced for
        // the caller.
        composerState.endReplaceGroup()
    }
}

/** The refund line's adjustments (its discounts: the completed line's adjustment kinds it gives back), as the row reads them. */
@Suppress("UNCHECKED_CAST")
private val LineItemRow.adjustments: List<AdjustmentBase>
    get() = discounts as List<AdjustmentBase>

/** The quantity being refunded on the line. */
private val LineItemRow.quantity: BigDecimal
    get() = refundQuantity

/** Whether the line's tax is exempt. */
private val unnamed.RefundLineTax.exempt: Boolean
    get() = isExempt
