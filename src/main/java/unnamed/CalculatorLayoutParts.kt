@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import java.math.BigDecimal
import net.elrozo.compose.R

/*
 * The checkout calculator's own layout pieces (CalculatorContentViewInlinedConstraintLayout5): its
 * text styles, the button contents, the constraint blocks that place each element by its ref, the
 * tender button's double-tap guard, and the Material 3 buttons its keypad is drawn with.
 */

/**
 * The calculator's text: Open Sans in the app's dark primary text colour; 16 sp labels (the
 * invoice balance title and the payment type), the balance at 48 sp (34 sp on short screens), the
 * keypad's display at 34 sp, and 14 sp notes (the gift card's remaining balance).
 */
object CalculatorTextStyles {
    @JvmField val LABEL_FONT: FontFamily = FontFamily(Font(R.font.open_sans_semibold))
    @JvmField val BALANCE_FONT: FontFamily = FontFamily(Font(R.font.open_sans_bold))
    @JvmField val DISPLAY_FONT: FontFamily = FontFamily(Font(R.font.open_sans_regular))

    @JvmStatic fun textColor(composer: Composer): Long = ColorHelpers.colorResource(composer, R.color.dark_text_primary)

    @JvmStatic fun labelTextSize(): Long = TextUnits.sp(16)

    @JvmStatic fun largeBalanceTextSize(): Long = TextUnits.sp(48)

    @JvmStatic fun compactBalanceTextSize(): Long = TextUnits.sp(34)

    @JvmStatic fun displayTextSize(): Long = TextUnits.sp(34)

    @JvmStatic fun noteTextSize(): Long = TextUnits.sp(14)
}

/** The text alignments the calculator passes to [TextStyleSpec], as Compose's TextAlign values. */
object TextAlignValues {
    @JvmField val END: Int = TextAlign.End.value
}

/**
 * A text style of the given colour, size, weight, font, letter spacing, background, alignment and
 * line height (packed as Compose keeps them); [defaults] marks those left unset, by their index
 * in TextStyle's constructor (0 colour, 1 size, 2 weight, 5 font, 7 letter spacing, 11 background,
 * 15 alignment, 17 line height).
 */
fun TextStyleSpec(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    background: Long, textAlign: Int, lineHeight: Long, defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults.isDefault(0)) Color.Unspecified else Color(color.toULong()),
    fontSize = if (defaults.isDefault(1)) TextUnit.Unspecified else TextUnit(fontSize),
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
    background = if (defaults.isDefault(11)) Color.Unspecified else Color(background.toULong()),
    textAlign = if (defaults.isDefault(15)) TextAlign.Unspecified else TextAlign(textAlign),
    lineHeight = if (defaults.isDefault(17)) TextUnit.Unspecified else TextUnit(lineHeight),
)

/** The alignments of the calculator's rows and its display column. */
object LayoutAlignments {
    /** The display row: the amount and the clear button, centred vertically. */
    @JvmField val DISPLAY_ROW: Alignment.Vertical = Alignment.CenterVertically
    /** The display column: the amount at the row's end. */
    @JvmField val DISPLAY_COLUMN: Alignment.Horizontal = Alignment.End
    /** The quick cash and keypad rows: buttons centred vertically. */
    @JvmField val BUTTON_ROW: Alignment.Vertical = Alignment.CenterVertically
}

/** A payment's type as the calculator names it under the balance: the payment method's name. */
class PaymentTypeName(@JvmField val displayName: String)

object PaymentTypes {
    @JvmStatic fun typeOf(payment: PaymentResult): PaymentTypeName = PaymentTypeName(OrderPrintUtils.getPayload(payment).paymentMethod)
}

/** The text of one keypad button, in the keypad's text style. */
private fun keyLabel(text: String, fontFamily: FontFamily = CalculatorTextStyles.DISPLAY_FONT): @Composable RowScope.() -> Unit = {
    Text(text = text, fontSize = TextUnit(TextUnits.sp(24)), fontFamily = fontFamily)
}

/**
 * The keypad buttons' contents: the digits, "00", and the backspace drawn as Font Awesome's
 * delete-left glyph; CLEAR is the display's clear (icon button) content, Font Awesome's xmark.
 */
object CalculatorButtonContents {
    @JvmField val ZERO = keyLabel("0")
    @JvmField val ONE = keyLabel("1")
    @JvmField val TWO = keyLabel("2")
    @JvmField val THREE = keyLabel("3")
    @JvmField val FOUR = keyLabel("4")
    @JvmField val FIVE = keyLabel("5")
    @JvmField val SIX = keyLabel("6")
    @JvmField val SEVEN = keyLabel("7")
    @JvmField val EIGHT = keyLabel("8")
    @JvmField val NINE = keyLabel("9")
    @JvmField val DOUBLE_ZERO = keyLabel("00")
    @JvmField val DELETE = keyLabel("\uf55a", AppTheme.iconFont)
    @JvmField val CLEAR: @Composable () -> Unit = {
        Text(text = "\uf00d", fontSize = TextUnit(TextUnits.sp(24)), fontFamily = AppTheme.iconFont)
    }
}

/** A quick cash button's label: its amount as currency text ([kind] is the button's place, 0 to 2). */
class QuickCashLabel(private val value: BigDecimal, private val kind: Int) :
    kotlin.jvm.functions.Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit {
        Text(
            text = StringUtils.formatCurrency("", value),
            fontSize = TextUnit(TextUnits.sp(20)),
            fontFamily = CalculatorTextStyles.DISPLAY_FONT,
        )
    }
}

/** The invoice balance title: at the top, centred. */
class InvoiceBalanceTitleConstraint private constructor() : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, 16.dp)
        centerHorizontallyTo(parent)
    }

    companion object {
        @JvmField val INSTANCE = InvoiceBalanceTitleConstraint()
    }
}

/**
 * An element placed by one neighbour [ref]: kind 3 centred on it (the progress indicator over the
 * tender button); kinds 4 and 5 just below it, centred across the layout (the balance under its
 * title, the payment type under the balance).
 */
class LinkedConstraint(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        if (kind == 3) {
            centerTo(ref)
        } else {
            top.linkTo(ref.bottom, 4.dp)
            centerHorizontallyTo(parent)
        }
    }
}

/**
 * A full-width element below [ref], [margin] dp in from each side: kind 0 the display row under
 * the payment type, kind 1 the gift card's remaining balance under the display.
 */
class WidthConstraint(private val margin: Float, private val ref: ConstrainedLayoutReference, private val kind: Int) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom, if (kind == 0) 16.dp else 8.dp)
        start.linkTo(parent.start, margin.dp)
        end.linkTo(parent.end, margin.dp)
        width = Dimension.fillToConstraints
    }
}

/**
 * The quick cash row: full width ([margin] dp in from each side), under the gift card's remaining
 * balance when it shows, else under the display.
 */
class QuickCashRowConstraint(
    private val margin: Float,
    private val giftCardBalanceVisible: Boolean,
    private val giftCardRef: ConstrainedLayoutReference,
    private val displayRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(if (giftCardBalanceVisible) giftCardRef.bottom else displayRef.bottom, 8.dp)
        start.linkTo(parent.start, margin.dp)
        end.linkTo(parent.end, margin.dp)
        width = Dimension.fillToConstraints
    }
}

/**
 * A keypad row: full width ([margin] dp in from each side), right under the row [above] and kept
 * above [below] (the next row, or the tender button for the last row); [kind] is the row (3: 7-9,
 * 0: 4-6, 1: 1-3, 2: 0/00/backspace).
 */
class ButtonRowConstraint(
    private val margin: Float,
    private val above: ConstrainedLayoutReference,
    private val below: ConstrainedLayoutReference,
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(above.bottom, 4.dp)
        bottom.linkTo(below.top, 4.dp)
        verticalBias = 0f
        start.linkTo(parent.start, margin.dp)
        end.linkTo(parent.end, margin.dp)
        width = Dimension.fillToConstraints
    }
}

/** The tender button: at the bottom, full width ([margin] dp in from each side). */
class TenderButtonConstraint(private val margin: Float) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(parent.bottom, 16.dp)
        start.linkTo(parent.start, margin.dp)
        end.linkTo(parent.end, margin.dp)
        width = Dimension.fillToConstraints
    }
}

/** When the tender button was last acted on (remembered with the layout). */
class ClickState {
    @JvmField var lastClickMillis: Long = 0L
}

/**
 * The tender button's click: hands on to [onClick] unless the button was already acted on less
 * than a second ago, so a double tap tenders once ([kind] is the compiled action's kind).
 */
class GuardedClickAction(private val state: ClickState, private val onClick: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val now = android.os.SystemClock.elapsedRealtime()
        if (state.lastClickMillis != 0L && now - state.lastClickMillis < 1000L) return
        state.lastClickMillis = now
        onClick()
    }
}

/**
 * The calculator's buttons, drawn with Material 3 in the shape the layout calls them: a button of
 * the given colours (Material's ButtonColors: their enabled and disabled background and content),
 * padding and content, and the clear's icon button.
 */
object CalculatorButtons {
    @JvmStatic fun button(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, interactionSource: Any?, elevation: Any?, border: Any?,
        colors: androidx.compose.material.ButtonColors, contentPadding: PaddingValues, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        // The content is a ComposableLambdaImpl, which is every FunctionN at once: an `as` to a function type checks the
        // arity it finds first (2), so it is handed over unchecked.
        val body: @Composable RowScope.() -> Unit = unchecked(content)
        Button(
            onClick = { onClick() },
            modifier = modifier,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.backgroundColor(true).value,
                contentColor = colors.contentColor(true).value,
                disabledContainerColor = colors.backgroundColor(false).value,
                disabledContentColor = colors.contentColor(false).value,
            ),
            contentPadding = contentPadding,
            content = body,
        )
    }

    @JvmStatic fun iconButton(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, interactionSource: Any?, content: @Composable () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        IconButton(onClick = { onClick() }, modifier = modifier, enabled = enabled, content = content)
    }
}

/**
 * Modifier.constrainAs of the calculator's plain (not animated) ConstraintLayout: there it reads
 * nothing of its scope, so the layout's constrainAs calls are made through one plain scope
 * (imported under the scope's name, as the compiled calls name it).
 */
object PlainConstraintScope {
    private val plain = ConstraintLayoutScope()

    @JvmStatic fun constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: (Any?) -> Any?): Modifier =
        with(plain) { modifier.constrainAs(ref) { block(this) } }
}

val plainLayoutScope: PlainConstraintScope get() = PlainConstraintScope

/** [value] as the type the caller expects, with no arity check (see CalculatorButtons.button). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
