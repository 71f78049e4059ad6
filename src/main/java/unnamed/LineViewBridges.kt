@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/*
 * Bridges for the checkout cart line's price column (com.dorlelia.pos.checkout.rhs.LineViewConstraintLayout5): the
 * names the compiled column gives the runtime's and the layout's pieces, handed on to Compose. The column is a
 * Column (vertical arrangement Top, alignment Start) emitted as a layout node by hand, as the compiler inlines it.
 */

/** The cart line the panel's caller hands in (CheckoutCartContentV2ViewKt.LineView's cartItem): the cart's line. */
typealias CartLine = RecordBase

/** The composer, under the name the column casts it to. */
typealias GroupComposer = Composer

/** A snapshot state holder, under the name the column holds it by. */
typealias MutableValue<T> = MutableState<T>

/**
 * The ConstraintLayout scope the row's content runs in (the one LineView remembers), as the column uses it: reset
 * before the content, a new ref for each part, and constrainAs with the remembered constraint blocks.
 */
class ComposeScope(@JvmField val layoutScope: ConstraintLayoutScope) {
    /** Starts the row's content anew (ConstraintLayoutScope.reset). */
    fun prepare() = layoutScope.reset()

    /** A new reference for one of the row's parts (ConstraintLayoutScope.createRef). */
    fun layoutInsets(): ConstrainedLayoutReference = layoutScope.createRef()

    companion object {
        /** Modifier.constrainAs with a remembered constraint block (see PlainConstraintScope). */
        @JvmStatic fun constrainedModifier(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<Any?, Unit>): Modifier =
            PlainConstraintScope.constrainAs(modifier, ref) { block(it) }
    }
}

/** The column's horizontal alignment (Alignment.Start). */
object HorizontalAlignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}

/** The original price's text decoration (TextDecoration.LineThrough). */
object IntValue {
    @JvmField val strikeThrough: TextDecoration = TextDecoration.LineThrough
}

/** The column's measure policy: a Column's, by its vertical arrangement and horizontal alignment. */
object InvoiceRowFactory {
    @JvmStatic fun createRow(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}

/** The line's signed amount text (CheckoutCartContentV2ViewKt.SignedAmountText). */
object SignedAmountTextKt {
    @JvmStatic fun SignedAmountText(modifier: Modifier, amount: DollarValue, composer: Composer, changed: Int) =
        CheckoutCartContentV2ViewKt.SignedAmountText(modifier, amount, composer, changed)
}

/**
 * TextStyle.copy as compiled (every field with its mask bit): the column sets only the text decoration, its mask
 * keeping every other field of [style].
 */
object TextStyleHolder {
    @JvmStatic fun merge(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?,
        platformStyle: Any?, mask: Int,
    ): TextStyle = style.copy(textDecoration = textDecoration)
}

/** A text size of the given unit type (0x1_0000_0000 is sp), packed (TextUnits.pack). */
object BaseNode {
    @JvmStatic fun packed(value: Float, type: Long): Long = TextUnits.pack(value, type)
}

/** The layout node's factory and property setters (ComposeUiNode's companion), as the column names them. */
object UiNodeSetters {
    @JvmField val Constructor: () -> Any = ComposeUiNode.Constructor
    @JvmField val SetMeasurePolicy: Function2<Any, Any?, Unit> = ComposeUiNode.SetMeasurePolicy as Function2<Any, Any?, Unit>
    @JvmField val SetResolvedCompositionLocals: Function2<Any, Any?, Unit> = ComposeUiNode.SetResolvedCompositionLocals as Function2<Any, Any?, Unit>
    @JvmField val SetCompositeKeyHash: Function2<Any, Any?, Unit> = ComposeUiNode.SetCompositeKeyHash as Function2<Any, Any?, Unit>
    @JvmField val SetModifier: Function2<Any, Any?, Unit> = ComposeUiNode.SetModifier as Function2<Any, Any?, Unit>
    /** The check run on a reused node (ComposeUiNode.ApplyOnDeactivatedNodeAssertion). */
    @JvmField val ApplyOnDeferredRecomposeHook: Function1<Any, Unit> = ComposeUiNode.ApplyOnDeactivatedNodeAssertion as Function1<Any, Unit>
}

/** The node's updates through Compose's Updater (set a property; reconcile a block). */
object UiNodeUpdates {
    @JvmStatic fun updateValue(composer: Composer, setter: Function2<Any, Any?, Unit>, value: Any?) =
        Updater<Any>(composer).set(value) { setter(this, it) }
    @JvmStatic fun provideDefaultCallback(composer: Composer, block: Function1<Any, Unit>) =
        Updater<Any>(composer).reconcile(block)
}

/** The other pieces the price column reads, under the names it reads them by. */
object PriceColumnParts {
    /** A column's default vertical arrangement (Arrangement.Top). */
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top

    /** The line's price after its own discounts: its price less its promotions and manual discount. */
    @JvmStatic fun toDecimalValue(line: RecordBase): DollarValue =
        line.state.amount.minus(CartDiscountCalculator.lineAmountForDiscount(line))

    /** A big-decimal amount as java.math.BigDecimal (DecimalConverter.toJavaBigDecimal). */
    @JvmStatic fun toAmount(value: com.ionspin.kotlin.bignum.decimal.BigDecimal): java.math.BigDecimal = DecimalConverter.toJavaBigDecimal(value)

    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = TestTags.testTag(modifier, tag)

    /** The modifier materialized for the node (Composer.materialize). */
    @JvmStatic fun rememberModifier(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

    /** Wraps the height, centred vertically (wrapContentHeight()). */
    @JvmStatic fun alignVertical(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** Wraps the width; [alignment] null with mask bit 1 takes the default (wrapContentWidth()). */
    @JvmStatic fun alignVerticalGroup(modifier: Modifier, alignment: Alignment.Horizontal?, mask: Int): Modifier =
        modifier.wrapContentWidth(alignment ?: Alignment.CenterHorizontally)
}

/**
 * The price column's remembered constraint block, which sets nothing (the column keeps the layout's defaults). The
 * first commit named unnamed.NoOpFunction there, a library copy whose body casts its argument to a Number (it is no
 * constrain block: ConstrainScope is no Number).
 */
class NoOpConstrainBlock private constructor() : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {}

    companion object {
        @JvmField val INSTANCE = NoOpConstrainBlock()
    }
}
