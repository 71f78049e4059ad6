/*
 * Asks the view model to show the fragment's invoice by id, sending load errors to
 * ShowInvoiceErrorFunction.
 */
package com.dorlelia.pos.fragments.salesV2

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadInvoiceAction(fragment: ViewSaleInvoiceFragmentV2) {
    fragment.viewModel.showInvoice(fragment.invoiceId, ShowInvoiceErrorFunction(fragment))
}
