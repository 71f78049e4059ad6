package unnamed

import com.dorlelia.pos.models.printing.IPOSPrinter

/**
 * Printer-specific print method for a record.
 */
interface PrintTask {
    /**
     * A suspend function: Java implementers take the Continuation as a last argument.
     */
    @Throws(java.io.IOException::class)
    suspend fun print(record: InvoiceRecord, printer: IPOSPrinter): PrintableData?
}
