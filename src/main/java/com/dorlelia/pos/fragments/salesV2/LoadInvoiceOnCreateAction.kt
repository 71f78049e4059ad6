/*
 * Loads the invoice on creation by delegating to the fragment's loadInvoice.
 */
package com.dorlelia.pos.fragments.salesV2

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadInvoiceOnCreateAction(fragment: ViewSaleInvoiceFragmentV2) {
    fragment.loadInvoice()
}
