/*
 * Composes the payments section header inside a constraint layout: a full-width divider, with a
 * title constrained against it. A run marks the content tracker, promotes the composition source
 * from Unknown to Content and resets the shared scope. It then creates the divider reference
 * before the title reference and emits both inside one group. After the group, a remembered
 * PaymentsHeaderStartEndAction runs as a side effect and publishes the scope's constraint state
 * into the start/end states or the channel.
 */
package net.elrozo.refunds

import androidx.constraintlayout.compose.CompositionSource
import kotlin.jvm.internal.Lambda
import kotlin.Function2 as BinaryFunction
import kotlinx.coroutines.channels.Channel
import unnamed.ComposeScope3
import unnamed.ComposeState
import unnamed.ComposerCompanion
import unnamed.ComposerImpl
import unnamed.ConstraintReference
import unnamed.EmptyKeyListener2
import unnamed.LayoutModifiers
import androidx.compose.ui.Modifier as Modifier2
import unnamed.MutableState
import kotlin.Function0 as NoArgFunction
import unnamed.PosTheme
import unnamed.PriceRows
import unnamed.ReceiptSectionRenderer
import unnamed.SideEffects
import unnamed.StringResources
import unnamed.Text2
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as Unit2
import unnamed.ValueHolder5

public class PaymentsHeaderContent(
    private val `$contentTracker`: MutableState<Unit2>,
    private val `$compositionSource`: ValueHolder5,
    private val `$scope`: ComposeScope3,
    private val `$channel`: Channel<Any?>,
    private val `$start`: MutableState<ConstraintReference?>,
    private val `$end`: MutableState<ConstraintReference?>,
) : Lambda<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
    public fun invoke(composerState: ComposeState, changedFlags: Int) {
        // When the low two bits of changedFlags are 2 and the composer is skipping, the run is
        // skipped and the scope is not reset.
        if ((changedFlags and 3) == 2 && (composerState as ComposerImpl).skipping) {
            (composerState as ComposerImpl).skipToGroupEnd()
            return
        }

        `$contentTracker`.value = Unit2
        val source = `$compositionSource`
        if (source.value == CompositionSource.Unknown) {
            source.value = CompositionSource.Content
        }
        `$scope`.reset()
        val scope = `$scope`
        val composer = composerState as ComposerImpl
        composer.startGroup(1468137309)
        // The divider's reference is created and emitted before the title's, because the title's
        // constraint block is keyed on it.
        val paymentsHeaderConstraint = scope.createInsets()
        val dividerColor = PosTheme.colors(composer).outlineVariant
        val emptyModifier = Modifier2.EMPTY
        val dividerModifier = LayoutModifiers.fillWidth(emptyModifier, 1.0f)
        // The divider block has no keys, so it is created on the first run only.
        var dividerBlock = composer.rememberedValue()
        if (dividerBlock === ComposerCompanion.EMPTY) {
            dividerBlock = EmptyKeyListener2.INSTANCE
            composer.updateRememberedValue(dividerBlock)
        }
        PriceRows.PriceRow(
            ComposeScope3.withConstraint(dividerModifier, paymentsHeaderConstraint, dividerBlock as UnaryFunction<Any?, Any?>),
            0.0f,
            dividerColor,
            composer,
            0,
            2,
        )
        val paymentsTitleConstraint = scope.createInsets()
        val title = StringResources.stringResource(composer, R.string.refund_module_payments)
        val titleColor = PosTheme.colors(composer).onSurface
        val titleStyle = PosTheme.typography(composer).titleMedium
        // The title block is rebuilt when the divider reference instance changes, so the title
        // always constrains against the current divider.
        val dividerChanged = composer.changedInstance(paymentsHeaderConstraint)
        var titleBlock = composer.rememberedValue()
        if (dividerChanged || titleBlock === ComposerCompanion.EMPTY) {
            titleBlock = ReceiptSectionRenderer(paymentsHeaderConstraint, 4.toByte())
            composer.updateRememberedValue(titleBlock)
        }
        Text2.text(
            title,
            ComposeScope3.withConstraint(emptyModifier, paymentsTitleConstraint, titleBlock as UnaryFunction<Any?, Any?>),
            titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
            0, 0, 131064,
        )
        composer.end(false)
        // Only a change to the scope or channel rebuilds the action. The start and end holders are
        // read when it runs.
        val scopeChanged = composer.changed(`$scope`) or composer.changed(`$channel`)
        var startEndAction = composer.rememberedValue()
        if (scopeChanged || startEndAction === ComposerCompanion.EMPTY) {
            startEndAction = PaymentsHeaderStartEndAction(`$scope`, `$start`, `$end`, `$channel`)
            composer.updateRememberedValue(startEndAction)
        }
        // SideEffect runs the action after every successful composition.
        SideEffects.SideEffect(startEndAction as NoArgFunction<Any?>, composer)
    }

    override fun invoke(composerState: Any?, changedFlags: Any?): Any? {
        invoke(composerState as ComposeState, (changedFlags as Number).toInt())
        return Unit2
    }
}
