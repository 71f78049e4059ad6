@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import kotlinx.coroutines.channels.Channel

/*
 * Bridges for the checkout cart line's row (com.dorlelia.pos.checkout.rhs.LineViewConstraintLayoutLambda1, the content
 * of CheckoutCartContentV2ViewKt.LineView's ConstraintLayout: the divider, then a row of the product column (name,
 * package number, manual, promotion, invoice and tax-exemption discounts), the quantity and the price column): the
 * names the compiled row gives the runtime's, the layout's and the cart's pieces, handed on to Compose and to the
 * cart classes that hold the same things.
 */

/** The composer, under the names the row casts it to. */
typealias UiComposer = Composer
typealias UiComposerImpl = Composer

/** The row's function types: a side effect, a constraint or semantics block, the composable content itself. */
typealias Fn0 = kotlin.Function0<Any?>
typealias Fn1 = kotlin.Function1<Any?, Any?>
typealias Fn2 = kotlin.Function2<Any?, Any?, Any?>

/** The row's measure policy type. */
typealias LayoutMeasurePolicy = MeasurePolicy

/** The density the price column's measurer is made with. */
typealias ScreenDensity = Density

/** The line's catalog item (the cart's CatalogItemDetail for the line's product). */
typealias CatalogDetails = CatalogItemDetail

/** A v1 promotion's key in the cart's promotion details (as ReceiptFormatter.formatAppliedPromotions looks it up). */
typealias PromotionId = PromotionIdKey

/** A v1 promotion's details: its name (the cart's promotion details' values). */
typealias PromotionDetails = DiscountEntry

/** A v2 promotion's details: its name (the cart's v2 promotion details' values). */
typealias V2PromotionDetails = SpanEntry

/**
 * The channel the animated form of a ConstraintLayout sends its constraint snapshots on (the row's side effect,
 * LineViewConstraintLayout1Action).
 */
typealias UpdateChannel = Channel<Any?>

/**
 * The ConstraintLayout scope the row runs in, as it uses it: the scope wrapper of the price column (ComposeScope:
 * reset, a new ref for each part, constrainAs with a remembered block; see LineViewBridges).
 */
typealias LayoutScope = ComposeScope

/**
 * The cart's pricing scheme (Settings.pricingScheme), as the row compares it: TaxExemptible is the scheme under
 * which the lines show their tax exemptions (SingletonBase.Second: the delivery receipt shows exemptions on each line
 * under it and hides the subtotal).
 */
class PricingScheme private constructor(@JvmField val scheme: SingletonBase) {
    override fun equals(other: Any?): Boolean = other is PricingScheme && other.scheme == scheme
    override fun hashCode(): Int = scheme.hashCode()

    companion object {
        @JvmField val TaxExemptible = PricingScheme(SingletonBase.Second.INSTANCE)

        /** The row's view of the cart's scheme. */
        @JvmStatic fun of(scheme: SingletonBase): PricingScheme = PricingScheme(scheme)
    }
}

/** The empty modifier the row starts its modifier chains from. */
object LayoutModifier {
    @JvmField val Base: Modifier = Modifier
}

/** The sizes the row's parts take (foundation's size modifiers; the defaults' masks as compiled). */
object Sizes {
    @JvmStatic fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** wrapContentHeight(); [align] null with the defaults' mask takes the default (centred, unbounded false). */
    @JvmStatic fun wrapContentHeight(modifier: Modifier, align: Alignment.Vertical?, mask: Int): Modifier =
        modifier.wrapContentHeight(align ?: Alignment.CenterVertically)
}

/** The row's modifier helpers: a node's materialized modifier and a test tag. */
object ModifierSupport {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = TestTags.testTag(modifier, tag)
}

/** The divider above the line and the composer's missing-applier error. */
object ComposeSupport {
    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults)

    @JvmStatic fun invalidApplier() = ComposeErrors.invalidApplier()
}

/** The measure policies of the row (a Row's) and of the product column (a Column's). */
object RowMeasure {
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object ColumnMeasure {
    @JvmStatic fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** The node's composite key hash set through the node's setter and its apply hook (NodeUpdaterHelpers). */
object NodeSupport {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: kotlin.Function2<*, *, Unit>, reconciler: Composer, apply: kotlin.Function1<*, Unit>) =
        NodeUpdaterHelpers.setCompositeKeyHash(hash, composer, setter, reconciler, apply)
}

/** Big-decimal amounts as java.math.BigDecimal (DecimalConverter). */
object DecimalConversions {
    @JvmStatic fun toJavaBigDecimal(value: com.ionspin.kotlin.bignum.decimal.BigDecimal): java.math.BigDecimal =
        DecimalConverter.toJavaBigDecimal(value)
}

/** How a percent discount is rounded for display: the app's money rounding (DecimalSettings, half away from zero). */
object DisplayRounding {
    @JvmField val mode: com.ionspin.kotlin.bignum.decimal.RoundingMode = DecimalSettings.roundingMode
}

/**
 * stringResource with arguments, as the row's compiled form inlines it inside the group it opened for the text:
 * the format with the first [count] arguments, then the group ends.
 */
object FormatSupport {
    @JvmStatic fun formatAndEnd(args: Array<Any?>, count: Int, format: String, composer: Composer, node: Boolean): String {
        val text = String.format(format, *args.copyOf(count))
        if (node) composer.endNode() else composer.endReplaceGroup()
        return text
    }

    /** A remembered state made on a miss of its slot (StateFactory). */
    @JvmStatic fun rememberState(policy: SnapshotMutationPolicy<*>, value: Any?, unused: Any?, composer: Composer): MutableState<Any?> =
        StateFactory.createState(policy, value, unused, composer)
}

/** The never-equal policy of the price column's content tracker. */
object NeverEqual {
    @JvmField val INSTANCE: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}

/** The composer's empty slot value. */
object Remembered {
    @JvmField val EMPTY: Any = Composer.Empty
}

/** The price column's inline ConstraintLayout parts, each made on a miss of its slot and stored in it. */
object InlineSupport {
    @JvmStatic fun rememberMeasurer(density: Density, composer: Composer): Any = ConstraintLayoutFactory.createMeasurer(density, composer)

    /** The column's scope, held as the wrapper the column's content takes (see LayoutScope). */
    @JvmStatic fun rememberScope(composer: Composer): ComposeScope =
        ComposeScope(ConstraintLayoutScope()).also { composer.updateRememberedValue(it) }
}

object ConstraintSupport {
    @JvmStatic fun rememberConstraintSet(scope: ComposeScope, composer: Composer): Any =
        ConstraintSetForInlineDsl(scope.layoutScope).also { composer.updateRememberedValue(it) }
}

/** The price column's measure policy: the shared constraint layouts' policy, of the kind given (13: LineView's price column). */
fun ConstraintMeasurePolicy(tracker: MutableState<*>, measurer: Any, constraintSet: Any, showLayout: MutableState<*>, kind: Byte): MeasurePolicy =
    ConstraintContentMeasurePolicy(tracker, measurer as Measurer2, constraintSet as ConstraintSetForInlineDsl, showLayout, kind)

/** The inline ConstraintLayout's layout call (LayoutFunctions.multiMeasureLayout). */
object MeasuredLayouts {
    @JvmStatic fun layout(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) =
        LayoutFunctions.multiMeasureLayout(modifier, content, measurePolicy, composer, changed)
}

/** The semantics modifier carrying the measurer's design info. */
object Semantics {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: kotlin.Function1<Any?, Any?>): Modifier =
        SemanticsModifiers.semantics(modifier, mergeDescendants) { properties(it) }
}

/** The row's side effect, run after the composition is applied (SideEffect: Composer.recordSideEffect). */
object Effects {
    @JvmStatic fun sideEffect(effect: kotlin.Function0<Any?>, composer: Composer) = composer.recordSideEffect(effect as () -> Unit)
}

/** The line's quantity as the cart shows it (ReceiptFormatter.formatQuantity: a count, or grams with "g"). */
object LineQuantity {
    @JvmStatic fun format(line: RecordBase): String = ReceiptFormatter.formatQuantity(line)
}

/** The line row's other reads: the package number of a package-tracked line, and padding with the defaults' mask. */
object LineUi {
    @JvmStatic fun packageNumberText(line: RecordBase): String? = when (line) {
        is BatchTrackedEachLine -> line.packageId
        is BatchTrackedGram2 -> line.packageId
        else -> null
    }

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        PaddingModifiers.paddingWithDefaults(modifier, start, top, end, bottom, defaults)
}

/**
 * The line's content row's constraint block (kind 12 of the compiled blocks; the only one the row builds): the row
 * below the divider [above], from the parent's start to its end, as the refund invoice's line row lies below its
 * divider (ReceiptSectionRenderer kind 0).
 */
class ConstrainBlock(private val above: ConstrainedLayoutReference, private val kind: Byte) : kotlin.Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = ReceiptSectionRenderer(above, 0.toByte()).invoke(scope)
}
