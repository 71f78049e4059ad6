package net.elrozo.refunds

import androidx.compose.runtime.MutableState
import unnamed.CommonUtilsKt
import unnamed.ComposeScope3
import unnamed.ComposeState
import unnamed.ComposeStateDefaults
import unnamed.ComposeStateImpl
import unnamed.DecimalValue
import unnamed.DividerConstraints
import unnamed.Dividers
import unnamed.PosTheme
import unnamed.ReceiptSectionRenderer
import unnamed.SizeModifiers
import unnamed.TagModifiers
import unnamed.Text2
import unnamed.ViewModifier

class TotalViewContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ComposeScope3,
    private val onHelpersChanged: () -> Unit,
    private val total: DecimalValue
) : (ComposeState, Int) -> Unit {
    override fun invoke(composer: ComposeState, changed: Int) {
        // When the low two bits of changed are 2 and the composer is skipping, the whole body is
        // skipped.
        if ((changed and 3) == 2) {
            val skippingComposer = composer as ComposeStateImpl
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        scope.reset()
        val constraintScope = scope
        val composerImpl = composer as ComposeStateImpl
        // This group must be closed by the endReplaceableGroup call at the end of this body.
        composerImpl.startReplaceableGroup(1773091341)

        // Divider across the full width above the total
        val dividerRef = constraintScope.createRefs()
        val dividerColor = PosTheme.getColors(composerImpl).outlineVariant
        val emptyModifier = ViewModifier.EMPTY
        val dividerModifier = SizeModifiers.paddingAll(emptyModifier, 1.0f)
        // The remembered value is compared with the EMPTY sentinel, so these constraints are built
        // only on first composition.
        var dividerConstraints = composerImpl.rememberedValue()
        val empty = ComposeStateDefaults.EMPTY
        if (dividerConstraints == empty) {
            dividerConstraints = DividerConstraints.INSTANCE
            composerImpl.updateRememberedValue(dividerConstraints)
        }
        Dividers.horizontalDivider(ComposeScope3.constrain(dividerModifier, dividerRef, dividerConstraints as (Any?) -> Unit), 0.0f, dividerColor, composerImpl, 0, 2)

        // Total label, constrained against the divider
        val labelRef = constraintScope.createRefs()
        val labelText = CommonUtilsKt.stringResource(composerImpl, R.string.refund_module_invoice_total)
        val labelColor = PosTheme.getColors(composerImpl).onSurface
        val labelStyle = PosTheme.getSpacing(composerImpl).titleSmall
        val labelModifier = TagModifiers.testTag(emptyModifier, "InvoiceTotalLabelView")
        // The label constraints capture dividerRef, so they are rebuilt when dividerRef changes or
        // nothing is remembered yet.
        val dividerChanged = composerImpl.changed(dividerRef)
        var labelConstraints = composerImpl.rememberedValue()
        if (dividerChanged || labelConstraints == empty) {
            labelConstraints = ReceiptSectionRenderer(dividerRef, 6)
            composerImpl.updateRememberedValue(labelConstraints)
        }
        Text2.render(labelText, ComposeScope3.constrain(labelModifier, labelRef, labelConstraints as (Any?) -> Unit), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131064)

        // Negated total value, constrained against the divider
        val valueRef = constraintScope.createRefs()
        // The total is shown negated, so a total of 12.50 is displayed as -12.50.
        val negated = RefundScreenComponents.negated(this.total)
        val valueStyle = PosTheme.getSpacing(composerImpl).titleSmall
        val valueModifier = TagModifiers.testTag(emptyModifier, "InvoiceTotalValueTextView")
        val dividerChangedForValue = composerImpl.changed(dividerRef)
        var valueConstraints = composerImpl.rememberedValue()
        // Same rule as the label: rebuild when dividerRef changes or the slot is still empty.
        if (dividerChangedForValue || valueConstraints == empty) {
            valueConstraints = ReceiptSectionRenderer(dividerRef, 7)
            composerImpl.updateRememberedValue(valueConstraints)
        }
        RefundScreenComponents.showPaymentValueText(ComposeScope3.constrain(valueModifier, valueRef, valueConstraints as (Any?) -> Unit), valueStyle, negated, composerImpl, 0, 0)
        composerImpl.endReplaceableGroup(false)
    }
}
