/*
 * Puts the trimmed scanned barcode into the search box, then reloads products.
 */
package com.dorlelia.pos.fragments.content

import unnamed.SkuBarcode

suspend fun InventoryContent.showScannedBarcodeAndLoad(barcode: SkuBarcode) {
    _searchTextBox!!.setText(barcode.trim())
    loadProducts()
}
