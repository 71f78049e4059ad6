package net.elrozo.orders.orderList

import androidx.compose.runtime.MutableState

/**
 * Apply a HID scan barcode to the search text.
 *
 * @param hidScanBarcode The HID scan barcode to apply.
 * @param onHidScanConsumed The callback to invoke when the HID scan barcode has been applied.
 * @param searchText The search text to update.
 */
suspend fun applyHidScanBarcode(
    hidScanBarcode: String?,
    onHidScanConsumed: () -> Unit,
    searchText: MutableState<String>,
) {

    // A null barcode means no pending scan, so the search text and the consumed callback are both
    // left alone.
    if (hidScanBarcode != null) {

        searchText.value = hidScanBarcode
        // Signalled only after the search text holds the barcode.
        onHidScanConsumed()

    }

}
