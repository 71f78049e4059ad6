package unnamed

import com.dorlelia.pos.utilities.printing.PrinterFlowErrorType

/**
 * Why a print flow stopped (PrinterHelper): a message for the log or the dialog and the kind of
 * failure. PrinterGatewayPrintRequests calls it PrintFlowError.
 */
data class PrinterFlowError(val message: String, val type: PrinterFlowErrorType)
