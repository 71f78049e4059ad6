/*
 * Supplies the composable body for a constraint-based layout that draws a full-width divider, an
 * invoice-total label and the formatted total amount. A pass that is not skipped resets the layout
 * scope and then creates three references in a fixed order. Constraint blocks for the label and
 * the amount are built from the divider reference and cached in remembered slots. After the
 * content group closes, it remembers a no-argument helper built from the scope, the start and end
 * holders and the update channel, and passes that helper to RememberHelpers.sideEffect. The
 * two-argument override unboxes its arguments and forwards them to the typed invoke.
 */
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import unnamed.CartLineAccessor
import unnamed.ChartInsets
import unnamed.ComposerInstance
import unnamed.DecimalConverter
import unnamed.DividerConstrainBlock
import unnamed.Dividers
import unnamed.DollarValue
import unnamed.ElementModifier
import unnamed.LayoutModifiers
import unnamed.LayoutScope
import kotlin.Function0 as NoArgFunction
import kotlin.Function1 as OneArgFunction
import unnamed.Placeholders
import unnamed.PosTheme
import unnamed.RefConstraints
import unnamed.RememberHelpers
import unnamed.StateHolder
import unnamed.StringUtils
import unnamed.TextComposables
import kotlin.Function2 as TwoArgFunction
import unnamed.UpdateChannel
import unnamed.ValueChecker
import unnamed.ValueRef

/**
 * All fields are captured at construction and read on every composing pass. The scope is reset and
 * refilled here, and scope, start, end and channel are also passed into the helper lambda.
 */
class TotalViewInlinedConstraintLayout1(
    private val contentTracker: StateHolder,
    private val compositionSource: ValueRef,
    private val scope: LayoutScope,
    private val channel: UpdateChannel,
    private val start: StateHolder,
    private val end: StateHolder,
    private val total: DollarValue
) : Lambda<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {
    /**
     * changed carries the caller's change bits, and only its two low bits are tested before
     * composing.
     */
    fun invoke(composer: ValueChecker, changed: Int) {
        // Nothing to recompose: let the composer skip this group
        if (changed and 3 == 2 && (composer as ComposerInstance).isSkipping()) {
            // Example: changed = 6 gives 6 and 3 = 2, so the group is skipped only when the
            // composer also reports skipping. changed = 3 gives 3, so the body runs.
            composer.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit

        // Only an Unknown source is promoted to Content; any other value already set is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The references are requested after this reset, so every pass creates them in the same
        // order: divider, label, amount.
        scope.reset()

        val layoutScope = scope
        val composerInstance = composer as ComposerInstance
        composerInstance.startGroup(-811304929)
        // Both text constraint blocks are keyed on this reference, so it has to exist before
        // either block is built.
        val dividerRef = layoutScope.createRef()
        val dividerColor = PosTheme.colors(composerInstance).outlineVariant
        val modifier = ElementModifier.EMPTY
        val fullWidth = LayoutModifiers.fillWidth(modifier, 1.0f)
        // The divider block has no key: it is built from DividerConstrainBlock.INSTANCE only while
        // the slot holds the EMPTY placeholder, and it is reused afterwards.
        var dividerBlock = composerInstance.rememberedValue()
        val empty = Placeholders.EMPTY
        if (dividerBlock === empty) {
            dividerBlock = DividerConstrainBlock.INSTANCE
            composerInstance.updateRememberedValue(dividerBlock)
        }
        Dividers.horizontalDivider(
            LayoutScope.constrainAs(fullWidth, dividerRef, dividerBlock as OneArgFunction<Any?, Any?>),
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
        // If the divider reference differs from the one seen on the previous pass, the label block
        // is rebuilt so that it captures the current divider rather than a stale one.
        val labelDividerChanged = composerInstance.changed(dividerRef)
        var labelBlock = composerInstance.rememberedValue()
        if (labelDividerChanged || labelBlock === empty) {
            // Byte 17 here and 18 for the amount give the two texts distinct RefConstraints blocks
            // over the same divider reference.
            labelBlock = RefConstraints(dividerRef, 17.toByte())
            composerInstance.updateRememberedValue(labelBlock)
        }
        TextComposables.text(
            label,
            LayoutScope.constrainAs(modifier, labelRef, labelBlock as OneArgFunction<Any?, Any?>),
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
        // A null amount reaches formatCurrency as null next to the "-" argument; a non-null amount
        // is first turned into a display string.
        val amount = total.value
        val totalText = StringUtils.formatCurrency(
            "-",
            if (amount != null) DecimalConverter.toDisplayString(amount) else null
        )
        val totalColor = PosTheme.colors(composerInstance).onSurface
        val totalStyle = PosTheme.typography(composerInstance).bodyMedium
        // The tag lets tests find the amount text as InvoiceTotalTextView.
        val taggedModifier = ChartInsets.testTag(modifier, "InvoiceTotalTextView")
        val totalDividerChanged = composerInstance.changed(dividerRef)
        var totalBlock = composerInstance.rememberedValue()
        if (totalDividerChanged || totalBlock === empty) {
            totalBlock = RefConstraints(dividerRef, 18.toByte())
            composerInstance.updateRememberedValue(totalBlock)
        }
        TextComposables.text(
            totalText,
            LayoutScope.constrainAs(taggedModifier, totalRef, totalBlock as OneArgFunction<Any?, Any?>),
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
        // The content group closes before the helper is remembered, so the helper's slot sits
        // outside the group opened above.
        composerInstance.endGroup(false)
        // Using or rather than || makes both changedInstance calls run on every pass, even when
        // the first one already reports a change.
        val helpersChanged = composerInstance.changedInstance(scope) or composerInstance.changedInstance(channel)
        val currentScope = scope
        val startState = start
        val endState = end
        val helperChannel = channel
        var helperEffect = composerInstance.rememberedValue()
        // The helper is rebuilt only when scope or channel is a different instance. start and end
        // are not checked, so a new holder passed on its own keeps the old helper.
        if (helpersChanged || helperEffect === empty) {
            helperEffect = TotalViewInlinedConstraintLayout1Lambda(
                currentScope,
                startState,
                endState,
                helperChannel
            )
            composerInstance.updateRememberedValue(helperEffect)
        }
        // The remembered helper is handed over on every pass, including passes where it was
        // reused.
        RememberHelpers.sideEffect(helperEffect as NoArgFunction<Any?>, composerInstance)
    }

    /**
     * The composer must be a ValueChecker and changed must be a Number, otherwise the casts throw
     * ClassCastException; the method always returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as ValueChecker, (changed as Number).toInt())
        return Unit
    }
}
