package net.elrozo.refunds

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.PosTheme
import unnamed.PriceColumnConstraints
import unnamed.RefundCalculationLine

/**
 * Content of the inner ConstraintLayout at the end of a refund invoice line (InvoiceLineConstraintContent, the last
 * quarter of the row): the amount the line gives back, its total shown negated as the refund's other amounts are
 * (TotalViewContent), at the top end of the layout as the order line's price column is.
 */
class `InvoiceViewKt$LineView$lambda$0$2$$inlined$ConstraintLayout$5`(
    private val contentTracker: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val refundLine: RefundCalculationLine,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipped only when the low two bits of changed are 2 and the composer is skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit
        scope.reset()
        composer.startReplaceGroup(1200550680)
        val valueRef = scope.createRef()
        var valueConstraints = composer.rememberedValue()
        if (valueConstraints === Composer.Empty) {
            valueConstraints = PriceColumnConstraints
            composer.updateRememberedValue(valueConstraints)
        }
        val valueStyle = PosTheme.getSpacing(composer).bodyMedium
        val negated = RefundScreenComponents.negated(refundLine.total)
        RefundScreenComponents.showPaymentValueText(
            with(scope) { Modifier.constrainAs(valueRef, valueConstraints as (ConstrainScope) -> Unit) },
            valueStyle, negated, composer, 0, 0,
        )
        composer.endReplaceGroup()
    }
}
