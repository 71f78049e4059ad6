/*
 * Emits a cart line's price column inside a constraint layout: a node holding the signed amount
 * and, when the config allows, a struck-through original price, followed on sale lines by a sale
 * icon tied to the column. The invoke method runs with a Compose Composer and change flags;
 * scope.prepare runs first and then hands out one reference per constrained element. Unlike
 * LineViewConstraintLayout1, it updates no composition source and registers no side effect.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorlelia.pos.checkout.rhs

import unnamed.UiNodeSetters
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.dorlelia.pos.R
import unnamed.PriceColumnParts
import unnamed.BaseNode
import unnamed.CartLine
import unnamed.CartLineAccessor
import unnamed.ComponentEntry
import unnamed.ComposeHelpers3
import unnamed.ComposeScope
import com.dorlelia.pos.checkout.rhs.SaleIconConstraints
import unnamed.UiNodeUpdates
import unnamed.GroupComposer
import unnamed.HorizontalAlignments
import unnamed.IntValue
import unnamed.InvoiceRowFactory
import unnamed.MutableValue
import kotlin.Function0 as NoArgFunction
import unnamed.NoOpConstrainBlock
import unnamed.OrderComposablesKt
import unnamed.Placeholders
import unnamed.PosTheme
import unnamed.SignedAmountTextKt
import kotlin.Function1 as SingleArgFunction
import unnamed.StringUtils
import unnamed.Text2
import unnamed.TextStyleHolder
import kotlin.Function2 as TwoArgFunction
import unnamed.TypographyTokens
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.runtime.Composer

/**
 * The secondary constructor wraps a ConstraintLayoutScope in a new ComposeScope before delegating
 * here.
 */
class LineViewConstraintLayout5(
    private val contentTracker: MutableValue<Unit>,
    private val scope: ComposeScope,
    private val onHelpersChanged: NoArgFunction<Any?>,
    private val line: CartLine
) : TwoArgFunction<Composer, Int, Unit> {
    /**
     * As CheckoutCartContentV2ViewKt.LineView builds it: the row's state, scope and remeasure callback and the cart
     * line, then the row's catalog item, discount type, prices, flags and discounts, which the price column does not read.
     */
    constructor(
        contentTracker: MutableValue<Unit>, scope: androidx.constraintlayout.compose.ConstraintLayoutScope, onHelpersChanged: NoArgFunction<Any?>, line: CartLine,
        catalogItem: Any?, discountTypeCode: Any?, itemPrices: Map<*, *>?, cartLineFlags: Map<*, *>?, discounts: Map<*, *>?,
    ) : this(contentTracker, ComposeScope(scope), onHelpersChanged, line)

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The whole call ends through skipToGroupEnd only when the low two bits of changedFlags
        // equal 2 and the composer is skipping.
        if ((changedFlags and 3) == 2) {
            val groupComposer = composer
            if (groupComposer.skipping()) {
                groupComposer.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        // Must precede both layoutInsets calls, which give the column reference first and, on sale
        // lines, the icon reference second.
        scope.prepare()
        val groupComposer = composer
        // Closed by the final endGroup(false), so it spans the column node and both sale branches.
        groupComposer.startReplaceableGroup(-1264161363)
        val priceColumnRef = scope.layoutInsets()
        val modifierCompanion = UiModifier.Companion
        val alignedModifier = PriceColumnParts.alignVertical(modifierCompanion)
        // Placeholders.EMPTY marks an unset slot, so the no-op block is stored once and reused on
        // every later composition.
        var constrainBlock: Any? = groupComposer.rememberedValue()
        if (constrainBlock === Placeholders.EMPTY) {
            constrainBlock = NoOpConstrainBlock.INSTANCE
            groupComposer.updateRememberedValue(constrainBlock)
        }
        val columnModifier = ComposeScope.constrainedModifier(
            alignedModifier,
            priceColumnRef,
            constrainBlock as SingleArgFunction<Any?, Unit>
        )
        val verticalArrangement = PriceColumnParts.vertical
        val invoiceRow = InvoiceRowFactory.createRow(
            verticalArrangement,
            HorizontalAlignments.start,
            groupComposer,
            0
        )
        // For a Long hash such as 0x0000000500000003, the unsigned shift gives 5, the xor leaves 6
        // in the low word and toInt keeps 6, so bits from both halves reach the Int set on the
        // node.
        val compound = groupComposer.compositeKeyHashCode
        val compoundHashInt: Int = (compound xor (compound ushr 32)).toInt()
        val compositionKey = groupComposer.currentCompositionLocalScope()
        val modifierWithComposer = PriceColumnParts.rememberModifier(groupComposer, columnModifier)
        val nodeFactory = UiNodeSetters.Constructor
        if (groupComposer.applier == null) {
            OrderComposablesKt.throwInvalidApplier()
        }
        groupComposer.startNode()
        // A new node is made only while inserting; otherwise the existing one is reused and only
        // updated by the calls below.
        if (groupComposer.inserting) {
            groupComposer.createNode(nodeFactory)
        } else {
            groupComposer.useNode()
        }
        UiNodeUpdates.updateValue(groupComposer, UiNodeSetters.SetMeasurePolicy, invoiceRow)
        UiNodeUpdates.updateValue(groupComposer, UiNodeSetters.SetResolvedCompositionLocals, compositionKey)
        val compoundHash: Int = (compoundHashInt)
        UiNodeUpdates.updateValue(groupComposer, UiNodeSetters.SetCompositeKeyHash, compoundHash)
        UiNodeUpdates.provideDefaultCallback(groupComposer, UiNodeSetters.ApplyOnDeferredRecomposeHook)
        UiNodeUpdates.updateValue(groupComposer, UiNodeSetters.SetModifier, modifierWithComposer)
        SignedAmountTextKt.SignedAmountText(
            PriceColumnParts.testTag(modifierCompanion, "ProductPriceTextView"),
            PriceColumnParts.toDecimalValue(line),
            groupComposer,
            0
        )
        // The original price is hidden only when nothing overrides the price and the components add up to zero or less.
        run l1@{
            // Example: no override, no discount and a single component at 0.00 give 0, which hides
            // the text; components at -1.00 and 4.00 give 3.00, which shows it. A discount alone
            // shows it without any summing.
            if (line.getConfig().priceOverride == null && line.getConfig().discount == null) {
                val items: Iterable<ComponentEntry> = line.getConfig().items
                var total: BigDecimal = BigDecimal.ZERO
                for (item in items) {
                    total = total.plus(item.price.value)
                }
                if (total.compareTo(BigDecimal.ZERO) <= 0) {
                    // The keyed empty group keeps this hidden branch distinct from the shown one,
                    // so switching between them is seen by the composer.
                    groupComposer.startReplaceableGroup(-1241969724)
                    groupComposer.endGroup(false)
                    return@l1
                }
            }
            groupComposer.startReplaceableGroup(-1242860416)
            // One argument fills the localized template: the state's amount converted by
            // PriceColumnParts.toAmount and formatted by StringUtils.formatCurrency with "-" as
            // its first argument.
            val originalPriceText = String.format(
                CartLineAccessor.stringResource(groupComposer, R.string.original_price_was),
                *arrayOf<Any?>(
                    StringUtils.formatCurrency(
                        "-",
                        PriceColumnParts.toAmount(line.getState().amount.amount)
                    )
                )
            )
            val secondary = PosTheme.getColors(groupComposer).secondary
            val typography = PosTheme.getSpacing(groupComposer).bodyMedium
            val textStyle = TextStyleHolder.merge(
                typography, 0L, 0L, null, null, 0L, IntValue.strikeThrough, 0, 0, 0L, null, null, 16773119
            )
            Text2.text(
                originalPriceText,
                PriceColumnParts.testTag(
                    PriceColumnParts.alignVertical(
                        PriceColumnParts.alignVerticalGroup(
                            UiModifier.Companion,
                            null,
                            3
                        )
                    ),
                    "OriginalPriceTextView"
                ),
                secondary, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, textStyle, groupComposer, 0, 0, 131064
            )
            groupComposer.endGroup(false)
        }
        // Pairs with startNode, closing the column node, so the sale icon is emitted beside the
        // column, not inside it.
        groupComposer.endGroup(true)
        // Example: a state with onSale true adds a second reference and an icon constrained
        // against priceColumnRef; otherwise only an empty group with a different key is emitted.
        if (line.getState().onSale) {
            groupComposer.startReplaceableGroup(-1262078598)
            val saleText = CartLineAccessor.stringResource(groupComposer, R.string.icon_tag_sale)
            val primary = PosTheme.getColors(groupComposer).primary
            val iconSize = BaseNode.packed(ComposeHelpers3.dimenToDp(groupComposer, R.dimen.XS),
                4294967296L)
            val iconFont = TypographyTokens.solidIcons
            val saleIconModifier = PriceColumnParts.testTag(UiModifier.Companion, "SaleIcon")
            val saleIconRef = scope.layoutInsets()
            // The icon's constrain block captures priceColumnRef and is rebuilt when the composer
            // reports that reference changed or on first composition.
            val refChanged = groupComposer.changed(priceColumnRef)
            var saleConstrainBlock: Any? = groupComposer.rememberedValue()
            if (refChanged || saleConstrainBlock === Placeholders.EMPTY) {
                saleConstrainBlock = SaleIconConstraints(priceColumnRef, 13.toByte())
                groupComposer.updateRememberedValue(saleConstrainBlock)
            }
            Text2.text(
                saleText,
                ComposeScope.constrainedModifier(
                    saleIconModifier,
                    saleIconRef,
                    saleConstrainBlock as SingleArgFunction<Any?, Unit>
                ),
                primary, iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null, groupComposer, 0,
                0, 261992
            )
            groupComposer.endGroup(false)
        } else {
            groupComposer.startReplaceableGroup(-1261207250)
            groupComposer.endGroup(false)
        }
        groupComposer.endGroup(false)
    }
}
