package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import java.math.BigDecimal

/**
 * A money amount shown as text with an explicit composer, as the checkout's compiled layouts call
 * it: the amount formatted as currency, or zeroString when there is none, in the given style.
 */
object AmountTexts {
    @JvmStatic
    fun amountText(amount: BigDecimal?, style: TextStyle, zeroString: String, modifier: Modifier, composer: Composer, changed: Int) =
        TextViews.text(formatCurrency(zeroString, amount), modifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            style, composer, 0, 0, 65532)
}
