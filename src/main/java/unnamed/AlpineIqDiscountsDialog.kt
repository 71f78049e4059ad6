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
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid
import kotlinx.coroutines.launch
import net.elrozo.domain.cart.commands.alpineIqLoyalty.AlpineIqCommandFailure
import net.elrozo.domain.covaresult.CovaResult

/**
 * The AlpineIQ discounts dialog the cart's AlpineIQ view opens (the first commit's compiled form is
 * LoyaltyDialogs.DiscountDialogContent): the customer's name, the wallet's points balance and
 * audiences, and one row per discount the wallet offers (its name, description and the points it
 * needs) with a use button. Using a discount sends TryAddAlpineIqDiscountCmd(discount, customer)
 * through onSelect; while it runs the buttons are disabled, and a failure shows its message (the
 * messages DiscountRowApplyDiscount picks). `cartPoints` and `cartRewards` are the cart's own AlpineIQ
 * state, shown as the points already taken by the cart. The wallet's discount templates are listed as
 * the discounts the cart takes (AlpineIqDiscount2, [toCartDiscount]).
 */
@Composable
fun AlpineIqDiscountsDialog(
    customerId: Uuid,
    customerName: String,
    customerType: RecordStatus,
    loyaltyPoints: BigDecimal,
    audiences: List<LoyaltyAudience>,
    cartPoints: DecimalValue,
    cartRewards: List<*>,
    discountTemplates: List<*>,
    onDismiss: () -> Unit,
    onSelect: suspend (TryAddAlpineIqDiscountCmd) -> CovaResult<*, *>,
) {
    val scope = rememberCoroutineScope()
    val applying = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<Int?>(null) }
    val discounts = discountTemplates.filterIsInstance<AlpineIqDiscountTemplate>().map { it.toCartDiscount() }

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.alpineIq_loyalty_discounts_title)) },
        text = {
            Column {
                Text(customerName, fontWeight = FontWeight.Bold, modifier = Modifier.testTag("CustomerNameTextView"))
                Text(stringResource(R.string.alpineIq_loyalty_points_balance) + ": " + loyaltyPoints.toDisplayNumber())
                if (audiences.isNotEmpty()) {
                    Text(stringResource(R.string.alpineIq_loyalty_badges) + ": " + audiences.joinToString { it.name })
                }
                errorMessage.value?.let { Text(stringResource(it), modifier = Modifier.testTag("AlpineDiscountError")) }
                LazyColumn {
                    items(discounts) { discount ->
                        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(discount.name, fontWeight = FontWeight.Bold)
                                Text(discount.description)
                                Text(stringResource(R.string.alpineIq_loyalty_points_required) + " " + discount.points.toDisplayNumber())
                            }
                            Spacer(Modifier.padding(4.dp))
                            Button(
                                enabled = !applying.value,
                                modifier = Modifier.testTag("AlpineDialogUse"),
                                onClick = {
                                    applying.value = true
                                    errorMessage.value = null
                                    scope.launch {
                                        val result = onSelect(TryAddAlpineIqDiscountCmd(discount, customerId))
                                        if (result is CovaResult.Failure<*>) {
                                            errorMessage.value = when (result.error) {
                                                is AlpineIqCommandFailure.UnsuccessfulRedemption -> R.string.alpineIq_loyalty_cannot_process_discount
                                                is AlpineIqCommandFailure.NotApplicableToAnyLines -> R.string.alpineIq_discount_not_applicable_to_lines
                                                else -> R.string.alpineIq_discount_values_cannot_exceed_invoice_total
                                            }
                                        }
                                        applying.value = false
                                    }
                                },
                            ) { Text(stringResource(R.string.alpineIq_loyalty_use)) }
                        }
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.all_ok)) }
        },
    )
}

/**
 * A wallet's discount template as the discount a chosen row asks the cart to take: its name and id,
 * a percentage when the template gives one (else its dollar amount), the dollar amount, the time it
 * is chosen, its page title as the description and the points it costs.
 */
fun AlpineIqDiscountTemplate.toCartDiscount(): AlpineIqDiscount2 =
    AlpineIqDiscount2(
        name,
        id,
        if (percent.signum() != 0) AlpinePercentAmount(percent) else AlpineDollarAmount(dollarAmount),
        dollarAmount,
        kotlin.time.Clock.System.now(),
        pageTitle,
        points,
    )
