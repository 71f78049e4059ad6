/*
 * Renders one cart line for a constraint layout: a full-width divider, then a row constrained
 * below it that holds a product column, a quantity text and a price area. The product column
 * stacks the product name, an optional package number, a manual discount label, one label per
 * promotion, a summed invoice-discount label and a tax-exemption label. Each label is driven by
 * the line's discount and tax data and by the lookup maps passed in. The price area keeps its own
 * remembered measurer, scope, constraint set and measure policy, and hands its children to a
 * separate lambda that receives the line. Each run that is not skipped first marks contentTracker,
 * moves compositionSource off Unknown and resets scope, then registers a side effect built from
 * scope, start, end and channel once everything is emitted. Remembered values come from composer
 * slots and are rebuilt only when the empty sentinel comes back or a compared input changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.rhs

import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.jvm.internal.Lambda
import unnamed.Alignments
import unnamed.Arrangements
import unnamed.CartLine
import unnamed.CatalogDetails
import unnamed.ColumnMeasure
import unnamed.ComposableLambdas
import unnamed.ComposeSupport
import unnamed.CompositionLocalKeys
import unnamed.ConstrainBlock
import unnamed.ConstraintMeasurePolicy
import unnamed.ConstraintSupport
import unnamed.DecimalConversions
import unnamed.DisplayRounding
import unnamed.DividerConstraints
import unnamed.Effects
import unnamed.Fn0
import unnamed.Fn1
import unnamed.Fn2
import unnamed.FormatSupport
import unnamed.InlineSupport
import unnamed.LayoutMeasurePolicy
import unnamed.LayoutModifier
import unnamed.LayoutScope
import unnamed.LineQuantity
import unnamed.LineUi
import unnamed.MeasuredLayouts
import unnamed.ModifierSupport
import com.dorlelia.pos.checkout.rhs.AnyState
import unnamed.NeverEqual
import unnamed.NodeSupport
import unnamed.NodeUpdater
import com.dorlelia.pos.checkout.rhs.CompositionSourceHolder
import unnamed.ManualDiscountMode
import unnamed.PosTheme
import unnamed.PricingScheme
import unnamed.PromotionDetails
import unnamed.PromotionId
import unnamed.ReasonCodeId
import unnamed.Remembered
import unnamed.RowMeasure
import unnamed.RowScopeImpl
import unnamed.ScreenDensity
import unnamed.Semantics
import unnamed.Sizes
import unnamed.StringResources
import unnamed.TextOverflows
import unnamed.TextComponents
import unnamed.UiComposer
import unnamed.UiComposerImpl
import kotlin.Unit as UnitResult
import unnamed.UpdateChannel
import unnamed.V2PromotionDetails
import unnamed.V2PromotionId

/**
 * Carries everything one line's layout content needs: trackers and the layout scope shared with
 * the enclosing layout, the line, its catalog details and pricing scheme, and name lookups for
 * reason codes and both kinds of promotion.
 */
class `CheckoutCartContentV2ViewKt$LineView$lambda$0$$inlined$ConstraintLayout$1`(
    private val contentTracker: AnyState,
    private val compositionSource: CompositionSourceHolder,
    private val scope: LayoutScope,
    private val channel: UpdateChannel,
    private val start: AnyState,
    private val end: AnyState,
    private val line: CartLine,
    private val catalogDetails: CatalogDetails,
    private val pricingScheme: PricingScheme,
    private val reasonCodeNames: Map<ReasonCodeId, String>,
    private val v2PromotionDetails: Map<V2PromotionId, V2PromotionDetails>,
    private val promotionDetails: Map<PromotionId, PromotionDetails>,
) : Lambda<Any?>(2), Fn2 {

    /**
     * Every group opened in this method is closed before it returns. Branches that draw nothing
     * still open and close an empty group under their own key, so the slot structure keeps the
     * same shape whichever branch runs.
     */
    fun invoke(composer: UiComposer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports it is skipping, the
        // method jumps to the group end and returns. It then emits nothing, leaves contentTracker
        // unwritten and registers no side effect.
        if ((changed and 3) == 2) {
            val skippingComposer = composer
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // Written on every run that is not skipped, before any content is emitted.
        contentTracker.setValue(UnitResult)
        val source = compositionSource
        // Only a source that is still Unknown is switched to Content. Any other value is left as
        // it is.
        if (source.value == CompositionSource.Unknown) {
            source.value = CompositionSource.Content
        }
        // The scope is reset before the createRef calls below, so the divider and content refs are
        // taken from a freshly reset scope on every run.
        scope.reset()
        val layoutScope = scope
        val composerImpl = composer
        composerImpl.startGroup(-37263663)
        val applier = composerImpl.applier
        // Divider above the line
        val dividerRef = layoutScope.createRef()
        val dividerColor = PosTheme.colors(composerImpl).onSurfaceVariant
        val base = LayoutModifier.Base
        val fullWidth = Sizes.fillMaxWidth(base, 1.0f)
        // Remember pattern: the first composition reads Remembered.EMPTY from the slot, so the
        // divider constraints are stored once and reused on later runs.
        var dividerBlock = composerImpl.rememberedValue()
        val empty = Remembered.EMPTY
        if (dividerBlock === empty) {
            dividerBlock = DividerConstraints.INSTANCE
            composerImpl.updateRememberedValue(dividerBlock)
        }
        ComposeSupport.divider(
            LayoutScope.constrainAs(fullWidth, dividerRef, dividerBlock as Fn1),
            0.0f,
            dividerColor,
            composerImpl,
            0,
            2
        )
        // Row holding the product column, the quantity and the price
        val contentRef = layoutScope.createRef()
        // The content constraints are built from dividerRef. They are rebuilt when the composer
        // reports the ref as changed, and on the first composition.
        val refChanged = composerImpl.changed(dividerRef)
        var contentBlock = composerImpl.rememberedValue()
        if (refChanged || contentBlock === empty) {
            contentBlock = ConstrainBlock(dividerRef, 12.toByte())
            composerImpl.updateRememberedValue(contentBlock)
        }
        val rowModifier = LayoutScope.constrainAs(base, contentRef, contentBlock as Fn1)
        // The row places its children from the start edge and aligns them to the top. Each child's
        // share of the width comes from the weights below.
        val rowPolicy = RowMeasure.policy(Arrangements.start, Alignments.top, composerImpl, 0)
        val rowKeyHash = composerImpl.compoundKeyHash
        // Fold the 64-bit key hash into an int
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = composerImpl.currentCompositionLocalMap()
        val rowMaterialized = ModifierSupport.materialize(composerImpl, rowModifier)
        val nodeFactory = unnamed.UiNodeSetters.Constructor
        // The applier must be present before a node is started. The node is created only while
        // inserting; on recomposition the existing node is reused.
        if (applier == null) {
            ComposeSupport.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = unnamed.UiNodeSetters.SetMeasurePolicy
        // Measure policy, composition locals, key hash and modifier are pushed onto the node in
        // that order. The hook is applied right after the key hash is set.
        NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
        val setLocals = unnamed.UiNodeSetters.SetResolvedCompositionLocals
        NodeUpdater.set(composerImpl, setLocals, rowLocals)
        val setKeyHash = unnamed.UiNodeSetters.SetCompositeKeyHash
        NodeUpdater.set(composerImpl, setKeyHash, rowHash)
        val applyKeyHash = unnamed.UiNodeSetters.ApplyOnDeferredRecomposeHook
        NodeUpdater.apply(composerImpl, applyKeyHash)
        val setModifier = unnamed.UiNodeSetters.SetModifier
        NodeUpdater.set(composerImpl, setModifier, rowMaterialized)
        val rowScope = RowScopeImpl.INSTANCE
        // Product name column with package number and discounts
        val columnModifier = rowScope.weight(
            ModifierSupport.testTag(Sizes.fillWidth(base), "CheckoutProductNameColumn"),
            0.6f,
            true
        )
        // The name column has weight 0.6, the quantity 0.15 and the price area 0.25. With fill on
        // all three, they split the row width 60/15/25.
        val columnPolicy = ColumnMeasure.policy(Arrangements.top, Alignments.start, composerImpl, 0)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnMaterialized = ModifierSupport.materialize(composerImpl, columnModifier)
        if (applier == null) {
            ComposeSupport.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
        NodeUpdater.set(composerImpl, setLocals, columnLocals)
        // Same node setup as the row. Setting the key hash and applying the hook happen together
        // in one helper call.
        NodeSupport.setKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        NodeUpdater.set(composerImpl, setModifier, columnMaterialized)
        val productName = catalogDetails.name
        val productNameColor = PosTheme.colors(composerImpl).onSurface
        val productNameStyle = PosTheme.typography(composerImpl).bodyMedium
        TextComponents.text(
            productName,
            ModifierSupport.testTag(Sizes.wrapContentHeight(Sizes.fillWidth(base), null, 3), "ProductNameTextView"),
            productNameColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            productNameStyle,
            composerImpl,
            0,
            0,
            131064
        )
        // A null package-number text opens an empty group under the neighbouring key, so the slot
        // layout stays the same whether or not the text is shown.
        val packageNumber = LineUi.packageNumberText(line)
        if (packageNumber == null) {
            composerImpl.startGroup(280944654)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startGroup(280944655)
            val packageNumberColor = PosTheme.colors(composerImpl).onSurface
            val packageNumberStyle = PosTheme.typography(composerImpl).bodyMedium
            TextComponents.text(
                packageNumber,
                ModifierSupport.testTag(Sizes.fillWidth(Sizes.wrapContentHeight(base, null, 3)), "PackageNumberTextView"),
                packageNumberColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                packageNumberStyle,
                composerImpl,
                0,
                0,
                131064
            )
            composerImpl.endGroup(false)
        }
        // Without a manual discount, nothing is drawn for it.
        val manualDiscount = line.manualDiscount()
        if (manualDiscount == null) {
            composerImpl.startGroup(281535607)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startGroup(281535608)
            val discountValue = manualDiscount.value
            val discountText: String
            // In percent mode the stored fraction is multiplied by 100, rounded to two decimals
            // and stripped of trailing zeros. For example, 0.125 becomes 12.5 and is shown as
            // "12.5%". A zero result is replaced by a plain 0 with scale 0, so it prints as "0%".
            if (discountValue is ManualDiscountMode) {
                val percent = discountValue.percent
                val scaled = percent.multiply(com.ionspin.kotlin.bignum.decimal.BigDecimal.fromInt(100))
                val rounding = DisplayRounding.mode
                val decimal = DecimalConversions.toJavaBigDecimal(scaled.roundToDigitPositionAfterDecimalPoint(2L, rounding))
                discountText = (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                    .toPlainString() + "%"
            } else {
                // Any other mode shows the line's manual discount amount with a leading minus. The
                // amount falls back to zero when the line carries none, so an amount of 5 becomes
                // "-5" and a missing one becomes "-0".
                val manualAmount = line.discounts().manual?.amount?.value
                    ?: com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
                discountText = "-" + DecimalConversions.toJavaBigDecimal(manualAmount)
            }
            val reasonCodeId = manualDiscount.reasonCodeId
            // The plain discount string is used when there is no reason code, or when the code has
            // no entry in reasonCodeNames.
            val reasonName: String? = if (reasonCodeId != null) {
                reasonCodeNames[ReasonCodeId(reasonCodeId)]
            } else {
                null
            }
            val discountLabel: String
            if (reasonName != null) {
                composerImpl.startGroup(-921430118)
                val format = StringResources.get(composerImpl, R.string.discount_off_with_reason)
                // The count passed next to each argument array matches its length: two with a
                // reason name, one without.
                discountLabel = FormatSupport.formatAndEnd(arrayOf<Any?>(discountText, reasonName), 2, format, composerImpl, false)
            } else {
                composerImpl.startGroup(-921422970)
                val format = StringResources.get(composerImpl, R.string.discount_off)
                discountLabel = FormatSupport.formatAndEnd(arrayOf<Any?>(discountText), 1, format, composerImpl, false)
            }
            val ellipsis = TextOverflows.ellipsis
            val discountColor = PosTheme.colors(composerImpl).onSurfaceVariant
            val discountStyle = PosTheme.typography(composerImpl).bodySmall
            TextComponents.text(
                discountLabel,
                ModifierSupport.testTag(Sizes.fillWidth(Sizes.wrapContentHeight(base, null, 3)), "ManualDiscountTextView"),
                discountColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                ellipsis.toInt(),
                false,
                2,
                0,
                discountStyle,
                composerImpl,
                0,
                24960,
                110584
            )
            composerImpl.endGroup(false)
        }
        composerImpl.startGroup(286238041)
        // Each v2 promotion emits its own label, and all of them sit inside one enclosing group.
        // Details are looked up by promotion id, and a missing or blank name selects the string
        // without a name.
        line.discounts().v2Promotions.map { promotion ->
            val promotionAmount = promotion.amount
            val details = v2PromotionDetails[V2PromotionId(promotion.promotionId)]
            val promotionText: String
            if (details?.name != null && details.name.trim().length != 0) {
                composerImpl.startGroup(1677977007)
                val format = StringResources.get(composerImpl, R.string.promotion_discount_off_with_name)
                val amountValue = promotionAmount.value
                promotionText = FormatSupport.formatAndEnd(
                    arrayOf<Any?>(
                        "-" + (if (amountValue != null) DecimalConversions.toJavaBigDecimal(amountValue) else null),
                        details.name
                    ),
                    2,
                    format,
                    composerImpl,
                    false
                )
            } else {
                composerImpl.startGroup(1677657397)
                val format = StringResources.get(composerImpl, R.string.promotion_discount_off)
                val amountValue = promotionAmount.value
                promotionText = FormatSupport.formatAndEnd(
                    arrayOf<Any?>("-" + (if (amountValue != null) DecimalConversions.toJavaBigDecimal(amountValue) else null)),
                    1,
                    format,
                    composerImpl,
                    false
                )
            }
            val ellipsis = TextOverflows.ellipsis
            val promotionColor = PosTheme.colors(composerImpl).onSurfaceVariant
            val promotionStyle = PosTheme.typography(composerImpl).bodySmall
            TextComponents.text(
                promotionText,
                Sizes.fillWidth(
                    Sizes.wrapContentHeight(
                        ModifierSupport.testTag(LayoutModifier.Base, "PromotionDiscountTextView"),
                        null,
                        3
                    )
                ),
                promotionColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                ellipsis.toInt(),
                false,
                2,
                0,
                promotionStyle,
                composerImpl,
                0,
                24960,
                110584
            )
        }
        composerImpl.endGroup(false)
        // The single promotion follows the same rules as the v2 promotions: its own id map, and
        // the named string only when the name is not blank.
        val promotion = line.discounts().promotion
        if (promotion == null) {
            composerImpl.startGroup(284966346)
            composerImpl.endGroup(false)
        } else {
            val promotionAmount = promotion.amount.value
            composerImpl.startGroup(284966347)
            val details = promotionDetails[PromotionId(promotion.promotionId)]
            val promotionText: String
            if (details?.name != null && details.name.trim().length != 0) {
                composerImpl.startGroup(-1600791549)
                val format = StringResources.get(composerImpl, R.string.promotion_discount_off_with_name)
                promotionText = FormatSupport.formatAndEnd(
                    arrayOf<Any?>(
                        "-" + (if (promotionAmount != null) DecimalConversions.toJavaBigDecimal(promotionAmount) else null),
                        details.name
                    ),
                    2,
                    format,
                    composerImpl,
                    false
                )
            } else {
                composerImpl.startGroup(-1601111159)
                val format = StringResources.get(composerImpl, R.string.promotion_discount_off)
                promotionText = FormatSupport.formatAndEnd(
                    arrayOf<Any?>("-" + (if (promotionAmount != null) DecimalConversions.toJavaBigDecimal(promotionAmount) else null)),
                    1,
                    format,
                    composerImpl,
                    false
                )
            }
            val ellipsis = TextOverflows.ellipsis
            val promotionColor = PosTheme.colors(composerImpl).onSurfaceVariant
            val promotionStyle = PosTheme.typography(composerImpl).bodySmall
            TextComponents.text(
                promotionText,
                Sizes.fillWidth(
                    Sizes.wrapContentHeight(
                        ModifierSupport.testTag(LayoutModifier.Base, "PromotionDiscountTextView"),
                        null,
                        3
                    )
                ),
                promotionColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                ellipsis.toInt(),
                false,
                2,
                0,
                promotionStyle,
                composerImpl,
                0,
                24960,
                110584
            )
            composerImpl.endGroup(false)
        }
        // Sum of all invoice-level discounts applied to this line
        val invoiceDiscounts = line.discounts().invoiceDiscounts
        // Invoice discounts, rebates and allocations are summed, then the invoice amount is added,
        // which counts as zero when the line has none. For example, discounts 1.5 and 0.5, a
        // rebate of 1, an allocation of 0.25 and an invoice amount of 2 give 5.25, shown as
        // "-5.25".
        var invoiceDiscountTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        for (discount in invoiceDiscounts) {
            invoiceDiscountTotal = invoiceDiscountTotal.add(discount.amount.value)
        }
        val invoiceRebates = line.discounts().invoiceRebates
        var invoiceRebateTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        for (rebate in invoiceRebates) {
            invoiceRebateTotal = invoiceRebateTotal.add(rebate.amount.value)
        }
        val discountsAndRebates = invoiceDiscountTotal.add(invoiceRebateTotal)
        val invoiceAllocations = line.discounts().invoiceAllocations
        var invoiceAllocationTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        for (allocation in invoiceAllocations) {
            invoiceAllocationTotal = invoiceAllocationTotal.add(allocation.amount.value)
        }
        val invoiceSubtotal = discountsAndRebates.add(invoiceAllocationTotal)
        val invoiceAmount = line.discounts().invoice?.amount?.value
            ?: com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        val allInvoiceDiscount = invoiceSubtotal.add(invoiceAmount)
        // Only a strictly positive total shows a label. A zero or negative sum opens an empty
        // group instead.
        if (allInvoiceDiscount.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO) > 0) {
            composerImpl.startGroup(286951463)
            // String.format fills the resource pattern using the default locale. The minus sign is
            // prepended to the amount text before formatting.
            val invoiceText = String.format(
                StringResources.get(composerImpl, R.string.all_invoice_discount_amount_off),
                "-" + DecimalConversions.toJavaBigDecimal(allInvoiceDiscount)
            )
            val invoiceColor = PosTheme.colors(composerImpl).onSurfaceVariant
            val invoiceStyle = PosTheme.typography(composerImpl).bodySmall
            TextComponents.text(
                invoiceText,
                ModifierSupport.testTag(
                    Sizes.fillWidth(Sizes.wrapContentHeight(LayoutModifier.Base, null, 3)),
                    "InvoiceDiscountTextView"
                ),
                invoiceColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                invoiceStyle,
                composerImpl,
                0,
                0,
                131064
            )
            composerImpl.endGroup(false)
        } else {
            composerImpl.startGroup(287655597)
            composerImpl.endGroup(false)
        }
        // Shown only when at least one tax is exempt and the scheme is TaxExemptible. The total
        // counts exempt taxes only, so exempt taxes of 0.8 and 0.2 alongside a taxable 1.0 sum to
        // 1.0, not 2.0.
        if (line.taxes().any { it.exempt } && pricingScheme == PricingScheme.TaxExemptible) {
            composerImpl.startGroup(287783162)
            val exemptTaxes = line.taxes().filter { it.exempt }
            var exemptTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
            for (tax in exemptTaxes) {
                exemptTotal = exemptTotal.add(tax.amount.value)
            }
            val exemptionText = String.format(
                StringResources.get(composerImpl, R.string.all_tax_exemptions_amount_off),
                "-" + DecimalConversions.toJavaBigDecimal(exemptTotal)
            )
            val exemptionColor = PosTheme.colors(composerImpl).onSurfaceVariant
            val exemptionStyle = PosTheme.typography(composerImpl).bodySmall
            TextComponents.text(
                exemptionText,
                Sizes.fillWidth(Sizes.wrapContentHeight(LayoutModifier.Base, null, 3)),
                exemptionColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                exemptionStyle,
                composerImpl,
                48,
                0,
                131064
            )
            composerImpl.endGroup(false)
        } else {
            composerImpl.startGroup(288508717)
            composerImpl.endGroup(false)
        }
        // Closes the product column node, so the following children are added to the row.
        composerImpl.endGroup(true)
        // The quantity text is the row's second child, placed between the product column and the
        // price area.
        val quantityText = LineQuantity.format(line)
        val quantityColor = PosTheme.colors(composerImpl).onSurface
        val quantityStyle = PosTheme.typography(composerImpl).bodyMedium
        val rowBase = LayoutModifier.Base
        TextComponents.text(
            quantityText,
            ModifierSupport.testTag(
                LineUi.padding(rowScope.weight(rowBase, 0.15f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11),
                "ProductQuantityTextView"
            ),
            quantityColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            quantityStyle,
            composerImpl,
            0,
            0,
            131064
        )
        // Price column laid out with an inline constraint layout
        val priceModifier = rowScope.weight(Sizes.fillMaxHeight(Sizes.fillWidth(rowBase), 1.0f), 0.25f, true)
        // The price area is an inline constraint layout. Its measurer, scope, showLayout flag,
        // constraint set and content tracker are each created on the first composition and then
        // reused from their slots.
        composerImpl.startGroup(-1003410150)
        composerImpl.startGroup(212064437)
        composerImpl.endGroup(false)
        // The screen density read here is used only when the measurer is first created.
        val density = composerImpl.consume(CompositionLocalKeys.density)
        val rememberedMeasurer = composerImpl.rememberedValue()
        val emptyValue = Remembered.EMPTY
        val measurer = (
            if (rememberedMeasurer === emptyValue) InlineSupport.rememberMeasurer(density, composerImpl) else rememberedMeasurer
            ) as androidx.constraintlayout.compose.Measurer2
        val rememberedScope = composerImpl.rememberedValue()
        val priceScope = (
            if (rememberedScope === emptyValue) InlineSupport.rememberScope(composerImpl) else rememberedScope
            ) as LayoutScope
        // The showLayout flag starts as false. The same state object is shared by the measure
        // policy and the helpers-changed callback below.
        var rememberedShowLayout = composerImpl.rememberedValue()
        if (rememberedShowLayout === emptyValue) {
            rememberedShowLayout = mutableStateOf(false)
            composerImpl.updateRememberedValue(rememberedShowLayout)
        }
        val showLayout = rememberedShowLayout as AnyState
        val rememberedConstraintSet = composerImpl.rememberedValue()
        val constraintSet = (
            if (rememberedConstraintSet === emptyValue) {
                ConstraintSupport.rememberConstraintSet(priceScope, composerImpl)
            } else {
                rememberedConstraintSet
            }
            ) as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
        // The never-equal policy makes every write to this tracker count as a change, even though
        // the value written is always Unit.
        var rememberedTracker = composerImpl.rememberedValue()
        if (rememberedTracker === emptyValue) {
            val policy = NeverEqual.INSTANCE
            rememberedTracker = FormatSupport.rememberState(policy, UnitResult, policy, composerImpl)
        }
        val priceContentTracker = rememberedTracker as AnyState
        // The measure policy ties together the tracker, measurer, constraint set and showLayout
        // flag. It is rebuilt when the measurer instance changes or the composer reports the
        // constant as changed.
        val policyChanged = composerImpl.changedInstance(measurer) or composerImpl.changed(257)
        var rememberedPolicy = composerImpl.rememberedValue()
        if (policyChanged || rememberedPolicy === emptyValue) {
            val createdPolicy = ConstraintMeasurePolicy(priceContentTracker, measurer, constraintSet, showLayout, 13.toByte())
            composerImpl.updateRememberedValue(createdPolicy)
            rememberedPolicy = createdPolicy
        }
        val measurePolicy = rememberedPolicy as LayoutMeasurePolicy
        // Built once from showLayout and the constraint set, then handed to the content lambda so
        // its children can report helper changes.
        var rememberedHelpersChanged = composerImpl.rememberedValue()
        if (rememberedHelpersChanged === emptyValue) {
            rememberedHelpersChanged =
                `CheckoutCartContentV2ViewKt$LineView$lambda$0$0$2$$inlined$ConstraintLayout$3`(showLayout, constraintSet)
            composerImpl.updateRememberedValue(rememberedHelpersChanged)
        }
        val onHelpersChanged = rememberedHelpersChanged as Fn0
        val measurerChanged = composerImpl.changedInstance(measurer)
        var rememberedSemantics = composerImpl.rememberedValue()
        // The semantics block captures the measurer, so it is rebuilt whenever a different
        // measurer instance is remembered.
        if (measurerChanged || rememberedSemantics === emptyValue) {
            rememberedSemantics = `CheckoutCartContentV2ViewKt$LineView$lambda$0$0$2$$inlined$ConstraintLayout$4`(measurer)
            composerImpl.updateRememberedValue(rememberedSemantics)
        }
        // The price area's children come from a lambda remembered under a fixed key. That lambda
        // receives the tracker, the price scope, the helpers callback and this line.
        MeasuredLayouts.layout(
            Semantics.semantics(priceModifier, false, rememberedSemantics as Fn1),
            ComposableLambdas.remember(
                1200550679,
                `CheckoutCartContentV2ViewKt$LineView$lambda$0$0$2$$inlined$ConstraintLayout$5`(
                    priceContentTracker,
                    priceScope,
                    onHelpersChanged,
                    line
                ),
                composerImpl
            ),
            measurePolicy,
            composerImpl,
            48
        )
        // Three groups close here, innermost first: the price-area group, the row node, and the
        // group opened near the start of this method.
        composerImpl.endGroup(false)
        composerImpl.endGroup(true)
        composerImpl.endGroup(false)
        // The side-effect callback is rebuilt only when scope or channel is a different instance.
        // start and end are captured but not compared, so a change in either of them alone keeps
        // the stored callback.
        val effectChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(channel)
        val effectScope = scope
        val effectStart = start
        val effectEnd = end
        val effectChannel = channel
        var rememberedEffect = composerImpl.rememberedValue()
        if (effectChanged || rememberedEffect === emptyValue) {
            rememberedEffect = `CheckoutCartContentV2ViewKt$LineView$lambda$0$$inlined$ConstraintLayout$1$1`(
                effectScope,
                effectStart,
                effectEnd,
                effectChannel
            )
            composerImpl.updateRememberedValue(rememberedEffect)
        }
        // Registered last, once the divider, the row and the price area have all been emitted.
        Effects.sideEffect(rememberedEffect as Fn0, composerImpl)
    }

    /**
     * Called through the two-argument function interface: it casts the composer, converts changed
     * to an Int and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as UiComposer, (p2 as Number).toInt())
        return UnitResult
    }
}
