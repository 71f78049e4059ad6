package unnamed;

import com.dorlelia.pos.models.printing.IPOSPrinter;

import java.io.IOException;

import kotlin.coroutines.Continuation;

/**
 * Printer-specific print method for a record.
 */
public interface PrintTask {
    /**
     * Takes a Continuation, so it is called as a Kotlin suspend function.
     */
    Object print(InvoiceRecord record, IPOSPrinter printer, Continuation continuation) throws IOException;
}
