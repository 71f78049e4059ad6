package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Content of an original payment's button in the refund's payment list (RefundScreenComponents.showPaymentAmountRow,
 * kind 2): the payment's method and the amount of the refund the button puts on it; the amount shows in the primary
 * colour while there is an amount to put on it (the button is enabled), else in the disabled colour. [onChange] is
 * the row's amount-changed callback the button content is handed with it.
 */
class PaymentButtonContent(
    @JvmField val kind: Byte,
    @JvmField val onChange: Function1<Any?, Any?>,
    @JvmField val payment: OriginalPayment?,
    @JvmField val amountToAllocate: java.math.BigDecimal,
    @JvmField val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipped only when the low two bits of changed are 2 and the composer is skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val label = payment?.methodLabel ?: ""
        val amountText = CommonUtilsKt.formatCurrency(amountToAllocate) ?: ""
        val colors = AppTheme.colors(composer)
        val amountColor = if (enabled) colors.primary else colors.disabled
        val labelColor = PosTheme.getColors(composer).onSurface
        val style = PosTheme.getSpacing(composer).bodyMedium
        composer.emit {
            Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(label, color = Color(labelColor.toULong()), textAlign = TextAlign.Center, style = style)
                Text(amountText, color = Color(amountColor.toULong()), textAlign = TextAlign.Center, style = style)
            }
        }
    }
}
