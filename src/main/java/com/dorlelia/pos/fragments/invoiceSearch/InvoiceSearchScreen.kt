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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorlelia.pos.R
import unnamed.InvoiceBarcode
import unnamed.InvoiceSearchViewModel
import unnamed.InvoiceSummary

/**
 * The invoice search screen (InvoiceSearchFragment, through InvoiceSearchContentLambda), [widthDp] by
 * [heightDp] (the fragment's container; 0 fills what there is): a bar to look an invoice up by its
 * number ([onSearchNumber], as a scanned invoice barcode), refresh ([onRefresh]: the current
 * location's invoices again) and clear ([onClear]) buttons, and the paged list of invoices found;
 * a tap on one opens it ([onInvoiceClicked]).
 */
@Composable
fun invoiceSearchContent(
    viewModel: InvoiceSearchViewModel,
    widthDp: Int,
    heightDp: Int,
    invoices: LazyPagingItems<*>,
    onRefresh: () -> Unit,
    onClear: () -> Unit,
    onInvoiceClicked: (InvoiceSummary) -> Unit,
    onSearchNumber: (InvoiceBarcode) -> Unit,
) {
    val size = if (widthDp > 0 && heightDp > 0) Modifier.size(widthDp.dp, heightDp.dp) else Modifier.fillMaxSize()
    Column(modifier = size.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedTextField(
                value = viewModel.invoiceNumber.value,
                onValueChange = { viewModel.invoiceNumber.value = it },
                placeholder = { Text(stringResource(R.string.invoice_please_enter_invoice_number)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearchNumber(InvoiceBarcode(viewModel.invoiceNumber.value)) }),
                modifier = Modifier.weight(1f),
            )
            Button(onClick = onRefresh) { Text(stringResource(R.string.all_refresh)) }
            Button(onClick = onClear) { Text(stringResource(R.string.all_cancel)) }
        }
        if (invoices.loadState.refresh is LoadState.Loading || viewModel.loadingState.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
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
                        Text(text = listOfNotNull(invoice.locationName, invoice.createdByUser).joinToString(" · "))
                        Text(text = invoice.createdDateUtc ?: "")
                    }
                    Text(text = invoice.invoiceTotal?.toString() ?: "")
                }
                HorizontalDivider()
            }
        }
    }
}
