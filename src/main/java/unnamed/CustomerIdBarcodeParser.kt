package unnamed

import java.util.UUID

/**
 * Reads the customer-ID barcodes (a customer's identification) that the customer screens accept:
 * whether a scanned text is one, and which customer it names.
 */
interface CustomerIdBarcodeParser {
    /** Whether one of the identification handlers recognises [barcode]. */
    fun hasHandler(barcode: String, isManual: Boolean): Boolean

    /** The id of the customer [barcode] names, or null when it names none or several. */
    suspend fun parse(barcode: String): UUID?
}
