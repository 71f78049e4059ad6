/*
 * Draws the activation screen from state passed in from outside. GiftCardActivationContent lays
 * out the buttons and the list, and GiftCardActivationRow picks each row's look from the runtime
 * type of its element. Neither composable changes currentActivation or selection; they only read
 * them, and user actions leave through the three callbacks. The only local state is each waiting
 * row's typed number, which is remembered per row and reset whenever currentActivation changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorlelia.pos.R

/**
 * The gift card activation screen (GiftCardActivationFragment.RootContent), [width] x [height] dp:
 * skip and finish at the top, below them the rows, or a progress bar while the invoice has given
 * none yet. A row waiting for its card takes the number (typed or scanned) and activates it with
 * [onActivateCard]; the row being activated shows so, an activated row its card and balance, and
 * the row whose activation failed last ([selection]) its error (the service's reason, where it gave
 * one). Finish is enabled once no row waits
 * and nothing is being activated; skip leaves the rest to be activated by hand ([onSkipClicked]).
 */
@Composable
fun GiftCardActivationContent(
    activations: List<*>,
    onSkipClicked: () -> Unit,
    onFinishClicked: () -> Unit,
    onActivateCard: (TransactionRequest, String) -> Unit,
    currentActivation: CurrentGiftCardActivation?,
    selection: GiftCardSelectionState?,
    width: Int,
    height: Int,
) {
    // An empty list also enables finish, since none is true on no elements; with two activated
    // balances and one TransactionRequest, finish stays disabled.
    val finishButtonEnabled = currentActivation == null && activations.none { it is TransactionRequest }
    Column(Modifier.size(width.dp, height.dp).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onSkipClicked, Modifier.testTag("btnSkip")) {
                Text(stringResource(net.elrozo.refunds.R.string.refund_module_gift_cards_skip_this_step))
            }
            Button(
                onFinishClicked,
                Modifier.testTag("btnFinish"),
                enabled = finishButtonEnabled,
            ) {
                Text(stringResource(net.elrozo.refunds.R.string.refund_module_finish))
            }
        }
        // An empty list shows an indeterminate progress bar in the list's place.
        if (activations.isEmpty()) {
            LinearProgressIndicator(
                Modifier.fillMaxWidth().height(15.dp),
                color = colorResource(net.elrozo.compose.R.color.button_primaryone),
            )
        } else {
            LazyColumn(Modifier.fillMaxWidth().padding(16.dp).testTag("activationList")) {
                // No key is given, so rows are keyed by position, and a row's remembered number
                // stays with its index if the list reorders.
                items(activations) { item ->
                    GiftCardActivationRow(item, onActivateCard, currentActivation, selection)
                }
            }
        }
    }
}

/**
 * One row: a transaction waiting for its card, the card activated for one on this screen (ActivatedGiftCardBalance), or one
 * activated before (the invoice's CompletedState).
 */
@Composable
private fun GiftCardActivationRow(
    item: Any?,
    onActivateCard: (TransactionRequest, String) -> Unit,
    currentActivation: CurrentGiftCardActivation?,
    selection: GiftCardSelectionState?,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // There is no else branch: a null element, or one of any other type, draws only the empty
        // padded column.
        when (item) {
            is ActivatedGiftCardBalance -> {
                Text(item.giftCardNumber, Modifier.testTag("giftCardName"))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The check mark is an icon-font glyph string drawn with IconFonts.solid, not
                    // an image.
                    Text(stringResource(R.string.icon_check), color = colorResource(net.elrozo.compose.R.color.green), fontFamily = IconFonts.solid)
                    Text(stringResource(R.string.gift_card_activated), Modifier.padding(start = 8.dp).testTag("btnActivated"))
                }
                Text(
                    stringResource(R.string.gift_card_balance, StringUtils.formatCurrency("", item.balance)),
                    Modifier.testTag("giftCardBalance"),
                )
            }
            is CompletedState -> {
                // A card activated before (the stored invoice's completed activation).
                Text(item.requiredActivation.displayName, Modifier.testTag("giftCardName"))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.icon_check), color = colorResource(net.elrozo.compose.R.color.green), fontFamily = IconFonts.solid)
                    // An activated row shows a fixed activated label here, but a completed one
                    // shows its card number beside the check.
                    Text(item.giftCardNumber, Modifier.padding(start = 8.dp).testTag("btnActivated"))
                }
                // finalBalance.value goes through DecimalConverter.toBigDecimal so the same
                // currency formatter used for activated rows can take it.
                Text(
                    stringResource(R.string.gift_card_balance, StringUtils.formatCurrency("", DecimalConverter.toBigDecimal(item.finalBalance.value))),
                    Modifier.testTag("giftCardBalance"),
                )
            }
            is TransactionRequest -> {
                Text(item.displayName, Modifier.testTag("giftCardName"))
                // This uses equality, not identity: the row counts as activating when its request
                // equals the one in currentActivation.
                val activating = currentActivation?.activation == item
                // Because the state is keyed on currentActivation, the typed text resets whenever
                // an activation starts or ends. For example, typing 123 and pressing activate
                // makes this row show 123 while the other rows clear, and when the activation ends
                // every row returns to empty.
                var number by remember(currentActivation) {
                    // activating is only true when currentActivation is non-null, so the !! cannot
                    // throw.
                    mutableStateOf(if (activating) currentActivation!!.giftCardNumber else "")
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Every row's field is disabled while any activation is running, not just the
                    // activating row's field.
                    OutlinedTextField(
                        number,
                        { number = it },
                        Modifier.weight(1f).testTag("giftCardNumberEditText"),
                        enabled = currentActivation == null,
                        singleLine = true,
                        label = { Text(stringResource(R.string.gift_card_scan_or_type_barcode_number)) },
                    )
                    if (activating) {
                        Text(stringResource(R.string.gift_card_activating), Modifier.padding(start = 8.dp))
                    } else {
                        // The button is enabled only when no activation is running and the number
                        // has a non-blank character; the number is sent as typed, with no
                        // trimming.
                        Button(
                            { onActivateCard(item, number) },
                            Modifier.padding(start = 8.dp).testTag("btnActivate"),
                            enabled = currentActivation == null && number.isNotBlank(),
                        ) {
                            Text(stringResource(R.string.icon_check), fontFamily = IconFonts.solid)
                        }
                    }
                }
                // A null selection or NoFailure casts to null, so no error row is drawn; a failure
                // shows only under the row whose request equals failure.activation.
                val failure = selection as? GiftCardSelectionState.Failed
                if (failure != null && failure.activation == item) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.icon_warning), color = colorResource(net.elrozo.compose.R.color.dark_red_error), fontFamily = IconFonts.solid)
                        // The service's reason is used when present. Otherwise the when picks a
                        // fixed message; it covers all three error kinds of the sealed class, so
                        // it needs no else.
                        Text(
                            (failure.error as? ActivateGiftCardError.ActivationFailed)?.reason ?: stringResource(
                                when (failure.error) {
                                    ActivateGiftCardError.InvalidNumber -> R.string.gift_card_number_required
                                    is ActivateGiftCardError.ActivationFailed -> R.string.gift_card_could_not_be_activated
                                    ActivateGiftCardError.NotInActivations -> R.string.all_error
                                },
                            ),
                            Modifier.padding(start = 8.dp).testTag("giftCardErrorText"),
                        )
                    }
                }
            }
        }
    }
}
