/*
 * Composes the same kind of payment row as a constraint-layout content block: an optional remove
 * icon, a one-line payment name, the negated amount and a full-width divider. It resets the
 * ConstraintLayoutScope, destructures three references from createRefs, and adds a fourth only
 * when removal is allowed. Each child is then attached through constrainAs inside one replace
 * group. Unlike PaymentViewConstraintLayout1, it writes no composition source and registers no
 * side effect. Click and constraint lambdas live in remembered slots that are rebuilt only when
 * their inputs change, so the sequence of remember calls must not vary between runs.
 */
package net.elrozo.refunds

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.Function2 as BinaryFunction
import unnamed.Clickables as ClickableModifiers
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.runtime.Composer
import unnamed.ConditionalInvoker
import unnamed.ResourceValues as DimenResources
import unnamed.DividerConstraints as EmptyKeyListener
import unnamed.InvoiceLinkHelper
import unnamed.ItemAmount
import unnamed.SizeModifiers as LayoutModifiers
import androidx.constraintlayout.compose.ConstrainedLayoutReference as LayoutRef
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import unnamed.TextOverflows as OverflowModes
import unnamed.paymentDetailsOf
import unnamed.PosTheme
import unnamed.Dividers as PriceRows
import unnamed.ReceiptSectionRenderer
import unnamed.StringResources
import unnamed.TestTags
import unnamed.TextComponents
import unnamed.AppTheme
import unnamed.TextUnits
import kotlin.Function1 as UnaryFunction
import kotlin.Unit

public class PaymentViewConstraintLayout5(
    private val `$contentTracker`: MutableState<Unit>,
    private val `$scope`: ConstraintLayoutScope,
    private val `$onHelpersChanged`: NoArgFunction<Any?>,
    val canRemovePayment: UnaryFunction<Any?, Any?>,
    val item: ItemAmount,
    val isEnabled: Boolean,
    val onDeleteClick: UnaryFunction<Any?, Any?>,
) : Lambda<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
    public fun invoke(composerState: Composer, changedFlags: Int) {
        // When the low two bits of changedFlags are 2 and the composer is skipping, nothing below
        // runs and the previous output stays.
        if ((changedFlags and 3) == 2 && composerState.skipping) {
            composerState.skipToGroupEnd()
            return
        }

        `$contentTracker`.value = Unit
        // reset() comes before createRefs and createRef, so this run's references are drawn from a
        // cleared scope.
        `$scope`.reset()
        val scope = `$scope`
        val composer = composerState
        composer.startReplaceGroup(-2144104821)
        // The holder from createRefs is destructured in order: name, value, divider.
        val creator = scope.createRefs()

        val paymentNameConstraint = creator.component1()
        val paymentValueTextConstraint = creator.component2()
        val priceRowConstraint = creator.component3()
        // The element stays null unless removal is allowed. InvoiceLinkHelper receives the holder
        // itself, not its current value.
        val startTextConstraint = Ref.ObjectRef<LayoutRef>()

        // Distinct group keys for the two branches keep later slots aligned when canRemovePayment
        // flips.
        if (canRemovePayment.invoke(item) as Boolean) {
            composer.startReplaceGroup(-2143979241)
            startTextConstraint.element = scope.createRef()
            val deletePaymentText = StringResources.stringResource(composer, R.string.refund_module_icon_times_circle)
            val iconColor = PosTheme.colors(composer).outlineVariant
            val iconSize = TextUnits.pack(DimenResources.dimensionResource(composer, R.dimen.M), 4294967296L)
            val iconFont = AppTheme.iconFont
            val taggedModifier = TestTags.testTag(Modifier, "RemovePaymentFromInvoice")
            val enabledChanged = composer.changed(isEnabled)
            // The handler is rebuilt when isEnabled, the onDeleteClick instance or item changes.
            // Because or is not short-circuiting, all three changed calls run on every pass.
            val clickChanged = composer.changedInstance(onDeleteClick) or enabledChanged or composer.changed(item)
            var onRemove = composer.rememberedValue()
            if (clickChanged || onRemove === Composer.Empty) {
                onRemove = ConditionalInvoker(isEnabled, onDeleteClick, item)
                composer.updateRememberedValue(onRemove)
            }
            // clickable always receives the remembered handler, so it only gets a new lambda when
            // one of the handler's keys changed.
            val clickableModifier = ClickableModifiers.clickable(15, onRemove as () -> Any?, taggedModifier, null, false)
            val removeIconConstraint = startTextConstraint.element
            val priceRowChanged = composer.changedInstance(priceRowConstraint)
            var removeIconBlock = composer.rememberedValue()
            if (priceRowChanged || removeIconBlock === Composer.Empty) {
                removeIconBlock = ReceiptSectionRenderer(priceRowConstraint, 2.toByte())
                composer.updateRememberedValue(removeIconBlock)
            }
            // scope.run brings constrainAs into reach. The icon's block is keyed only on the
            // divider reference.
            TextComponents.text(
                deletePaymentText,
                scope.run { clickableModifier.constrainAs(removeIconConstraint, removeIconBlock as (ConstrainScope) -> Unit) },
                iconColor, iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 261992,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2142978840)
            composer.endReplaceGroup()
        }
        val nameColor = PosTheme.colors(composer).onSurface
        val nameStyle = PosTheme.typography(composer).bodyMedium
        // The payment method name is shown on one line and ellipsized when it overflows.
        val paymentName = paymentDetailsOf(item).paymentMethodName
        val overflow = OverflowModes.ELLIPSIS
        val emptyModifier = Modifier
        TextComponents.text(
            paymentName,
            scope.run { TestTags.testTag(emptyModifier, "PaymentName").constrainAs(
                paymentNameConstraint,
                InvoiceLinkHelper(startTextConstraint, paymentValueTextConstraint, priceRowConstraint, 2.toByte()),
            ) },
            nameColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, nameStyle, composer,
            0, 24960, 110584,
        )
        val paymentValue = RefundScreenComponents.negated(paymentDetailsOf(item).amount)
        val valueStyle = PosTheme.typography(composer).bodyMedium
        val valueModifier = TestTags.testTag(emptyModifier, "PaymentValue")
        val valueChanged = composer.changedInstance(priceRowConstraint)
        var valueBlock = composer.rememberedValue()
        if (valueChanged || valueBlock === Composer.Empty) {
            valueBlock = ReceiptSectionRenderer(priceRowConstraint, 3.toByte())
            composer.updateRememberedValue(valueBlock)
        }
        RefundScreenComponents.showPaymentValueText(
            scope.run { valueModifier.constrainAs(paymentValueTextConstraint, valueBlock as (ConstrainScope) -> Unit) },
            valueStyle,
            paymentValue,
            composer,
            0,
            0,
        )
        val dividerColor = PosTheme.colors(composer).outlineVariant
        val dividerModifier = LayoutModifiers.fillMaxWidth(emptyModifier, 1.0f)
        // The divider block has no keys, so it is stored once and reused from then on.
        var dividerBlock = composer.rememberedValue()
        if (dividerBlock === Composer.Empty) {
            dividerBlock = EmptyKeyListener
            composer.updateRememberedValue(dividerBlock)
        }
        PriceRows.horizontalDivider(
            scope.run { dividerModifier.constrainAs(priceRowConstraint, dividerBlock as (ConstrainScope) -> Unit) },
            0.0f,
            dividerColor,
            composer,
            0,
            2,
        )
        // The replace group closes here, and nothing else is emitted after it.
        composer.endReplaceGroup()
    }

    override fun invoke(composerState: Any?, changedFlags: Any?): Any? {
        invoke(composerState as Composer, (changedFlags as Number).toInt())
        return Unit
    }
}
