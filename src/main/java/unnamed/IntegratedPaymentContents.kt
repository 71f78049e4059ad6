@file:JvmMultifileClass
@file:JvmName("SharedUtils")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.payment.ACHPaymentAmount
import com.dorlelia.pos.checkout.payment.ACHPaymentProgressBar
import com.dorlelia.pos.checkout.payment.ACHWaitingMessage
import java.math.BigDecimal
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import net.elrozo.compose.R as ComposeR

/**
 * The integrated payment dialog's amount screen (IntegratedPaymentDialog.updateContent, status Idle), while
 * the terminal takes the payment: a padded column on the primary background with the waiting message, the
 * amount and a progress bar; once the payment has been pending for 25 seconds, the button that moves the
 * dialog to manual completion (onManualCompletionSelected: status Processing). The first commit's column
 * (unnamed CheckoutComposeLambda kind 3 / covapay ConstraintLayoutContentNoHelpers) draws four helpers of
 * the dialog that stand nowhere in the tree; the first three are the ACH payment dialog's in-progress
 * pieces (the same column: waiting message, amount, progress bar), the last (renderManualCompletion) a
 * button that reads "Manual completion", as its callback and the screen it opens name it. Nothing in the tree says how
 * isRefund and isOnlinePayment change the texts, so they change nothing here.
 */
@Composable
fun PaymentAmountContent(
    amount: BigDecimal,
    isRefund: Boolean,
    isOnlinePayment: Boolean,
    onManualCompletionSelected: () -> Unit,
) {
    var manualCompletionVisible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(25.seconds)
        manualCompletionVisible = true
    }
    Column(
        modifier = Modifier.background(colorResource(ComposeR.color.primary_background)).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ACHWaitingMessage(currentComposer, 0)
        ACHPaymentAmount(amount, currentComposer, 0)
        ACHPaymentProgressBar(currentComposer, 0)
        if (manualCompletionVisible) {
            OutlinedButton(onClick = onManualCompletionSelected, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.cova_pay_manual_completion))
            }
        }
    }
}

/**
 * The integrated payment dialog's manual completion screen (status Processing): the cashier says what the
 * payment terminal shows. "Payment succeeded" asks for the card's last four digits, the card type (one of
 * the location's card types), the tip and, for Breeo and TFI ([showCashBack]), the cash back, then
 * "Complete sale" runs [onCompleteSale] (ManualCompletionSuccess, which checks the inputs and writes
 * [validation]); "Payment failed" shows the failure message and OK runs [onPaymentFailed]
 * (ManualCompletionFail). A field whose last check failed shows its "required" text.
 */
@Composable
fun PaymentProgressContent(
    lastFourDigits: MutableStateFlow<ReferenceInput>,
    cardType: MutableStateFlow<IntegratedPaymentMethod?>,
    tip: MutableStateFlow<AmountInput?>,
    cashBack: MutableStateFlow<AmountInput?>,
    showCashBack: Boolean,
    validation: MutableStateFlow<CardState>,
    cardTypes: List<IntegratedPaymentMethod>,
    onCompleteSale: () -> Unit,
    onPaymentFailed: () -> Unit,
) {
    var succeeded by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }
    val checks by validation.collectAsState()
    Column(modifier = Modifier.padding(8.dp)) {
        Text(
            stringResource(R.string.cova_pay_integrated_payment_what_is_the_payment_terminal_showing),
            modifier = Modifier.padding(vertical = 8.dp),
        )
        ResultChoice(R.string.cova_pay_integrated_payment_payment_succeeded, succeeded) {
            succeeded = true
            failed = false
        }
        ResultChoice(R.string.cova_pay_integrated_payment_payment_failed, failed) {
            failed = true
            succeeded = false
        }
        if (failed) {
            Text(stringResource(R.string.cova_pay_integrated_payment_fail_message))
            Spacer(Modifier.height(16.dp))
            Button(onClick = onPaymentFailed, modifier = Modifier.height(60.dp)) {
                Text(stringResource(R.string.all_ok))
            }
        }
        if (succeeded) {
            Text(stringResource(R.string.cova_pay_integrated_payment_success_message))
            Spacer(Modifier.height(16.dp))
            val digits by lastFourDigits.collectAsState()
            OutlinedTextField(
                value = digits.reference,
                onValueChange = { lastFourDigits.value = ReferenceInput(it) },
                label = { Text(stringResource(R.string.cova_pay_last_4_digits)) },
                supportingText = requiredText(!checks.hasValidReference, R.string.cova_pay_last_4_digits_required),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            CardTypeChoice(cardType, cardTypes, !checks.hasValidMethod)
            AmountField(tip, R.string.cova_pay_tip_amount, R.string.cova_pay_tip_amount_required, !checks.hasValidTip)
            if (showCashBack) {
                AmountField(
                    cashBack, R.string.cova_pay_cash_back_amount, R.string.cova_pay_cash_back_amount_required,
                    !checks.hasValidCashBack,
                )
            }
            Spacer(Modifier.height(16.dp))
            Button(onClick = onCompleteSale, modifier = Modifier.height(60.dp)) {
                Text(stringResource(R.string.cova_pay_complete_sale))
            }
        }
    }
}

/** One of the two answers (succeeded / failed): a radio row; choosing one clears the other. */
@Composable
private fun ResultChoice(labelRes: Int, selected: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier.selectable(selected = selected, onClick = onSelect, role = Role.RadioButton),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(stringResource(labelRes))
    }
}

/** The "required" text under a field whose last check failed, else none. */
private fun requiredText(show: Boolean, requiredRes: Int): (@Composable () -> Unit)? =
    if (show) { { Text(stringResource(requiredRes)) } } else null

/** The card type: a button showing the chosen type (or the label) that opens the location's card types. */
@Composable
private fun CardTypeChoice(cardType: MutableStateFlow<IntegratedPaymentMethod?>, cardTypes: List<IntegratedPaymentMethod>, required: Boolean) {
    val chosen by cardType.collectAsState()
    var expanded by remember { mutableStateOf(false) }
    Box {
        OutlinedButton(onClick = { expanded = true }) {
            Text(chosen?.description ?: stringResource(R.string.cova_pay_card_type))
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            cardTypes.forEach { method ->
                DropdownMenuItem(
                    text = { Text(method.description) },
                    onClick = {
                        cardType.value = method
                        expanded = false
                    },
                )
            }
        }
    }
    if (required) {
        Text(stringResource(R.string.cova_pay_card_type_required))
    }
}

/** An amount typed as text; text that is not a number leaves no amount (which the check refuses). */
@Composable
private fun AmountField(amount: MutableStateFlow<AmountInput?>, labelRes: Int, requiredRes: Int, required: Boolean) {
    var text by remember { mutableStateOf("") }
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            amount.value = AmountInput(it.toBigDecimalOrNull())
        },
        label = { Text(stringResource(labelRes)) },
        supportingText = requiredText(required, requiredRes),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        singleLine = true,
    )
}
