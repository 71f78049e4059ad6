/*
 * Composes one payment row inside a constraint layout: an optional remove icon, the payment name,
 * the negated payment amount and a full-width divider, each bound to its own constraint reference.
 * A run marks the content tracker, resets the shared scope, creates the references and emits the
 * children inside one group. It then registers a side effect that passes the scope's constraint
 * state to the start/end states or the channel. Click and constraint lambdas are cached in
 * remembered slots and rebuilt only when their captured inputs change, so the sequence of remember
 * calls must stay the same on every run.
 */
package net.elrozo.refunds

import androidx.constraintlayout.compose.CompositionSource
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.Function2 as BinaryFunction
import kotlinx.coroutines.channels.Channel
import unnamed.ClickableModifiers
import unnamed.ComposeScope3
import unnamed.ComposeState
import unnamed.ComposerCompanion
import unnamed.ComposerImpl
import unnamed.ConditionalInvoker
import unnamed.ConstraintReference
import unnamed.DimenResources
import unnamed.EmptyKeyListener
import unnamed.InvoiceLinkHelper
import unnamed.ItemAmount
import unnamed.LayoutModifiers
import unnamed.LayoutRef
import androidx.compose.ui.Modifier as Modifier2
import unnamed.MutableState
import kotlin.Function0 as NoArgFunction
import unnamed.OverflowModes
import unnamed.PaymentExtensions
import unnamed.PosTheme
import unnamed.PriceRows
import unnamed.ReceiptSectionRenderer
import unnamed.SideEffects
import unnamed.StringResources
import unnamed.TestTags
import unnamed.Text2
import unnamed.TextUnits
import unnamed.TypographyTokens
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as Unit2
import unnamed.ValueHolder5

/**
 * $start and $end are shared with PaymentViewStartEndAction, and $channel receives its later
 * snapshots. canRemovePayment must return a Boolean for item, or the cast in the removal check
 * fails.
 */
public class PaymentViewConstraintLayout1(
    private val `$contentTracker`: MutableState<Unit2>,
    private val `$compositionSource`: ValueHolder5,
    private val `$scope`: ComposeScope3,
    private val `$channel`: Channel<Any?>,
    private val `$start`: MutableState<ConstraintReference?>,
    private val `$end`: MutableState<ConstraintReference?>,
    val canRemovePayment: UnaryFunction<Any?, Any?>,
    val item: ItemAmount,
    val isEnabled: Boolean,
    val onDeleteClick: UnaryFunction<Any?, Any?>,
) : Lambda<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
    public fun invoke(composerState: ComposeState, changedFlags: Int) {
        // When the low two bits of changedFlags equal 2 and the composer reports skipping, the
        // whole body is skipped. The tracker, the scope and the remembered slots are then left
        // untouched.
        if ((changedFlags and 3) == 2 && (composerState as ComposerImpl).skipping) {
            (composerState as ComposerImpl).skipToGroupEnd()
            return
        }

        // The tracker is written on every run that is not skipped. The composition source is
        // promoted from Unknown to Content, and any other value is kept.
        `$contentTracker`.value = Unit2
        val source = `$compositionSource`
        if (source.value == CompositionSource.Unknown) {
            source.value = CompositionSource.Content
        }
        // reset() must come before the createInsets calls below, which draw this run's references
        // from the scope.
        `$scope`.reset()
        val scope = `$scope`
        val composer = composerState as ComposerImpl
        composer.startGroup(-2144104821)
        val creator = scope.provider().helpers as ComposeScope3

        // Three references are always created, in order: name, value and divider. The remove icon
        // gets a fourth only when removal is allowed.
        val paymentNameConstraint = creator.createInsets()
        val paymentValueTextConstraint = creator.createInsets()
        val priceRowConstraint = creator.createInsets()
        // The reference is held in a Ref so that InvoiceLinkHelper captures the holder. Its
        // element stays null when canRemovePayment returns false.
        val startTextConstraint = Ref.ObjectRef<LayoutRef>()

        // The two branches open groups with different keys. Toggling removal therefore swaps whole
        // groups instead of misaligning the remembered slots that follow.
        if (canRemovePayment.invoke(item) as Boolean) {
            composer.startGroup(-2143979241)
            startTextConstraint.element = scope.createInsets()
            val deletePaymentText = StringResources.stringResource(composer, R.string.refund_module_icon_times_circle)
            val iconColor = PosTheme.colors(composer).outlineVariant
            val iconSize = TextUnits.pack(DimenResources.dimensionResource(composer, R.dimen.M), 4294967296L)
            val iconFont = TypographyTokens.iconFont
            val taggedModifier = TestTags.withTag(Modifier2.EMPTY, "RemovePaymentFromInvoice")
            // The click handler is rebuilt when isEnabled, the onDeleteClick instance or item
            // changes, or on first use while the slot is EMPTY. Kotlin's Boolean or evaluates
            // every operand, so each changed call runs on every pass and keeps its slot.
            val enabledChanged = composer.changed(isEnabled)
            val clickChanged = composer.changedInstance(onDeleteClick) or enabledChanged or composer.changed(item)
            var onRemove = composer.rememberedValue()
            if (clickChanged || onRemove === ComposerCompanion.EMPTY) {
                onRemove = ConditionalInvoker(isEnabled, onDeleteClick, item)
                composer.updateRememberedValue(onRemove)
            }
            val clickableModifier = ClickableModifiers.clickable(15, onRemove as NoArgFunction<Any?>, taggedModifier, null, false)
            val removeIconConstraint = startTextConstraint.element
            // The icon's constraint block depends only on the divider reference and is rebuilt
            // when that reference instance changes.
            val priceRowChanged = composer.changedInstance(priceRowConstraint)
            var removeIconBlock = composer.rememberedValue()
            if (priceRowChanged || removeIconBlock === ComposerCompanion.EMPTY) {
                removeIconBlock = ReceiptSectionRenderer(priceRowConstraint, 2.toByte())
                composer.updateRememberedValue(removeIconBlock)
            }
            Text2.text(
                deletePaymentText,
                ComposeScope3.withConstraint(clickableModifier, removeIconConstraint, removeIconBlock as UnaryFunction<Any?, Any?>),
                iconColor, iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 261992,
            )
            composer.end(false)
        } else {
            composer.startGroup(-2142978840)
            composer.end(false)
        }
        val nameColor = PosTheme.colors(composer).onSurface
        val nameStyle = PosTheme.typography(composer).bodyMedium
        // The name is limited to one line and ellipsized. Its constraint block links the optional
        // icon holder, the value reference and the divider reference.
        val paymentName = PaymentExtensions.extractSource(item).name
        val overflow = OverflowModes.ELLIPSIS
        val emptyModifier = Modifier2.EMPTY
        Text2.text(
            paymentName,
            ComposeScope3.withConstraint(
                TestTags.withTag(emptyModifier, "PaymentName"),
                paymentNameConstraint,
                InvoiceLinkHelper(startTextConstraint, paymentValueTextConstraint, priceRowConstraint, 2.toByte()),
            ),
            nameColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, nameStyle, composer,
            0, 24960, 110584,
        )
        val paymentValue = InvoiceAmounts.negated(PaymentExtensions.extractSource(item).amount)
        val valueStyle = PosTheme.typography(composer).bodyMedium
        val valueModifier = TestTags.withTag(emptyModifier, "PaymentValue")
        val valueChanged = composer.changedInstance(priceRowConstraint)
        var valueBlock = composer.rememberedValue()
        if (valueChanged || valueBlock === ComposerCompanion.EMPTY) {
            valueBlock = ReceiptSectionRenderer(priceRowConstraint, 3.toByte())
            composer.updateRememberedValue(valueBlock)
        }
        InvoiceAmounts.showPaymentValueText(
            ComposeScope3.withConstraint(valueModifier, paymentValueTextConstraint, valueBlock as UnaryFunction<Any?, Any?>),
            valueStyle,
            paymentValue,
            composer,
            0,
            0,
        )
        val dividerColor = PosTheme.colors(composer).outlineVariant
        val dividerModifier = LayoutModifiers.fillWidth(emptyModifier, 1.0f)
        // The divider's constraint block has no keys, so it is created on the first run and reused
        // from then on.
        var dividerBlock = composer.rememberedValue()
        if (dividerBlock === ComposerCompanion.EMPTY) {
            dividerBlock = EmptyKeyListener.INSTANCE
            composer.updateRememberedValue(dividerBlock)
        }
        PriceRows.PriceRow(
            ComposeScope3.withConstraint(dividerModifier, priceRowConstraint, dividerBlock as UnaryFunction<Any?, Any?>),
            0.0f,
            dividerColor,
            composer,
            0,
            2,
        )
        composer.end(false)
        // The action is rebuilt only when the scope or channel instance changes. The MutableState
        // holders it captures are read whenever it runs.
        val scopeChanged = composer.changed(`$scope`) or composer.changed(`$channel`)
        var startEndAction = composer.rememberedValue()
        if (scopeChanged || startEndAction === ComposerCompanion.EMPTY) {
            startEndAction = PaymentViewStartEndAction(`$scope`, `$start`, `$end`, `$channel`)
            composer.updateRememberedValue(startEndAction)
        }
        // SideEffect runs the action after each successful composition, which is after this run's
        // references were created.
        SideEffects.SideEffect(startEndAction as NoArgFunction<Any?>, composer)
    }

    override fun invoke(composerState: Any?, changedFlags: Any?): Any? {
        invoke(composerState as ComposeState, (changedFlags as Number).toInt())
        return Unit2
    }
}
