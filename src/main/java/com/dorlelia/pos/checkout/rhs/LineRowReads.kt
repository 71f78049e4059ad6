@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.dorlelia.pos.checkout.rhs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import unnamed.CartDiscount
import unnamed.CatalogItemDetail
import unnamed.ComposeScope
import unnamed.DiscountMode
import unnamed.DividerConstraints
import unnamed.DollarValue
import unnamed.FullWidthConstrainBlock
import unnamed.ItemCopier
import unnamed.LineTax2
import unnamed.LoyaltyLineDiscount
import unnamed.AlpineIqLineDiscount
import unnamed.ManualDiscount
import unnamed.ManualDiscount2
import unnamed.ManualDiscountMode
import unnamed.ModifierEntry
import unnamed.NodeUpdater
import unnamed.PartEntry
import unnamed.PricingScheme
import unnamed.RecordBase
import unnamed.RowScopeImpl
import unnamed.SingletonBase
import unnamed.StringResources
import unnamed.ComponentEntry

/*
 * What the cart line's row (LineViewConstraintLayoutLambda1, the content of CheckoutCartContentV2ViewKt.LineView's
 * ConstraintLayout) reads, under the names it reads them by: the composer's group calls, the line's discounts and
 * taxes (the line's calculated discounts, ItemCopier: the manual discount, the v2 promotions, the v1 promotion, the
 * loyalty, AlpineIQ and Springbig shares of the invoice's rewards and the invoice (cart) discount's share, in the order
 * the calculation applies them), and the parts of the price column it lays out (LineViewConstraintLayout3Remeasure,
 * 4, 5 and the side effect LineViewConstraintLayout1Action, under their compiled names).
 */

/** A state holder of any value (the row's content tracker, the price column's flag and tracker, start and end). */
typealias AnyState = MutableState<Any?>

/** The animated ConstraintLayout's composition source, as the row moves it from Unknown to Content. */
class CompositionSourceHolder {
    @JvmField var value: Any? = null
}

/** Opens a replace group (Composer.startReplaceGroup). */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** True when the composer may skip the group (Composer.skipping). */
fun Composer.isSkipping(): Boolean = skipping

/** Writes a state's value. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** The line's calculated discounts. */
fun RecordBase.discounts(): ItemCopier = config

/** The line's manual discount (its mode and reason), null when none. */
fun RecordBase.manualDiscount(): ManualDiscount2? = status

/** The line's taxes. */
fun RecordBase.taxes(): List<LineTax2> = entries.filterIsInstance<LineTax2>()

val ItemCopier.manual: ManualDiscount? get() = manualDiscount
val ItemCopier.v2Promotions: List<ComponentEntry> get() = modifiers.filterIsInstance<ComponentEntry>()
val ItemCopier.promotion: PartEntry? get() = partEntry
val ItemCopier.invoiceDiscounts: List<LoyaltyLineDiscount> get() = loyaltyDiscounts.filterIsInstance<LoyaltyLineDiscount>()
val ItemCopier.invoiceRebates: List<AlpineIqLineDiscount> get() = alpineIqDiscounts.filterIsInstance<AlpineIqLineDiscount>()
val ItemCopier.invoiceAllocations: List<ModifierEntry> get() = springbigDiscounts.filterIsInstance<ModifierEntry>()
val ItemCopier.invoice: CartDiscount? get() = cartDiscount

val ManualDiscount.amount: DollarValue get() = discountAmount
val CartDiscount.amount: DollarValue get() = discountAmount
val PartEntry.promotionId get() = id
val LineTax2.exempt: Boolean get() = isExempt

/** The manual discount's mode (a fraction, dollars off each unit or off the line) and its reason. */
val ManualDiscount2.value: DiscountMode get() = mode
val ManualDiscount2.reasonCodeId get() = uuid

/** A percent manual discount's fraction (0.25 for 25%). */
val ManualDiscountMode.percent get() = value

/** The product's name. */
val CatalogItemDetail.name: String get() = catalogName

/** A string resource (StringResources.string). */
fun StringResources.get(composer: Composer, id: Int): String = StringResources.string(composer, id)

/** RowScope's weight on a child's modifier. */
fun RowScopeImpl.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = RowScopeImpl.weight(modifier, weight, fill)

/** Runs a node's update block (NodeUpdater.applyUpdate). */
fun NodeUpdater.apply(composer: Composer, block: Function1<*, Unit>) = NodeUpdater.applyUpdate(composer, block)

/**
 * The line row's divider block, under the name the row reads it by: the divider lies along the row's top, start to end
 * (FullWidthConstrainBlock, as the refund invoice's twin line row has it), and the row's content lies 8dp under it and
 * above the row's bottom (ConstrainBlock). DividerConstraints itself lies along the parent's bottom (the payment rows'
 * and the totals' divider, under their texts), which would put the content's top below the row's bottom.
 */
val DividerConstraints.INSTANCE: (ConstrainScope) -> Unit get() = FullWidthConstrainBlock

/** The wrapped scope, reset before the row's content (ConstraintLayoutScope.reset). */
fun ComposeScope.reset() = layoutScope.reset()

/** A new reference for one of the row's parts. */
fun ComposeScope.createRef() = layoutScope.createRef()

/** Modifier.constrainAs with a remembered constraint block. */
fun ComposeScope.Companion.constrainAs(modifier: Modifier, ref: androidx.constraintlayout.compose.ConstrainedLayoutReference, block: Function1<Any?, Any?>): Modifier =
    ComposeScope.constrainedModifier(modifier, ref) { block(it) }

/** The price column's remeasure request (LineViewConstraintLayout3Remeasure), under its compiled name. */
fun `CheckoutCartContentV2ViewKt$LineView$lambda$0$0$2$$inlined$ConstraintLayout$3`(showLayout: MutableState<*>, constraintSet: ConstraintSetForInlineDsl): Function0<Any?> =
    LineViewConstraintLayout3Remeasure(showLayout as MutableState<Boolean>, constraintSet)

/** The price column's semantics (LineViewConstraintLayout4: the measurer's design info), under its compiled name. */
fun `CheckoutCartContentV2ViewKt$LineView$lambda$0$0$2$$inlined$ConstraintLayout$4`(measurer: Measurer2): Function1<Any?, Any?> =
    LineViewConstraintLayout4(measurer) as Function1<Any?, Any?>

/** The price column's content (LineViewConstraintLayout5), under its compiled name. */
fun `CheckoutCartContentV2ViewKt$LineView$lambda$0$0$2$$inlined$ConstraintLayout$5`(tracker: MutableState<*>, scope: ComposeScope, onHelpersChanged: Function0<Any?>, line: RecordBase): Any =
    LineViewConstraintLayout5(tracker as MutableState<Unit>, scope, onHelpersChanged, line)

/** The row's side effect (LineViewConstraintLayout1Action), under its compiled name. */
fun `CheckoutCartContentV2ViewKt$LineView$lambda$0$$inlined$ConstraintLayout$1$1`(scope: ComposeScope, start: MutableState<*>, end: MutableState<*>, channel: Channel<Any?>): Function0<Any?> =
    LineViewConstraintLayout1Action(scope.layoutScope, start as MutableState<RawConstraintSet?>, end as MutableState<RawConstraintSet?>, channel as Channel<RawConstraintSet>)

/**
 * The line row's content as CheckoutCartContentV2ViewKt.LineView builds it for its ConstraintLayout (the plain layout:
 * the row's tracker, scope and remeasure callback, then the line, its catalog item, the cart's pricing scheme, the
 * reason code names and the cart's v2 and v1 promotion details). The compiled row is the animated form of the content,
 * which also hands its constraints on to the animation; the plain layout has no animation, so the row gets its own
 * holders for them (a composition source, start and end, and a channel that keeps only the latest).
 */
object LineRowContents {
    @JvmStatic fun lineRow(
        contentTracker: MutableState<*>, scope: ConstraintLayoutScope, onHelpersChanged: Function0<*>, line: RecordBase,
        catalogItem: CatalogItemDetail, pricingScheme: SingletonBase, reasonCodeNames: Map<*, *>,
        v2PromotionDetails: Map<*, *>, promotionDetails: Map<*, *>,
    ): Any = `CheckoutCartContentV2ViewKt$LineView$lambda$0$$inlined$ConstraintLayout$1`(
        contentTracker as AnyState, CompositionSourceHolder(), ComposeScope(scope), Channel(Channel.CONFLATED),
        mutableStateOf(null), mutableStateOf(null), line, catalogItem, PricingScheme.of(pricingScheme),
        reasonCodeNames as Map<unnamed.ReasonCodeId, String>, v2PromotionDetails as Map<unnamed.V2PromotionId, unnamed.SpanEntry>,
        promotionDetails as Map<unnamed.PromotionIdKey, unnamed.DiscountEntry>,
    )
}

/** The composition locals at this point (Composer.currentCompositionLocalMap). */
fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
