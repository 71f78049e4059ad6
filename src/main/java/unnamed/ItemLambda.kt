package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.math.RoundingMode
import net.elrozo.refunds.R

/**
 * The chip text of a refund line (OrderComposablesKt.ProductLineItem, kind 2, shown when less than the line's full
 * quantity can still be refunded): "Available to refund: [quantity]", the quantity as the line counts it (whole units,
 * or grams with two decimals and a "g").
 */
class ItemLambda(private val quantity: BigDecimal, private val line: LineItem2, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind.toInt() != 2) throw NoWhenBranchMatchedException()
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val countable = ProductUnits.isCountable(line)
        val amount = DecimalConverter.toJavaBigDecimal(quantity).setScale(if (countable) 0 else 2, RoundingMode.HALF_EVEN).toPlainString()
        val text = if (countable) amount else amount + "g"
        composer.emit { Text(stringResource(R.string.refund_module_available_to_refund, text)) }
    }
}
