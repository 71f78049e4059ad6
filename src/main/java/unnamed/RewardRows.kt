package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.toJavaBigDecimal
import kotlinx.coroutines.launch

/**
 * The Springbig loyalty bar's row for a reward applied to the cart (CartItemsContent, through ComposeHelpers3.rewardRow),
 * in the plainest form of RewardRowContent's row: the reward's name (one line, taking the free width) and the negated
 * reward amount; a click on the row removes the reward through onDelete (the cart's remove-reward handler).
 */
object RewardRows {
    @JvmStatic
    @Composable
    fun rewardRow(reward: Reward2, onDelete: suspend (Reward2) -> Any?) {
        val scope = rememberCoroutineScope()
        Row(modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable { scope.launch { onDelete(reward) } }) {
            Text(
                text = reward.name,
                modifier = Modifier.weight(1.0f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = formatCurrency("-", BigDecimal.parseString("-1.00").multiply(reward.value.value).toJavaBigDecimal()),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
