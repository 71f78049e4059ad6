package net.elrozo.refunds

import androidx.compose.runtime.mutableStateOf
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.coroutines.CoroutineScope
import net.elrozo.domain.completedInvoice.model.PricingScheme
import unnamed.AlignmentValues
import unnamed.AppTheme
import unnamed.Arrangements
import unnamed.ColumnPolicies
import unnamed.ComposableLambdas
import unnamed.ComposeContext
import unnamed.ComposeShortcuts
import unnamed.ComposerDefaults
import unnamed.ComposerState
import unnamed.CompositionLocalKeys
import unnamed.ConstrainBlockLambda
import unnamed.ConstraintRemember
import unnamed.ConstraintScope
import unnamed.ConstraintSetFactory
import unnamed.DecimalConversions
import unnamed.DisplayDensity
import unnamed.EffectLauncher
import unnamed.Exhaustiveness
import unnamed.FullWidthConstrainBlock
import unnamed.CouponAdjustment
import unnamed.DiscountAdjustment
import unnamed.PriceOverrideAdjustment
import unnamed.RoundingAdjustment
import unnamed.LoyaltyDiscountAdjustment
import unnamed.LayoutMeasurePolicy
import unnamed.LayoutNodeHost
import unnamed.ManualDiscountAdjustment
import unnamed.ModifierSupport
import unnamed.DollarValue
import unnamed.MultiLambda
import unnamed.MutableValue
import unnamed.NeverEqualPolicy
import unnamed.NodeHashUpdates
import unnamed.NodeUpdates
import unnamed.OriginalInvoiceLine
import unnamed.PaddingModifiers
import unnamed.PromotionAdjustment
import unnamed.ReasonCodeId
import unnamed.ReasonCodeKey
import unnamed.AdjustmentBase
import unnamed.RefundLine
import unnamed.RowPolicies
import unnamed.RowScopeImpl
import unnamed.RuntimeHelpers
import unnamed.SemanticsModifiers
import unnamed.SizeModifiers
import unnamed.StringExtras
import unnamed.StringResources
import unnamed.TextComposables
import unnamed.TextOverflowValues
import unnamed.UiHelpers
import androidx.compose.ui.Modifier as UiModifier
import unnamed.UiNode

class InvoiceLineConstraintContent(
    private val contentTracker: MutableValue,
    private val scope: ConstraintScope,
    private val onHelpersChanged: () -> Unit,
    private val refundLine: RefundLine,
    private val originalInvoiceLine: OriginalInvoiceLine?,
    private val pricingScheme: PricingScheme,
    private val getReasonCodeName: suspend (ReasonCodeId?) -> String?
) : (ComposeContext, Int) -> Unit {

    override fun invoke(composer: ComposeContext, changed: Int) {
        // When the changed flags report no changed input (low two bits equal 2) and the composer
        // is skipping, the whole group is skipped and nothing below runs or is emitted.
        if ((changed and 3) == 2) {
            val skipping = composer as ComposerState
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return
            }
        }
        // Written on every run that is not skipped; the skip path above returns before this write.
        contentTracker.value = Unit
        // Reset must come before createRef so the refs below are created anew on each run that is
        // not skipped.
        scope.reset()
        val layoutScope = scope
        val composerState = composer as ComposerState
        composerState.startGroup(-1107790457)
        val applier = composerState.applier
        val dividerRef = layoutScope.createRef()
        val dividerColor = AppTheme.colors(composerState).secondaryColor
        val emptyModifier = UiModifier.empty
        val dividerModifier = SizeModifiers.fillFraction(emptyModifier, 1.0f)
        // Remembered values are read in call order from the current group's slots, so reordering
        // any rememberedValue call pairs values with the wrong slot. The empty marker means this
        // slot was never filled.
        var dividerBlock = composerState.rememberedValue()
        val empty = ComposerDefaults.empty
        if (dividerBlock === empty) {
            dividerBlock = FullWidthConstrainBlock.instance
            composerState.updateRememberedValue(dividerBlock)
        }
        UiHelpers.divider(
            ConstraintScope.constrainAs(dividerModifier, dividerRef, dividerBlock as (Any?) -> Unit),
            0.0f, dividerColor, composerState, 0, 2
        )

        // Row holding the product details, anchored below the divider
        val contentRef = layoutScope.createRef()
        // The constrain block captures dividerRef, so it is rebuilt whenever that ref changes, not
        // only on first composition.
        val refChanged = composerState.changed(dividerRef)
        var contentBlock = composerState.rememberedValue()
        if (refChanged || contentBlock === empty) {
            contentBlock = ConstrainBlockLambda(dividerRef, 1.toByte())
            composerState.updateRememberedValue(contentBlock)
        }
        val rowModifier = ConstraintScope.constrainAs(emptyModifier, contentRef, contentBlock as (Any?) -> Unit)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, AlignmentValues.rowAlignment, composerState, 0)
        val rowKeyHash = composerState.compoundKeyHash
        // Folds the 64-bit key hash into 32 bits, e.g. 0x0000000100000002 gives 1 xor 2 = 3.
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = composerState.currentLocals()
        val rowMaterialized = ModifierSupport.materialize(composerState, rowModifier)
        val nodeCompanion = UiNode.companion
        val nodeFactory = androidx.compose.ui.node.a.b
        // A node cannot be created or reused without an applier, so composition stops here rather
        // than emitting a detached node.
        if (applier == null) {
            UiHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerState.startNode()
        // A new node is created only while inserting; otherwise the existing node at this position
        // is reused and updated below.
        if (composerState.inserting) {
            composerState.createNode(nodeFactory)
        } else {
            composerState.useNode()
        }
        RuntimeHelpers.updateNode(nodeCompanion, composerState, rowPolicy, composerState, rowLocals)
        NodeUpdates.setModifier(
            composerState,
            NodeHashUpdates.updateKeyHash(nodeCompanion, composerState, rowHash, composerState),
            rowMaterialized
        )

        // Column with the product name and its discounts
        val rowScope = RowScopeImpl.instance
        // Row weights are 0.6, 0.15 and 0.25, summing to 1.0: on a 400 px row the column, quantity
        // and nested layout get 240, 60 and 100 px.
        val columnModifier = rowScope.weight(
            ModifierSupport.tag(SizeModifiers.fillMax(emptyModifier), "CheckoutProductNameColumn"), 0.6f, true
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, AlignmentValues.columnAlignment, composerState, 0)
        val columnKeyHash = composerState.compoundKeyHash
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals = composerState.currentLocals()
        val columnMaterialized = ModifierSupport.materialize(composerState, columnModifier)
        if (applier == null) {
            UiHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerState.startNode()
        if (composerState.inserting) {
            composerState.createNode(nodeFactory)
        } else {
            composerState.useNode()
        }
        RuntimeHelpers.updateNode(nodeCompanion, composerState, columnPolicy, composerState, columnLocals)
        NodeUpdates.setModifier(
            composerState,
            NodeHashUpdates.updateKeyHash(nodeCompanion, composerState, columnHash, composerState),
            columnMaterialized
        )

        // A missing original line shows an empty name instead of dropping the text.
        val productName = originalInvoiceLine?.name ?: ""
        val productNameColor = AppTheme.colors(composerState).textColor
        val productNameStyle = AppTheme.typography(composerState).bodyStyle
        TextComposables.text(
            productName,
            ModifierSupport.tag(SizeModifiers.wrapContentSize(SizeModifiers.fillMax(emptyModifier), null, 3), "ProductNameTextView"),
            productNameColor, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, productNameStyle, composerState, 0, 0, 131064
        )

        val packageNumber = originalInvoiceLine?.packageNumber
        // Each branch opens a group with its own key, so switching between null and present
        // package number replaces the group instead of reusing its slots. The empty group keeps
        // the structure stable.
        if (packageNumber == null) {
            composerState.startGroup(1426723290)
            composerState.endGroup(false)
        } else {
            composerState.startGroup(1426723291)
            val packageNumberColor = AppTheme.colors(composerState).textColor
            val packageNumberStyle = AppTheme.typography(composerState).bodyStyle
            TextComposables.text(
                packageNumber,
                ModifierSupport.tag(SizeModifiers.fillMax(SizeModifiers.wrapContentSize(emptyModifier, null, 3)), "PackageNumberTextView"),
                packageNumberColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, packageNumberStyle, composerState, 0, 0, 131064
            )
            composerState.endGroup(false)
        }

        // First manual discount of the line, if any
        var manualDiscount: AdjustmentBase? = null
        // Only the first manual discount is shown; any later ones on the same line are ignored.
        for (adjustment in refundLine.adjustments) {
            val isManual = when (adjustment) {
                is DiscountAdjustment, is LoyaltyDiscountAdjustment, is CouponAdjustment -> false
                is ManualDiscountAdjustment -> true
                is PromotionAdjustment, is PriceOverrideAdjustment, is RoundingAdjustment -> false
                else -> {
                    Exhaustiveness.noBranchMatched()
                    return
                }
            }
            if (isManual) {
                manualDiscount = adjustment
                break
            }
        }
        if (manualDiscount == null) {
            composerState.startGroup(1427915178)
            composerState.endGroup(false)
        } else {
            composerState.startGroup(1427915179)
            val manual = manualDiscount as ManualDiscountAdjustment
            var reasonState = composerState.rememberedValue()
            val emptyValue = ComposerDefaults.empty
            // The reason starts as null, so the text without a reason is shown until the loader
            // sets a name.
            if (reasonState === emptyValue) {
                reasonState = mutableStateOf<String?>(null)
                composerState.updateRememberedValue(reasonState)
            }
            val reason = reasonState as MutableValue
            val reasonCodeId = manual.reasonCodeId
            // The effect is keyed on the reason code, so it relaunches when the code changes; with
            // no code the key is null.
            val effectKey = if (reasonCodeId != null) ReasonCodeKey(reasonCodeId) else null
            // Uses non-short-circuit `or` so both changedInstance calls always run; each one
            // consumes a slot, and skipping one would shift every later remembered value.
            val inputsChanged = composerState.changedInstance(getReasonCodeName) or composerState.changedInstance(manual)
            var reasonLoader = composerState.rememberedValue()
            // The loader captures getReasonCodeName, the adjustment and the reason state, so it is
            // rebuilt when either input instance changes.
            if (inputsChanged || reasonLoader === emptyValue) {
                val loader: suspend CoroutineScope.() -> Unit = {
                    InvoiceLineReasonResolver(getReasonCodeName, manual, reason)
                }
                reasonLoader = loader
                composerState.updateRememberedValue(reasonLoader)
            }
            EffectLauncher.launch(composerState, reasonLoader as suspend CoroutineScope.() -> Unit, effectKey)
            val amount = manual.amount
            val discountText: String
            // A null reason uses the one-argument format; otherwise the reason name is the second
            // argument.
            if (reason.value as String? != null) {
                composerState.startGroup(-65699063)
                val format = StringResources.get(composerState, R.string.refund_module_discount_off_with_reason)
                discountText = ComposeShortcuts.formatString(
                    arrayOf<Any?>(
                        RuntimeHelpers.formatCurrency(DecimalConversions.fromBigDecimal(amount.value)),
                        reason.value as String?
                    ),
                    2, format, composerState, false
                )
            } else {
                composerState.startGroup(-65690155)
                val format = StringResources.get(composerState, R.string.refund_module_discount_off)
                discountText = ComposeShortcuts.formatString(
                    arrayOf<Any?>(RuntimeHelpers.formatCurrency(DecimalConversions.fromBigDecimal(amount.value))),
                    1, format, composerState, false
                )
            }
            val ellipsis = TextOverflowValues.ellipsis
            val discountColor = AppTheme.colors(composerState).secondaryColor
            val discountStyle = AppTheme.typography(composerState).captionStyle
            TextComposables.text(
                discountText,
                ModifierSupport.tag(SizeModifiers.fillMax(SizeModifiers.wrapContentSize(UiModifier.empty, null, 3)), "ManualDiscountTextView"),
                discountColor, 0L, null, null, null, 0L,
                null, null, 0L, ellipsis, false, 2, 0, discountStyle, composerState, 0, 24960, 110584
            )
            composerState.endGroup(false)
        }

        // First promotion discount of the line, if any
        var promotionDiscount: AdjustmentBase? = null
        // Only the first promotion is shown, matching the manual discount rule above.
        for (adjustment in refundLine.adjustments) {
            val isPromotion = when (adjustment) {
                is DiscountAdjustment, is LoyaltyDiscountAdjustment, is CouponAdjustment,
                is ManualDiscountAdjustment -> false
                is PromotionAdjustment -> true
                is PriceOverrideAdjustment, is RoundingAdjustment -> false
                else -> {
                    Exhaustiveness.noBranchMatched()
                    return
                }
            }
            if (isPromotion) {
                promotionDiscount = adjustment
                break
            }
        }
        if (promotionDiscount == null) {
            composerState.startGroup(1430288042)
            composerState.endGroup(false)
        } else {
            composerState.startGroup(1430288043)
            // promotionDiscount can only be a PromotionAdjustment here, since the loop above
            // stores nothing else. The other branches are never taken.
            val promotionName = when (promotionDiscount) {
                is DiscountAdjustment, is LoyaltyDiscountAdjustment, is CouponAdjustment,
                is ManualDiscountAdjustment -> ""
                is PromotionAdjustment -> promotionDiscount.name
                is PriceOverrideAdjustment, is RoundingAdjustment -> ""
                else -> {
                    Exhaustiveness.noBranchMatched()
                    return
                }
            }
            val promotionAmount = when (promotionDiscount) {
                is DiscountAdjustment -> DollarValue.ZERO
                is LoyaltyDiscountAdjustment -> DollarValue.ZERO
                is CouponAdjustment -> DollarValue.ZERO
                is ManualDiscountAdjustment -> DollarValue.ZERO
                is PromotionAdjustment -> promotionDiscount.amount
                is PriceOverrideAdjustment, is RoundingAdjustment -> DollarValue.ZERO
                else -> {
                    Exhaustiveness.noBranchMatched()
                    return
                }
            }
            val promotionText: String
            // A name that is empty or only whitespace, e.g. "  ", is treated as no name and uses
            // the one-argument format.
            if (StringExtras.trim(promotionName).toString().length == 0) {
                composerState.startGroup(-1458820022)
                val format = StringResources.get(composerState, R.string.refund_module_promotion_discount_off)
                promotionText = ComposeShortcuts.formatString(
                    arrayOf<Any?>(RuntimeHelpers.formatCurrency(DecimalConversions.fromBigDecimal(promotionAmount.value.abs()))),
                    1, format, composerState, false
                )
            } else {
                composerState.startGroup(-1458499699)
                val format = StringResources.get(composerState, R.string.refund_module_promotion_discount_off_with_name)
                promotionText = ComposeShortcuts.formatString(
                    arrayOf<Any?>(
                        RuntimeHelpers.formatCurrency(DecimalConversions.fromBigDecimal(promotionAmount.value.abs())),
                        promotionName
                    ),
                    2, format, composerState, false
                )
            }
            val ellipsis = TextOverflowValues.ellipsis
            val promotionColor = AppTheme.colors(composerState).secondaryColor
            val promotionStyle = AppTheme.typography(composerState).captionStyle
            TextComposables.text(
                promotionText,
                SizeModifiers.fillMax(SizeModifiers.wrapContentSize(ModifierSupport.tag(UiModifier.empty, "PromotionDiscountTextView"), null, 3)),
                promotionColor, 0L, null, null, null, 0L,
                null, null, 0L, ellipsis, false, 2, 0, promotionStyle, composerState, 0, 24960, 110584
            )
            composerState.endGroup(false)
        }

        // Sum of the invoice-level discounts applied to this line
        val adjustments = refundLine.adjustments
        // Starts from zero, so a line with no adjustments leaves the total at zero and nothing is
        // shown.
        var invoiceDiscount: BigDecimal = BigDecimal.ZERO
        for (adjustment in adjustments) {
            // Manual and promotion adjustments count as zero here because they have their own
            // lines above. Invoice discount, reward, coupon and other amounts all count.
            val amount: BigDecimal = when (adjustment) {
                is DiscountAdjustment -> adjustment.respectiveAmount.value
                is LoyaltyDiscountAdjustment -> adjustment.amount.value
                is CouponAdjustment -> adjustment.amount.value
                is ManualDiscountAdjustment -> BigDecimal.ZERO
                is PromotionAdjustment -> BigDecimal.ZERO
                is PriceOverrideAdjustment -> adjustment.amount.value
                is RoundingAdjustment -> adjustment.amount.value
                else -> {
                    Exhaustiveness.noBranchMatched()
                    return
                }
            }
            invoiceDiscount = invoiceDiscount.add(amount)
        }
        // Only a total strictly above zero is shown; zero or negative totals take the empty group.
        if (invoiceDiscount > BigDecimal.ZERO) {
            composerState.startGroup(1433665431)
            val invoiceDiscountText = String.format(
                StringResources.get(composerState, R.string.refund_module_invoice_discount_amount_off),
                RuntimeHelpers.formatCurrency(DecimalConversions.fromBigDecimal(invoiceDiscount.abs()))
            )
            val invoiceDiscountColor = AppTheme.colors(composerState).secondaryColor
            val invoiceDiscountStyle = AppTheme.typography(composerState).captionStyle
            TextComposables.text(
                invoiceDiscountText,
                ModifierSupport.tag(SizeModifiers.fillMax(SizeModifiers.wrapContentSize(UiModifier.empty, null, 3)), "InvoiceDiscountTextView"),
                invoiceDiscountColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, invoiceDiscountStyle, composerState, 0, 0, 131064
            )
            composerState.endGroup(false)
        } else {
            composerState.startGroup(1434321391)
            composerState.endGroup(false)
        }

        // Tax exemptions are only listed for tax-inclusive pricing
        if (refundLine.taxes.any { it.exempt } && pricingScheme == PricingScheme.TaxInclusive) {
            composerState.startGroup(1434452056)
            val exemptTaxes = refundLine.taxes.filter { it.exempt }
            var exemptAmount: BigDecimal = BigDecimal.ZERO
            for (tax in exemptTaxes) {
                exemptAmount = exemptAmount.add(tax.amount.amount)
            }
            val exemptionsText = String.format(
                StringResources.get(composerState, R.string.refund_module_tax_exemptions_amount_off),
                RuntimeHelpers.formatCurrency(DecimalConversions.fromBigDecimal(exemptAmount.abs().negate()))
            )
            val exemptionsColor = AppTheme.colors(composerState).secondaryColor
            val exemptionsStyle = AppTheme.typography(composerState).captionStyle
            TextComposables.text(
                exemptionsText,
                ModifierSupport.tag(SizeModifiers.fillMax(SizeModifiers.wrapContentSize(UiModifier.empty, null, 3)), "RefundTaxExemptions"),
                exemptionsColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, exemptionsStyle, composerState, 0, 0, 131064
            )
            composerState.endGroup(false)
        } else {
            composerState.startGroup(1435212207)
            composerState.endGroup(false)
        }
        // Closes the column node opened for the product name column; the row node stays open for
        // the quantity and the nested layout.
        composerState.endGroup(true)

        // The quantity text is built from the refund quantity together with the original line,
        // which may be null.
        val quantityText = RefundLineFormatting.quantityText(refundLine.quantity, originalInvoiceLine)
        val quantityColor = AppTheme.colors(composerState).textColor
        val quantityStyle = AppTheme.typography(composerState).bodyStyle
        val quantityBase = UiModifier.empty
        TextComposables.text(
            quantityText,
            ModifierSupport.tag(
                PaddingModifiers.padding(rowScope.weight(quantityBase, 0.15f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11),
                "ProductQuantityTextView"
            ),
            quantityColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, quantityStyle, composerState, 0, 0, 131064
        )

        // Nested constraint layout filling the remaining width of the row
        val innerModifier = rowScope.weight(SizeModifiers.heightFraction(SizeModifiers.fillMax(quantityBase), 1.0f), 0.25f, true)
        composerState.startGroup(-1003410150)
        composerState.startGroup(212064437)
        composerState.endGroup(false)
        val density = composerState.consume(CompositionLocalKeys.density) as DisplayDensity
        val measurerValue = composerState.rememberedValue()
        val emptyMarker = ComposerDefaults.empty
        val measurer = (if (measurerValue === emptyMarker) ConstraintRemember.measurer(density, composerState) else measurerValue)
            as androidx.constraintlayout.compose.e
        val scopeValue = composerState.rememberedValue()
        val innerScope = (if (scopeValue === emptyMarker) ConstraintRemember.scope(composerState) else scopeValue) as ConstraintScope
        var readyValue = composerState.rememberedValue()
        // Starts false; it is shared with the measure policy and the helpers block below.
        if (readyValue === emptyMarker) {
            readyValue = mutableStateOf(false)
            composerState.updateRememberedValue(readyValue)
        }
        val ready = readyValue as MutableValue
        val constraintSetValue = composerState.rememberedValue()
        val constraintSet = (if (constraintSetValue === emptyMarker) ConstraintSetFactory.create(innerScope, composerState) else constraintSetValue)
            as androidx.constraintlayout.compose.c
        var remeasureValue = composerState.rememberedValue()
        if (remeasureValue === emptyMarker) {
            // With a never-equal policy every write, even of the same Unit, counts as a change, so
            // writing it can force another measure pass.
            remeasureValue = ComposeShortcuts.stateOf(NeverEqualPolicy.instance, Unit, NeverEqualPolicy.instance, composerState)
        }
        val remeasureTrigger = remeasureValue as MutableValue
        // Also uses `or` so both checks always run. The constant argument never changes, so after
        // the first pass only a new measurer instance rebuilds the policy.
        val policyChanged = composerState.changedInstance(measurer) or composerState.changedInt(257)
        var policyValue = composerState.rememberedValue()
        if (policyChanged || policyValue === emptyMarker) {
            val policy = MultiLambda(remeasureTrigger, measurer, constraintSet, ready, 29.toByte())
            composerState.updateRememberedValue(policy)
            policyValue = policy
        }
        val measurePolicy = policyValue as LayoutMeasurePolicy
        var helpersValue = composerState.rememberedValue()
        // Remembered once and never rebuilt; it keeps the first ready state and constraint set.
        if (helpersValue === emptyMarker) {
            helpersValue = `InvoiceViewKt$LineView$lambda$0$2$$inlined$ConstraintLayout$3`(ready, constraintSet)
            composerState.updateRememberedValue(helpersValue)
        }
        val helpersChanged = helpersValue as () -> Unit
        val measurerChanged = composerState.changedInstance(measurer)
        var semanticsValue = composerState.rememberedValue()
        // The semantics block captures the measurer, so a new measurer instance rebuilds it.
        if (measurerChanged || semanticsValue === emptyMarker) {
            semanticsValue = `InvoiceViewKt$LineView$lambda$0$2$$inlined$ConstraintLayout$4`(measurer)
            composerState.updateRememberedValue(semanticsValue)
        }
        LayoutNodeHost.layout(
            SemanticsModifiers.semantics(innerModifier, false, semanticsValue as (Any?) -> Unit),
            ComposableLambdas.remember(
                1200550679,
                `InvoiceViewKt$LineView$lambda$0$2$$inlined$ConstraintLayout$5`(remeasureTrigger, innerScope, helpersChanged, refundLine),
                composerState
            ),
            measurePolicy, composerState, 48
        )
        // Closes the group opened before the density lookup.
        composerState.endGroup(false)
        // Closes the row node opened for the product details.
        composerState.endGroup(true)
        // Closes the outer group opened at the start of invoke.
        composerState.endGroup(false)
    }
}
