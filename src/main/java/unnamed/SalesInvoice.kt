package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.invoiceSearch.shownDate
import com.dorlelia.pos.fragments.salesV2.SaleInvoiceViewModel
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import com.dorlelia.pos.utilities.ISecurityUtility
import kotlin.reflect.KFunction

/**
 * The CovaPay integration the current location uses, as the cache last read it from the CovaPay
 * service into AppContext.
 */
fun getCovaPayIntegrationType(): CovaPayIntegrationType = AppContext.covaPayIntegrationType

/** The CovaPay integration an integration name stands for (the enum's names, as the payment-integration read maps them); any other name is Unknown. */
fun String?.getCovaPayIntegrationType(): CovaPayIntegrationType =
    CovaPayIntegrationType.values().firstOrNull { it.name == this } ?: CovaPayIntegrationType.Unknown

/**
 * The sale invoice screen (ViewSaleInvoiceFragmentV2, through InvoiceSummaryContent): the invoice
 * panel [content] above the screen's buttons. The five actions are the fragment's button actions,
 * in order: print the receipt, e-mail the invoice, print the delivery receipt, print the labels,
 * refund the invoice (each action checks what it needs itself). Nothing is offered until an invoice
 * has loaded. [securityUtility] and [unvalidatedSummary] are taken as the fragment passes them;
 * nothing in the tree says what the screen does with them, so this plain form doesn't read them.
 */
@Composable
fun SalesPaymentContent(
    viewModel: SaleInvoiceViewModel,
    content: @Composable () -> Any?,
    onPrintReceipt: KFunction<Unit>,
    onEmailInvoice: KFunction<Unit>,
    onPrintDeliveryReceipt: KFunction<Unit>,
    onPrintLabels: KFunction<Unit>,
    onRefund: KFunction<Unit>,
    securityUtility: ISecurityUtility,
    unvalidatedSummary: Boolean,
) {
    val invoice by viewModel.state.invoice.collectAsState()
    val loading = viewModel.loadingStateRef.value
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            content()
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        val enabled = invoice != null && !loading
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            InvoiceButton(R.string.all_print, enabled, onPrintReceipt)
            InvoiceButton(R.string.all_email_invoice, enabled, onEmailInvoice)
            InvoiceButton(R.string.order_module_print_delivery_receipt, enabled, onPrintDeliveryReceipt)
            InvoiceButton(R.string.order_module_print_labels, enabled, onPrintLabels)
            InvoiceButton(R.string.all_refund, enabled, onRefund)
        }
    }
}

@Composable
private fun RowScope.InvoiceButton(label: Int, enabled: Boolean, action: KFunction<Unit>) {
    @Suppress("UNCHECKED_CAST")
    Button(onClick = { (action as () -> Unit)() }, enabled = enabled, modifier = Modifier.weight(1f)) {
        Text(text = stringResource(label), textAlign = TextAlign.Center)
    }
}

/**
 * The invoice panel of the sale invoice screen (ViewSaleInvoiceLambda): the invoice's header (receipt
 * number, the store [locationName], cashier, date, customer), its lines and its total (amounts in the currency format,
 * the date as the invoice lists show it). The three
 * actions are the fragment's: tell why a line's discount reason can't be shown (a tap on a
 * discounted line), reload the invoice (a tap on the header), and refund it (the link beside the
 * total). [onLocation] is told the location id when the store name is tapped; [onLine] gets the
 * tapped line.
 */
@Composable
fun SalesPanel(
    viewModel: SaleInvoiceViewModel,
    onDiscountReason: KFunction<Unit>,
    onReload: KFunction<Unit>,
    onRefund: KFunction<Unit>,
    onLocation: (Any?) -> Any?,
    onLine: (Any?) -> Any?,
    locationName: String,
) {
    val invoice by viewModel.state.invoice.collectAsState()
    val current = invoice ?: return
    @Suppress("UNCHECKED_CAST")
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        item {
            Column(modifier = Modifier.fillMaxWidth().clickable { (onReload as () -> Unit)() }) {
                Text(text = current.receiptNumber, style = MaterialTheme.typography.titleLarge)
                Text(
                    text = locationName,
                    modifier = Modifier.clickable { onLocation(current.locationId) },
                )
                current.createdBy?.let { Text(text = it.name) }
                current.createdOn?.instant?.let { Text(text = shownDate(it.toString())) }
                current.customer?.fullName?.let { Text(text = it) }
            }
        }
        items(current.lineItems ?: emptyList()) { line ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable {
                    onLine(line)
                    if (line.discounts?.isNotEmpty() == true) (onDiscountReason as () -> Unit)()
                },
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = line.name ?: "", modifier = Modifier.weight(1f))
                Text(text = line.quantity.toStringExpanded(), modifier = Modifier.padding(horizontal = 8.dp))
                Text(text = formatCurrency("", line.getExtendedPrice()?.value?.let { DecimalConverter.toJavaBigDecimal(it) }))
            }
        }
        item {
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = stringResource(R.string.all_refund), modifier = Modifier.clickable { (onRefund as () -> Unit)() })
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(text = stringResource(R.string.all_total), style = MaterialTheme.typography.titleMedium)
                    Text(text = formatCurrency("", DecimalConverter.toJavaBigDecimal(CheckoutSupportUtils.computeTotal(current))), style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}
