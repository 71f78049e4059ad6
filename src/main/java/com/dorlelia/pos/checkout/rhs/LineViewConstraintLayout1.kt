/*
 * Emits the price column of a cart line inside a constraint layout, then registers a side effect
 * that snapshots the layout's constraints. Each invoke call either skips or builds or reuses one
 * layout node holding the signed line amount and, when the line's config allows, a struck-through
 * original price. On sale lines a sale icon follows, constrained against the column's reference
 * from the shared scope. The start, end and channel values are only handed on to
 * LineViewConstraintLayout1Action, which seeds or publishes snapshots.
 */
package com.dorlelia.pos.checkout.rhs

import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.CompositionSource
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.dorlelia.pos.R
import unnamed.Arrangements
import unnamed.BaseNode
import unnamed.BigDecimalConverter
import unnamed.CartLine
import unnamed.CartLineAccessor
import unnamed.ComponentEntry
import unnamed.ComposeFunctionUtils
import unnamed.ComposeHelpers3
import unnamed.ComposeScope
import unnamed.ConstraintReference
import unnamed.ConstraintSceneAction
import unnamed.ContentHelpers
import unnamed.DecimalConverter
import unnamed.GroupComposer
import unnamed.HorizontalAlignments
import unnamed.IntValue
import unnamed.InvoiceRowFactory
import unnamed.LayoutModifiers
import unnamed.MutableValue
import kotlin.Function0 as NoArgFunction
import unnamed.NoOpFunction
import unnamed.OrderComposablesKt
import unnamed.Placeholders
import unnamed.PosTheme
import unnamed.RememberHelpers
import unnamed.SignedAmountTextKt
import kotlin.Function1 as SingleArgFunction
import unnamed.StringUtils
import unnamed.Text2
import unnamed.TextStyleHolder
import kotlin.Function2 as TwoArgFunction
import unnamed.TypographyTokens
import androidx.compose.ui.Modifier as UiModifier
import unnamed.UpdateChannel
import unnamed.ValueChecker
import unnamed.ValueHolder

/**
 * All fields are fixed at construction and read on each call; line decides which texts appear, and
 * scope hands out the references for the column and the sale icon.
 */
class LineViewConstraintLayout1(
    private val contentTracker: MutableValue<Unit>,
    private val compositionSource: ValueHolder<CompositionSource>,
    private val scope: ComposeScope,
    private val channel: UpdateChannel<ConstraintReference>,
    private val start: MutableValue<ConstraintReference?>,
    private val end: MutableValue<ConstraintReference?>,
    private val line: CartLine
) : TwoArgFunction<ValueChecker, Int, Unit> {
    /**
     * Returns through skipToGroupEnd only when the low two bits of changedFlags equal 2 and the
     * composer reports skipping; otherwise every group below is opened and closed in a fixed,
     * balanced order.
     */
    override fun invoke(composer: ValueChecker, changedFlags: Int) {
        if ((changedFlags and 3) == 2) {
            val groupComposer = composer as GroupComposer
            if (groupComposer.skipping()) {
                groupComposer.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        // Only an Unknown source becomes Content; a value set before this call is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // prepare runs before any layoutInsets call; each later call yields a reference, the first
        // for the price column and, on sale lines, a second for the sale icon.
        scope.prepare()
        val groupComposer = composer as GroupComposer
        groupComposer.startReplaceableGroup(-1264161363)
        val priceColumnRef = scope.layoutInsets()
        val modifierCompanion = UiModifier.Companion
        val alignedModifier = LayoutModifiers.alignVertical(modifierCompanion)
        // rememberedValue returns Placeholders.EMPTY until something is stored, so the no-op
        // constrain block is created on first composition and reused unchanged after that.
        var constrainBlock: Any? = groupComposer.rememberedValue()
        if (constrainBlock === Placeholders.EMPTY) {
            constrainBlock = NoOpFunction.INSTANCE
            groupComposer.updateRememberedValue(constrainBlock)
        }
        val columnModifier = ComposeScope.constrainedModifier(
            alignedModifier,
            priceColumnRef,
            constrainBlock as SingleArgFunction<Any?, Unit>
        )
        val verticalArrangement = Arrangements.vertical
        val invoiceRow = InvoiceRowFactory.createRow(
            verticalArrangement,
            HorizontalAlignments.start,
            groupComposer,
            0
        )
        val compound = groupComposer.compoundKeyHash
        val compoundHashInt: Int = (compound xor (compound ushr 32)).toInt()
        val compositionKey = groupComposer.currentCompositionLocalScope()
        val modifierWithComposer = ComposeFunctionUtils.rememberModifier(groupComposer, columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        if (groupComposer.applier == null) {
            OrderComposablesKt.throwInvalidApplier()
        }
        groupComposer.startNode()
        // On insertion a node is built from ComposeUiNode.Constructor; on recomposition the
        // existing node is reused, and the updateValue calls below push the policy, locals, hash,
        // hook and modifier onto it.
        if (groupComposer.inserting) {
            groupComposer.createNode(nodeFactory)
        } else {
            groupComposer.useNode()
        }
        ContentHelpers.updateValue(groupComposer, ComposeUiNode.SetMeasurePolicy, invoiceRow)
        ContentHelpers.updateValue(groupComposer, ComposeUiNode.SetResolvedCompositionLocals, compositionKey)
        val compoundHash: Int = (compoundHashInt)
        ContentHelpers.updateValue(groupComposer, ComposeUiNode.SetCompositeKeyHash, compoundHash)
        ContentHelpers.provideDefaultCallback(groupComposer, ComposeUiNode.ApplyOnDeferredRecomposeHook)
        ContentHelpers.updateValue(groupComposer, ComposeUiNode.SetModifier, modifierWithComposer)
        SignedAmountTextKt.SignedAmountText(
            ComposeFunctionUtils.testTag(modifierCompanion, "ProductPriceTextView"),
            BigDecimalConverter.toDecimalValue(line),
            groupComposer,
            0
        )
        // The original price is hidden only when nothing overrides the price and the components add up to zero or less.
        run l1@{
            // Example: with no override and no discount, components priced 2.50 and -2.50 sum to 0
            // and the empty group is emitted, while 2.50 and 1.00 sum to 3.50 and the text is
            // shown; an empty item list sums to 0. If either override or discount is set, the sum
            // is never computed.
            if (line.getConfig().priceOverride == null && line.getConfig().discount == null) {
                val items: Iterable<ComponentEntry> = line.getConfig().items
                var total: BigDecimal = BigDecimal.ZERO
                for (item in items) {
                    total = total.plus(item.price.value)
                }
                if (total.compareTo(BigDecimal.ZERO) <= 0) {
                    // The empty group carries its own key, so the hidden and shown branches occupy
                    // different groups and the composer can tell them apart when a line switches
                    // between them.
                    groupComposer.startReplaceableGroup(-1241969724)
                    groupComposer.endGroup(false)
                    return@l1
                }
            }
            groupComposer.startReplaceableGroup(-1242860416)
            // The localized template gets one argument: the state's amount converted by
            // DecimalConverter.toAmount and formatted by StringUtils.formatCurrency with "-" as
            // its first argument.
            val originalPriceText = String.format(
                CartLineAccessor.stringResource(groupComposer, R.string.original_price_was),
                *arrayOf<Any?>(
                    StringUtils.formatCurrency(
                        "-",
                        DecimalConverter.toAmount(line.getState().amount.amount)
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
                ComposeFunctionUtils.testTag(
                    LayoutModifiers.alignVertical(
                        LayoutModifiers.alignVerticalGroup(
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
        // Pairs with startNode above and ends the column node, so the sale icon that follows is a
        // sibling of the column in the constraint layout rather than its child.
        groupComposer.endGroup(true)
        if (line.getState().onSale) {
            groupComposer.startReplaceableGroup(-1262078598)
            val saleText = CartLineAccessor.stringResource(groupComposer, R.string.icon_tag_sale)
            val primary = PosTheme.getColors(groupComposer).primary
            val iconSize = BaseNode.packed(ComposeHelpers3.dimenToDp(groupComposer, R.dimen.XS), 4294967296L)
            val iconFont = TypographyTokens.solidIcons
            val saleIconModifier = ComposeFunctionUtils.testTag(UiModifier.Companion, "SaleIcon")
            val saleIconRef = scope.layoutInsets()
            // The icon's constrain block captures priceColumnRef, so it is rebuilt when the
            // composer reports that reference changed, as well as on first composition.
            val refChanged = groupComposer.changed(priceColumnRef)
            var saleConstrainBlock: Any? = groupComposer.rememberedValue()
            if (refChanged || saleConstrainBlock === Placeholders.EMPTY) {
                saleConstrainBlock = ConstraintSceneAction(priceColumnRef, 13.toByte())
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
        // The action is rebuilt only when scope or channel is a different instance; start and end
        // are captured as the same MutableValue objects, so a change to their contents does not
        // rebuild it.
        val scopeOrChannelChanged = groupComposer.changedInstance(scope) or groupComposer.changedInstance(channel)
        val startState = start
        val endState = end
        val updateChannel = channel
        var sideEffect: Any? = groupComposer.rememberedValue()
        if (scopeOrChannelChanged || sideEffect === Placeholders.EMPTY) {
            sideEffect = LineViewConstraintLayout1Action(scope, startState, endState, updateChannel)
            groupComposer.updateRememberedValue(sideEffect)
        }
        RememberHelpers.sideEffect(sideEffect as NoArgFunction<Any?>, groupComposer)
    }
}
