package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.dorlelia.pos.R
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.toJavaBigDecimal
import kotlinx.coroutines.launch
import net.elrozo.domain.covaresult.CovaResult

/**
 * The Springbig loyalty bar's row for a reward applied to the cart (CartItemsContent, through ComposeHelpers3.rewardRow),
 * in the plainest form of RewardRowContent's row: the reward's name (one line, taking the free width) and the negated
 * reward amount. A click asks whether to remove the reward; on yes the confirmation closes, the removing flag is set
 * and onDelete (the cart's remove-reward handler) runs, as RemoveRewardAction does; a Failure raises the removal error,
 * and the removing flag is cleared after either outcome, as removeReward (RemoveReward.kt) does.
 */
object RewardRows {
    @JvmStatic
    @Composable
    fun rewardRow(reward: Reward2, onDelete: suspend (Reward2) -> Any?) {
        val scope = rememberCoroutineScope()
        val showConfirm = remember { mutableStateOf(false) }
        val isRemoving = remember { mutableStateOf(false) }
        val showError = remember { mutableStateOf(false) }
        Row(modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable(enabled = !isRemoving.value) { showConfirm.value = true }) {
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
        if (showConfirm.value) {
            AlertDialog(
                onDismissRequest = { showConfirm.value = false },
                text = { Text(stringResource(R.string.springbig_loyalty_are_you_sure_you_want_to_remove_this_reward)) },
                confirmButton = {
                    TextButton(onClick = {
                        showConfirm.value = false
                        isRemoving.value = true
                        scope.launch {
                            if (onDelete(reward) is CovaResult.Failure<*>) {
                                showError.value = true
                            }
                            isRemoving.value = false
                        }
                    }) { Text(stringResource(R.string.all_yes)) }
                },
                dismissButton = { TextButton(onClick = { showConfirm.value = false }) { Text(stringResource(R.string.all_no)) } },
            )
        }
        if (showError.value) {
            AlertDialog(
                onDismissRequest = { showError.value = false },
                text = { Text(stringResource(R.string.springbig_reward_removal_failed)) },
                confirmButton = { TextButton(onClick = { showError.value = false }) { Text(stringResource(R.string.all_ok)) } },
            )
        }
    }
}
