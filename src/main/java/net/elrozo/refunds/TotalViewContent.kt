/*
 * Composable content for the invoice total row of a ConstraintLayout. It lays out a full-width
 * divider first, then a label and the negated total, both constrained against that divider. Each
 * child's constraint block is kept in the composer's remembered slots, and the label and value
 * blocks are rebuilt only when the divider ref changes.
 */
package net.elrozo.refunds

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.DollarValue
import unnamed.DividerConstraints
import unnamed.Dividers
import unnamed.PosTheme
import unnamed.ReceiptSectionRenderer
import unnamed.SizeModifiers
import unnamed.StringResources
import unnamed.TestTags as TagModifiers
import unnamed.TextComponents

class TotalViewContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val total: DollarValue
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mean the caller reports no changed inputs; only then, if the
        // composer allows skipping, the whole body is skipped and the previous output stays.
        if ((changed and 3) == 2) {
            val skippingComposer = composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // Writes the tracker state on every pass that is not skipped, before any ref is created.
        contentTracker.value = Unit
        // Clears the refs handed out on the last pass, so the three createRef calls below get the
        // same refs in the same order each time.
        scope.reset()
        val constraintScope = scope
        val composerImpl = composer
        // The remembered slots inside this group are read by position, so the order of
        // rememberedValue and changed calls below must not change; the early return above happens
        // before the group starts, so start and end stay paired.
        composerImpl.startReplaceGroup(1773091341)

        // Divider across the full width below the total
        val dividerRef = constraintScope.createRef()
        val dividerColor = PosTheme.getColors(composerImpl).outlineVariant
        val emptyModifier: Modifier = Modifier
        val dividerModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
        // On the first composition the slot is Empty, and the divider's constraint block is
        // stored; it takes no inputs, so later passes reuse it.
        var dividerConstraints = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (dividerConstraints == empty) {
            dividerConstraints = DividerConstraints
            composerImpl.updateRememberedValue(dividerConstraints)
        }
        Dividers.horizontalDivider(with(constraintScope) { dividerModifier.constrainAs(dividerRef, dividerConstraints as (ConstrainScope) -> Unit) }, 0.0f, dividerColor, composerImpl, 0, 2)

        // Total label, constrained against the divider
        val labelRef = constraintScope.createRef()
        val labelText = StringResources.stringResource(composerImpl, R.string.refund_module_invoice_total)
        val labelColor = PosTheme.getColors(composerImpl).onSurface
        val labelStyle = PosTheme.getSpacing(composerImpl).titleSmall
        val labelModifier = TagModifiers.testTag(emptyModifier, "InvoiceTotalLabelView")
        // The label's block captures the divider ref, so it is rebuilt on first use or when the
        // composer reports that ref as changed.
        val dividerChanged = composerImpl.changed(dividerRef)
        var labelConstraints = composerImpl.rememberedValue()
        if (dividerChanged || labelConstraints == empty) {
            labelConstraints = ReceiptSectionRenderer(dividerRef, 6)
            composerImpl.updateRememberedValue(labelConstraints)
        }
        TextComponents.text(labelText, with(constraintScope) { labelModifier.constrainAs(labelRef, labelConstraints as (ConstrainScope) -> Unit) }, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131064)

        // Negated total value, constrained against the divider
        val valueRef = constraintScope.createRef()
        // The value text receives negated(total), not the total itself.
        val negated = RefundScreenComponents.negated(this.total)
        val valueStyle = PosTheme.getSpacing(composerImpl).titleSmall
        val valueModifier = TagModifiers.testTag(emptyModifier, "InvoiceTotalValueTextView")
        // A second changed call is needed because each call takes its own slot; reusing
        // dividerChanged would shift the slots read after it.
        val dividerChangedForValue = composerImpl.changed(dividerRef)
        var valueConstraints = composerImpl.rememberedValue()
        if (dividerChangedForValue || valueConstraints == empty) {
            valueConstraints = ReceiptSectionRenderer(dividerRef, 7)
            composerImpl.updateRememberedValue(valueConstraints)
        }
        RefundScreenComponents.showPaymentValueText(with(constraintScope) { valueModifier.constrainAs(valueRef, valueConstraints as (ConstrainScope) -> Unit) }, valueStyle, negated, composerImpl, 0, 0)
        composerImpl.endReplaceGroup()
    }
}
