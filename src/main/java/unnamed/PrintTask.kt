package unnamed

import com.dorlelia.pos.models.printing.IPOSPrinter

/**
 * Printer-specific print method for a record.
 */
interface PrintTask {
    /**
     * A suspend function: Java implementers take the Continuation as a last argument.
     */
    suspend fun print(record: InvoiceRecord, printer: IPOSPrinter): PrintableData?
}
