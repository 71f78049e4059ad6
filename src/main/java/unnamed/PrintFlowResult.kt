package unnamed

import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.utilities.printing.PrinterFlowErrorType

/**
 * What the printer dialog gets back from a failed (or not yet finished) print: the printers the
 * user may pick from, the error message and the kind of error, which picks the dialog's state.
 */
data class PrintFlowResult(
    @JvmField val data: List<IPOSPrinter>,
    @JvmField val message: String,
    @JvmField val errorType: PrinterFlowErrorType,
)
