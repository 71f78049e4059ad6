/*
 * Supplies the composable body for a ConstraintLayout that shows a full-width divider, an
 * invoice-total label and the formatted total amount tagged InvoiceTotalTextView. A pass that is
 * not skipped writes the content tracker, resets the scope and creates the divider, label and
 * amount references in that order. Each constraint block is cached in a positional remembered
 * slot. The label and amount blocks are rebuilt whenever the divider reference changes, while the
 * divider block is built once. The untyped invoke unboxes the composer and change bits and
 * forwards them to the typed one.
 */
package com.dorlelia.pos.checkout.rhs

import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import unnamed.CartLineAccessor
import unnamed.TestTags as ChartInsets
import androidx.compose.runtime.Composer as ComposerInstance
import unnamed.isSkipping
import unnamed.startGroup
import unnamed.endGroup
import unnamed.EMPTY
import unnamed.DecimalConverter
import unnamed.HeaderDividerConstraints as DividerConstrainBlock
import unnamed.Dividers
import unnamed.DollarValue
import androidx.compose.ui.Modifier as ElementModifier
import unnamed.SizeModifiers
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.plainLayoutScope
import kotlin.Function0 as NoArgFunction
import kotlin.Function1 as OneArgFunction
import unnamed.Placeholders
import unnamed.PosTheme
import unnamed.ReceiptSectionRenderer as RefConstraints
import androidx.compose.runtime.MutableState
import unnamed.StringUtils
import unnamed.TextComponents
import kotlin.Function2 as TwoArgFunction
import androidx.compose.runtime.Composer

/**
 * contentTracker, scope and total are read on each composing pass; total.value may be null, and
 * the amount text handles that case.
 */
class TotalViewInlinedConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: NoArgFunction<Any?>,
    private val total: DollarValue
) : Lambda<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {
    /**
     * changed holds the caller's change bits, and only the low two bits decide whether to skip.
     */
    fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose: let the composer skip this group
        if (changed and 3 == 2 && composer.isSkipping()) {
            // Example: changed = 2 with a skipping composer jumps to the group end and emits
            // nothing. changed = 0 or 1 gives a masked value other than 2, so the body runs.
            composer.skipToGroupEnd()
            return
        }
        // Unit is the only value assigned here, and it is written on every pass that is not
        // skipped, before the scope is reset.
        contentTracker.value = Unit

        // reset must come before createRef so that the three references are created again in the
        // same order each pass; the remembered slots below depend on that order.
        scope.reset()
        val layoutScope = scope
        val composerInstance = composer
        composerInstance.startGroup(-811304929)
        val dividerRef = layoutScope.createRef()
        val dividerColor = PosTheme.colors(composerInstance).outlineVariant
        val modifier = ElementModifier.EMPTY
        val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        // rememberedValue reads the next slot in composition order, so the sequence of these reads
        // must stay the same between passes. A slot equal to Placeholders.EMPTY has nothing stored
        // yet.
        var dividerBlock = composerInstance.rememberedValue()
        val empty = Placeholders.EMPTY
        // With no key, the divider block is stored on the first pass and reused unchanged after
        // that.
        if (dividerBlock === empty) {
            dividerBlock = DividerConstrainBlock.INSTANCE
            composerInstance.updateRememberedValue(dividerBlock)
        }
        Dividers.horizontalDivider(
            plainLayoutScope.constrainAs(fullWidth, dividerRef, dividerBlock as OneArgFunction<Any?, Any?>),
            0.0f,
            dividerColor,
            composerInstance,
            0,
            2
        )
        val labelRef = layoutScope.createRef()
        val label = CartLineAccessor.getString(composerInstance, R.string.all_invoice_total)
        val labelColor = PosTheme.colors(composerInstance).onSurface
        val labelStyle = PosTheme.typography(composerInstance).bodyMedium
        // changed(dividerRef) reports whether this reference differs from the value stored on the
        // previous pass; if it does, the label block is rebuilt around the current divider.
        val labelDividerChanged = composerInstance.changed(dividerRef)
        var labelBlock = composerInstance.rememberedValue()
        if (labelDividerChanged || labelBlock === empty) {
            // Byte 6 for the label and 7 for the amount give distinct RefConstraints blocks over
            // the same divider reference.
            labelBlock = RefConstraints(dividerRef, 6.toByte())
            composerInstance.updateRememberedValue(labelBlock)
        }
        TextComponents.text(
            label,
            plainLayoutScope.constrainAs(modifier, labelRef, labelBlock as OneArgFunction<Any?, Any?>),
            labelColor,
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
            labelStyle,
            composerInstance,
            0,
            0,
            131064
        )
        val totalRef = layoutScope.createRef()
        // When total.value is null, formatCurrency gets null next to the "-" argument; otherwise
        // the amount is first converted with toJavaBigDecimal.
        val amount = total.value
        val totalText = StringUtils.formatCurrency(
            "-",
            if (amount != null) DecimalConverter.toJavaBigDecimal(amount) else null
        )
        val totalColor = PosTheme.colors(composerInstance).onSurface
        val totalStyle = PosTheme.typography(composerInstance).bodyMedium
        val taggedModifier = ChartInsets.testTag(modifier, "InvoiceTotalTextView")
        // A separate changed call guards the amount block, so it is rebuilt under the same
        // condition as the label block.
        val totalDividerChanged = composerInstance.changed(dividerRef)
        var totalBlock = composerInstance.rememberedValue()
        if (totalDividerChanged || totalBlock === empty) {
            totalBlock = RefConstraints(dividerRef, 7.toByte())
            composerInstance.updateRememberedValue(totalBlock)
        }
        TextComponents.text(
            totalText,
            plainLayoutScope.constrainAs(taggedModifier, totalRef, totalBlock as OneArgFunction<Any?, Any?>),
            totalColor,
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
            totalStyle,
            composerInstance,
            0,
            0,
            131064
        )
        // This closes the group that was opened with the fixed key before the references were
        // created.
        composerInstance.endGroup(false)
    }

    /**
     * The casts throw ClassCastException unless a Composer and a Number are passed; the method
     * always returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
