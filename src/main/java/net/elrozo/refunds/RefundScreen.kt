/*
 * Switches on route and draws one step of the refund flow, keeping only the step's own input in
 * remembered state: the chosen quantities, the typed amount and the gift card number. Everything
 * else arrives as parameters and leaves through callbacks. Choices go out through the on…Selected,
 * onAddPayment and onGiftCardNumberEntered callbacks, and each is handed over before onNavigate
 * moves forward, so the next step reads the value just chosen. Backward moves pass onBack the step
 * to return to. Nothing here checks the order of steps, so a route reached without its earlier
 * choices still draws, with null or empty inputs.
 */
@file:JvmName("RefundScreenKt")
@file:Suppress("UNCHECKED_CAST")

package net.elrozo.refunds

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.uuid.Uuid
import unnamed.CompletedInvoice
import unnamed.DecimalValue
import unnamed.DollarValue
import unnamed.ItemAmount
import unnamed.OrderComposablesKt
import unnamed.OriginalPayment
import unnamed.Payment2
import unnamed.Quantity
import unnamed.RefundCalculation
import unnamed.RefundInvoice
import unnamed.RefundLineItem

/**
 * The refund checkout (RefundCheckoutConsoleFragment; its restart block is unnamed/RefundScreenContent): the host of
 * the refund flow's routes, each drawn with the refund screen's own pieces and handed the arguments it needs.
 * ChooseLinesToRefund: the sold lines with their quantity editors (OrderComposablesKt.ProductLineItem), Next hands the
 * chosen quantities to [onLinesSelected]. ChooseOriginalPaymentToRefund: the payment chooser over [loadOriginalPayments]
 * beside the refund's cart column (RefundScreenComponents.showRefundSummary / showCheckoutCartColumn). ChosePaymentToRefundTo:
 * the ways the chosen original payment can be paid back ([loadPaymentsToRefundTo], [paymentsToRefundTo]).
 * PaymentCalculator: the amount paid back through [paymentToRefund] ([onAddPayment], whose answer routes on: a refusal's dialog
 * shows over this step); a gift card's amount then waits on the gift card step. GiftCardPayment: the card's number ([onGiftCardNumberEntered] puts the amount on it), then Finish
 * ([onGiftCardFinish]) once the card took it, or Skip ([onGiftCardSkip]). RefundSummary: the completed refund (RefundScreenComponents.showRefundScreen).
 * Once the refund invoice exists the flow moves to RefundSummary. Each step's Back hands [onBack] the step before it
 * (the item list's own Back, ChooseLinesToRefund, returns to the invoice); the device's Back does the same on the ways to pay
 * back, the amount and the gift card steps.
 */
@Composable
fun RefundScreen(
    route: RefundRoute,
    decimalPlaces: Int,
    showCustomer: Boolean,
    onNavigate: (RefundRoute) -> Unit,
    onBack: (RefundRoute) -> Unit,
    isInternetAvailable: Boolean,
    isCalculating: Boolean,
    isRefundEnabled: Boolean,
    refundInProgress: Boolean,
    onExit: () -> Unit,
    originalInvoice: CompletedInvoice?,
    originalPayment: OriginalPayment?,
    refundCalculation: RefundCalculation?,
    refundInvoice: RefundInvoice?,
    currentRefundPayments: List<ItemAmount>,
    paymentToRefund: Payment2?,
    loadPaymentsToRefundTo: suspend () -> Unit,
    onPaymentToRefundSelected: (Payment2) -> Unit,
    paymentsToRefundTo: List<Any>,
    onOriginalPaymentSelected: (OriginalPayment?) -> Unit,
    onLinesSelected: (List<RefundLineItem>) -> Unit,
    giftCardNumber: String?,
    giftCardAmount: DollarValue?,
    giftCardError: String?,
    onGiftCardNumberEntered: (String) -> Unit,
    errorMessage: String?,
    onAddPayment: (Payment2, DollarValue) -> Unit,
    onPaymentAdded: (ItemAmount) -> Unit,
    canRemovePayment: (ItemAmount) -> Boolean,
    reasonCodeName: suspend (Uuid?) -> String?,
    onCustomerAccountRefund: suspend () -> Unit,
    hasReceiptPrinter: Boolean,
    onOpenCashDrawer: () -> Unit,
    onPrintReceipt: () -> Unit,
    isPrinting: Boolean,
    isSendingEmail: Boolean,
    emailAddress: String,
    onEmailChange: (String) -> Unit,
    onSendEmail: () -> Unit,
    isEmailValid: Boolean,
    onAttachCustomer: () -> Unit,
    onNewSale: () -> Unit,
    onGoToInvoice: () -> Unit,
    onDone: () -> Unit,
    isGiftCardBusy: Boolean,
    formatInput: (String) -> String,
    loadOriginalPayments: suspend () -> List<OriginalPayment>,
    onGiftCardFinish: () -> Unit = {},
    onGiftCardSkip: () -> Unit = {},
) {
    // Only refundInvoice is a key, so the route tested here is the one captured when the effect
    // started. A later route change alone does not rerun the check. A null invoice does nothing,
    // and being on RefundSummary already avoids navigating twice.
    LaunchedEffect(refundInvoice) {
        if (refundInvoice != null && route != RefundRoute.RefundSummary) onNavigate(RefundRoute.RefundSummary)
    }
    // Read once here, then passed into showRefundScreen in the RefundSummary branch; the other
    // branches read currentComposer inline.
    val composer = currentComposer
    when (route) {
        RefundRoute.ChooseLinesToRefund -> {
            // Keyed on originalInvoice, so a different invoice starts with an empty map. The map
            // sits inside this branch, so leaving the route and coming back also drops the chosen
            // quantities.
            val selected = remember(originalInvoice) { mutableStateMapOf<Int, Quantity>() }
            // Marks each line index whose quantity editor reported an error. Clearing a line
            // removes its entry here and in selected together.
            val errors = remember(originalInvoice) { mutableStateMapOf<Int, Boolean>() }
            Column(Modifier.fillMaxSize()) {
                RefundComposables.refundHeader({ onBack(route) }, R.string.refund_module_select_items_to_refund, currentComposer, 0)
                LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                    // A null invoice shows no lines. The index is the key into both maps, so
                    // entries follow the position of each line in lineItems.
                    itemsIndexed(originalInvoice?.lineItems ?: emptyList()) { index, line ->
                        OrderComposablesKt.ProductLineItem(
                            line, line.quantity, selected[index]?.value,
                            { quantity: Any? -> selected[index] = quantity as Quantity; Unit },
                            { selected.remove(index); errors.remove(index); Unit },
                            { error: Any? -> errors[index] = error as Boolean; Unit },
                            currentComposer, 0,
                        )
                    }
                }
                Button(
                    onClick = {
                        onLinesSelected(selected.entries.sortedBy { it.key }.map { RefundLineItem(it.key, DollarValue(it.value.value)) })
                        onNavigate(RefundRoute.ChooseOriginalPaymentToRefund)
                    },
                    enabled = selected.isNotEmpty() && errors.values.none { it } && isInternetAvailable && !isCalculating,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) { Text(stringResource(R.string.refund_module_next)) }
            }
        }

        // The weights split the row roughly two thirds to the summary and the account button, and
        // one third to the cart column.
        RefundRoute.ChooseOriginalPaymentToRefund -> Row(Modifier.fillMaxSize()) {
            // This scope is cancelled when the branch leaves composition. If the route changes
            // before onCustomerAccountRefund returns, the navigation after it never runs.
            val scope = rememberCoroutineScope()
            Column(Modifier.weight(0.66f)) {
                RefundScreenComponents.showRefundSummary(
                    Modifier.weight(1f), refundCalculation, loadOriginalPayments as Function1<Any?, Any?>, currentRefundPayments, true,
                    // Back to the item list, shown here: onBack(ChooseLinesToRefund) leaves through the activity's back, which
                    // showRefundSummary's BackHandler hands to this lambda again (a loop until the stack overflows).
                    { onNavigate(RefundRoute.ChooseLinesToRefund) },
                    { payment: Any? ->
                        onOriginalPaymentSelected(payment as OriginalPayment)
                        // The chosen original payment is handed over before navigating, so the
                        // next step's LaunchedEffect sees it as its key.
                        onNavigate(RefundRoute.ChosePaymentToRefundTo)
                    },
                    { _: Any? -> },
                    currentComposer, 0,
                )
                // The invoice's customer's account as the payment to refund (onCustomerAccountRefund finds or opens it), under the header and the sale's payments.
                Button(
                    onClick = { scope.launch { onCustomerAccountRefund(); onNavigate(RefundRoute.ChosePaymentToRefundTo) } },
                    enabled = !refundInProgress,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) { Text(stringResource(R.string.refund_module_refund_to_customer_account)) }
            }
            // The one-argument lambda passed here ignores its argument.
            Box(Modifier.weight(0.33f)) {
                RefundScreenComponents.showCheckoutCartColumn(
                    Modifier, originalInvoice, refundCalculation, currentRefundPayments, !refundInProgress,
                    { _: Any? -> }, canRemovePayment as Function1<Any?, Any?>, reasonCodeName as Function2<Any?, Any?, Any?>, currentComposer, 0,
                )
            }
        }

        RefundRoute.ChosePaymentToRefundTo -> {
            // Loads the ways to pay back on entering this step, and again whenever the chosen
            // original payment changes.
            LaunchedEffect(originalPayment) { loadPaymentsToRefundTo() }
            // The device's Back and the header's Back both return to the original payment choice.
            BackHandler { onBack(RefundRoute.ChooseOriginalPaymentToRefund) }
            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                RefundComposables.refundHeader({ onBack(RefundRoute.ChooseOriginalPaymentToRefund) }, R.string.refund_module_select_payment_method, currentComposer, 0)
                // One button per option, in list order, each labelled with its payment method's
                // name.
                for (option in paymentsToRefundTo) {
                    val payment = option as Payment2
                    // The selection is handed over before navigating, so PaymentCalculator's
                    // remember key sees the new payment.
                    Button(
                        onClick = {
                            onPaymentToRefundSelected(payment)
                            onNavigate(RefundRoute.PaymentCalculator)
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    ) { Text(payment.paymentMethod.name) }
                }
            }
        }

        RefundRoute.PaymentCalculator -> {
            // The typed text resets to empty whenever paymentToRefund changes, and whenever this
            // branch is left and entered again.
            var amount by remember(paymentToRefund) { mutableStateOf("") }
            // Null for empty or non-numeric text. For example, "" and "12x" give null, "0" gives
            // signum 0 and "-3" gives -1, which all keep the button disabled, while "12.50"
            // enables it.
            val value = amount.toBigDecimalOrNull()
            BackHandler { onBack(RefundRoute.ChosePaymentToRefundTo) }
            Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                RefundComposables.refundHeader({ onBack(RefundRoute.ChosePaymentToRefundTo) }, R.string.refund_module_enter_payment_amount, currentComposer, 0)
                OutlinedTextField(amount, { amount = it }, Modifier.fillMaxWidth(), enabled = !refundInProgress)
                // Shown above the button while the caller reports an error, such as a refused
                // payment.
                if (errorMessage != null) Text(errorMessage, color = MaterialTheme.colorScheme.error)
                // The raw typed text is wrapped in DollarValue rather than the parsed value. The
                // !! is only reached through a button enabled while paymentToRefund is non-null.
                // No navigation happens here; where the flow goes next depends on onAddPayment's
                // outcome.
                Button(
                    onClick = {
                        onAddPayment(paymentToRefund!!, DollarValue(amount))
                    },
                    enabled = paymentToRefund != null && value != null && value.signum() > 0 && isRefundEnabled && !refundInProgress,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.refund_module_take_payment)) }
            }
        }

        RefundRoute.GiftCardPayment -> {
            // Without a key, giftCardNumber only seeds the field when the branch first composes.
            // Later changes to it do not reach the field.
            var number by remember { mutableStateOf(giftCardNumber ?: "") }
            BackHandler { onBack(RefundRoute.PaymentCalculator) }
            Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                RefundComposables.refundHeader({ onBack(RefundRoute.PaymentCalculator) }, R.string.refund_module_gift_card_payment_title, currentComposer, 0)
                Text(stringResource(R.string.refund_module_gift_card_scan_or_type_barcode_number), style = MaterialTheme.typography.titleMedium)
                // Each edit passes through formatInput, and the field keeps the formatted text,
                // not what was typed.
                OutlinedTextField(number, { number = formatInput(it) }, Modifier.fillMaxWidth(), enabled = !isGiftCardBusy)
                if (giftCardAmount != null) {
                    // toStringExpanded writes the amount in plain digits rather than exponent
                    // notation.
                    Text(stringResource(R.string.refund_module_gift_card_remaining_amount) + " " + giftCardAmount.value.toStringExpanded())
                }
                if (giftCardError != null) Text(giftCardError, color = MaterialTheme.colorScheme.error)
                // With no amount yet, Next needs a non-empty number and the card not busy. Once an
                // amount arrives, Next and Skip disable and only Finish stays enabled.
                Button(
                    onClick = { onGiftCardNumberEntered(number) },
                    enabled = number.isNotEmpty() && !isGiftCardBusy && giftCardAmount == null,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.refund_module_next)) }
                Button(onClick = onGiftCardFinish, enabled = giftCardAmount != null, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.refund_module_finish))
                }
                // Skip is offered only before the card has taken an amount, and not while the card
                // is busy.
                Button(onClick = onGiftCardSkip, enabled = giftCardAmount == null && !isGiftCardBusy, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.refund_module_gift_cards_skip_this_step))
                }
            }
        }

        RefundRoute.RefundSummary -> {
            // A suspend lambda with no parameters is a one-argument function on the JVM, taking
            // the continuation, which is why it is cast to Function1. It always yields null.
            val noBalance: suspend () -> DecimalValue? = { null }
            // onPrintReceipt fills two callback slots. The combined lambda runs onNewSale and then
            // onDone, in that order.
            RefundScreenComponents.showRefundScreen(
                Modifier, decimalPlaces, refundInvoice,
                showCustomer, isInternetAvailable, false, onExit, noBalance as Function1<Any?, Any?>,
                hasReceiptPrinter, onPrintReceipt, onPrintReceipt,
                isPrinting, isSendingEmail, emailAddress, onEmailChange as Function1<Any?, Any?>, onSendEmail,
                isEmailValid, onAttachCustomer, { onNewSale(); onDone() }, onOpenCashDrawer,
                false, composer, 0, 0, 0,
            )
        }
    }
}
