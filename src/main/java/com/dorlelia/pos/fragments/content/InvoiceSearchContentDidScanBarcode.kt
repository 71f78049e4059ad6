/*
 * Puts the scanned barcode value into the search field, or an empty string if the value is null,
 * and runs the search.
 */
package com.dorlelia.pos.fragments.content

import unnamed.InvoiceBarcode

internal fun InvoiceSearchContent.didScanBarcode(barcode: InvoiceBarcode) {
    edttxt_invoicenum_search.setText(barcode.value ?: "")
    performSearch()
}
