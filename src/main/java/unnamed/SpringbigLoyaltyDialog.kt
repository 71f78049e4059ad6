package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorlelia.pos.R
import kotlinx.coroutines.launch
import net.elrozo.domain.covaresult.CovaResult

/**
 * The Springbig loyalty dialog the cart's Springbig view opens (the first commit's compiled Springbig dialog
 * composables hold its title bar, customer name, points balance and note, and rewards list), built
 * as the AlpineIQ discounts dialog is: the customer's name, the points balance, and one row per offer
 * or reward the customer can take (its name, whether it is an offer or a reward, the points it costs
 * and, for an offer, its expiry) with a use button. A row can be used while the balance covers its
 * points and no other use is running; using it hands the item and the balance to onDiscountSelected
 * (which converts it into a cart discount; the view closes the dialog on success). A failure shows
 * that the discount could not be applied. `cartOffers` are the offers the cart already holds: an
 * offer is used once, so those rows are not offered again. `cartContext` is the cart's Springbig
 * discount so far (the conversion itself runs through onDiscountSelected); `customerType` is the kind of
 * customer (company, individual, guest) the name stands for.
 */
@Composable
fun SpringbigLoyaltyDialog(
    customerName: String,
    customerType: RecordStatus,
    pointBalance: Long,
    cartContext: DollarValue,
    cartOffers: List<OfferBase>,
    availableDiscounts: List<OfferBase>,
    onDismiss: () -> Unit,
    onDiscountSelected: suspend (OfferBase, Long) -> ApplyDiscountResult,
) {
    val scope = rememberCoroutineScope()
    val applying = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    val taken = cartOffers.filter { it !is ItemTypeB }.map { it.id }.toSet()
    val items = availableDiscounts.filter { it is ItemTypeB || it.id !in taken }

    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(stringResource(R.string.springbig_loyalty_discounts_title), modifier = Modifier.testTag("SpringBigDiscountDialogTitle"))
        },
        text = {
            Column {
                Text(customerName, fontWeight = FontWeight.Bold, modifier = Modifier.testTag("CustomerNameTextView"))
                Text(stringResource(R.string.springbig_loyalty_points_balance) + ": " + String.format("%,d", pointBalance))
                Text(stringResource(R.string.springbig_loyalty_discount_note))
                if (failed.value) {
                    Text(stringResource(R.string.alpineIq_loyalty_cannot_process_discount), modifier = Modifier.testTag("SpringBigDiscountError"))
                }
                LazyColumn(modifier = Modifier.testTag("SpringBigDialogRewardsList")) {
                    items(items) { item ->
                        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    stringResource(
                                        if (item !is ItemTypeB) R.string.springbig_loyalty_available_offer else R.string.springbig_loyalty_available_reward
                                    )
                                )
                                Text(item.name, fontWeight = FontWeight.Bold)
                                Text(String.format("%,d", item.pointsNeeded))
                                (item as? Offer)?.expiresAt?.let { expiry ->
                                    Text(stringResource(R.string.springbig_loyalty_exp) + " " + expiry.instant.toString())
                                }
                            }
                            Spacer(Modifier.padding(4.dp))
                            Button(
                                enabled = !applying.value && pointBalance >= item.pointsNeeded,
                                modifier = Modifier.testTag("SpringBigDialogUse"),
                                onClick = {
                                    applying.value = true
                                    failed.value = false
                                    scope.launch {
                                        val result = onDiscountSelected(item, pointBalance)
                                        failed.value = result is CovaResult.Failure<*>
                                        applying.value = false
                                    }
                                },
                            ) { Text(stringResource(R.string.springbig_loyalty_use_offer)) }
                        }
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.all_close)) }
        },
    )
}
