package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.toJavaBigDecimal

/**
 * The Springbig loyalty bar's row for an offer applied to the cart (CartItemsContent), in the plainest form of the
 * row OfferRowConstraintLayoutContent lays out: the offer's name (one line, taking the free width, kept 16dp clear
 * of the amount once the tender is complete) and the negated offer amount.
 */
object OfferRows {
    @JvmStatic
    @Composable
    fun offerRow(offer: SpringbigOffer, tenderIsComplete: Boolean) {
        Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            Text(
                text = offer.offerName,
                modifier = if (tenderIsComplete) Modifier.weight(1.0f).padding(end = 16.dp) else Modifier.weight(1.0f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = formatCurrency("-", BigDecimal.parseString("-1.00").multiply(offer.value.value).toJavaBigDecimal()),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}
