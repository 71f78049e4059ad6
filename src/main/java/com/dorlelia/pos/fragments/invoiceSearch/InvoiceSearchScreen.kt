package com.dorlelia.pos.fragments.invoiceSearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorlelia.pos.R
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import java.util.Date
import net.elrozo.domain.common.InvoiceSearch.InvoiceLookupMethod
import unnamed.DateUtils
import unnamed.DecimalConverter
import unnamed.InvoiceSearchViewModel
import unnamed.InvoiceSummary
import unnamed.PosViewUtils
import unnamed.formatCurrency

/**
 * The invoice search screen (InvoiceSearchFragment, through InvoiceSearchContentLambda), [widthDp] by [heightDp] (the
 * fragment's container; 0 fills what there is): the search by invoice (receipt) number or by a date range at a location,
 * its Search ([onSearch], once the fields it needs are filled, else [onError] with what is missing, as the older search
 * content words it) and Reset ([onReset]: the current location's invoices again) buttons, the result line, the warnings
 * about sales this device has not sent yet or that the service has not processed yet (the paging source's flags), and the
 * paged invoices found; a tap on one opens it ([onInvoiceClicked]).
 */
@Composable
fun invoiceSearchContent(
    viewModel: InvoiceSearchViewModel,
    widthDp: Int,
    heightDp: Int,
    invoices: LazyPagingItems<*>,
    onSearch: () -> Unit,
    onReset: () -> Unit,
    onInvoiceClicked: (InvoiceSummary) -> Unit,
    onError: (String) -> Unit,
) {
    val context = LocalContext.current
    var byDateRange by remember { mutableStateOf(viewModel.lookupMethod == InvoiceLookupMethod.ByDateRange) }
    var startDate by remember { mutableStateOf(viewModel.startDate) }
    var endDate by remember { mutableStateOf(viewModel.endDate) }
    var locationsOpen by remember { mutableStateOf(false) }
    // The search asked for with what it needs, or the message naming what is missing.
    val search = {
        val missing = if (byDateRange) {
            listOfNotNull(
                R.string.invoice_please_enter_start_date.takeIf { startDate == null },
                R.string.invoice_please_enter_end_date.takeIf { endDate == null },
                R.string.invoice_please_enter_location.takeIf { viewModel.locationId.value == -1 },
            )
        } else {
            listOfNotNull(R.string.invoice_please_enter_invoice_number.takeIf { viewModel.invoiceNumber.value.isBlank() })
        }
        if (missing.isEmpty()) {
            viewModel.lookupMethod = if (byDateRange) InvoiceLookupMethod.ByDateRange else InvoiceLookupMethod.ByInvoiceId
            // The whole days picked, as the older search content widens them.
            viewModel.startDate = startDate?.let { DateUtils.getStartOfDay(it) }
            viewModel.endDate = endDate?.let { DateUtils.getEndOfDay(it) }
            if (!byDateRange) viewModel.invoiceNumber.value = viewModel.invoiceNumber.value.trim()
            onSearch()
        } else {
            onError(missing.joinToString(", ") { context.getString(it) })
        }
    }
    val size = if (widthDp > 0 && heightDp > 0) Modifier.size(widthDp.dp, heightDp.dp) else Modifier.fillMaxSize()
    Column(modifier = size.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = !byDateRange, onClick = { byDateRange = false })
            Text(stringResource(R.string.invoice_search_by_number), modifier = Modifier.clickable { byDateRange = false })
            RadioButton(selected = byDateRange, onClick = { byDateRange = true })
            Text(stringResource(R.string.invoice_search_by_date_range), modifier = Modifier.clickable { byDateRange = true })
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (byDateRange) {
                dateField(R.string.invoice_start_date, startDate, Modifier.weight(1f)) { date ->
                    PosViewUtils.createDatePicker(context, date) { picked -> startDate = picked as Date?; Unit }.show()
                }
                dateField(R.string.invoice_end_date, endDate, Modifier.weight(1f)) { date ->
                    PosViewUtils.createDatePicker(context, date) { picked -> endDate = picked as Date?; Unit }.show()
                }
                Column(modifier = Modifier.weight(1f)) {
                    TextButton(onClick = { locationsOpen = true }) {
                        Text(viewModel.locationName.value.ifEmpty { stringResource(R.string.invoice_location) })
                    }
                    DropdownMenu(expanded = locationsOpen, onDismissRequest = { locationsOpen = false }) {
                        viewModel.locationList.filterIsInstance<EntityManagerLocation>().forEach { location ->
                            DropdownMenuItem(text = { Text(location.Name ?: "") }, onClick = {
                                viewModel.setLocation(location.Id, location.Name ?: "")
                                locationsOpen = false
                            })
                        }
                    }
                }
            } else {
                OutlinedTextField(
                    value = viewModel.invoiceNumber.value,
                    onValueChange = { viewModel.invoiceNumber.value = it },
                    placeholder = { Text(stringResource(R.string.invoice_please_enter_invoice_number)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { search() }),
                    modifier = Modifier.weight(1f),
                )
            }
            Button(onClick = search) { Text(stringResource(R.string.invoice_search)) }
            Button(onClick = {
                byDateRange = false
                startDate = null
                endDate = null
                onReset()
            }) { Text(stringResource(R.string.invoice_reset)) }
        }
        val loading = invoices.loadState.refresh is LoadState.Loading || viewModel.loadingState.value
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
        } else {
            resultLine(viewModel, invoices.itemCount)
        }
        // The paging source's flags: sales kept on this device not sent yet, and sales sent that the service has not processed.
        if (viewModel.refreshing.value) Text(stringResource(R.string.invoice_not_synced_1), color = MaterialTheme.colorScheme.error)
        if (viewModel.filtersExpanded.value) {
            Text(stringResource(R.string.invoice_not_processed_1) + " " + stringResource(R.string.invoice_not_processed_2))
        }
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            items(count = invoices.itemCount) { index ->
                val invoice = invoices[index] as? InvoiceSummary ?: return@items
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onInvoiceClicked(invoice) }.padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = invoice.printableId ?: "", style = MaterialTheme.typography.titleMedium)
                        Text(text = listOfNotNull(invoice.locationName, invoice.createdByUser).filter { it.isNotBlank() }.joinToString(" · "))
                        Text(text = shownDate(invoice.createdDateUtc))
                    }
                    Text(text = formatCurrency("", invoice.invoiceTotal?.let { DecimalConverter.toJavaBigDecimal(it) }))
                }
                HorizontalDivider()
            }
        }
    }
}

/** What was found, as the older search content words it: the current location's last transactions, or the count found. */
@Composable
private fun resultLine(viewModel: InvoiceSearchViewModel, count: Int) {
    val text = when {
        viewModel.lookupMethodState.value == InvoiceLookupMethod.ByCurrentLocation ->
            if (count > 0) stringResource(R.string.invoice_last_x_transactions_at_y, count, viewModel.locationName.value) else ""
        count > 1 -> stringResource(R.string.invoice_x_results_found, count.toString())
        count == 1 -> stringResource(R.string.invoice_x_result_found, count.toString())
        else -> stringResource(R.string.all_no_results_found)
    }
    if (text.isNotEmpty()) Text(text)
}

/**
 * An invoice's date (an ISO-8601 UTC time, as the sales service and the outbox give it) as the cashier reads it: its day
 * and its time of day, in the first commit's invoice list formats (DateUtils.formatTimeOrDate).
 */
fun shownDate(utc: String?): String =
    listOf(true, false).map { DateUtils.formatTimeOrDate(utc, it) }.filter { it.isNotEmpty() }.joinToString(" ")

/** A date to pick, shown in the short date format; a tap opens the date picker on it. */
@Composable
private fun dateField(label: Int, date: Date?, modifier: Modifier, pick: (Date?) -> Unit) {
    TextButton(onClick = { pick(date) }, modifier = modifier) {
        Text(date?.let { DateUtils.getShortDateFormat().format(it) } ?: stringResource(label))
    }
}
