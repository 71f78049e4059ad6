package com.dorlelia.pos.utilities.printing

import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.utilities.printing.PrintRequestType.*
import kotlinx.coroutines.withContext
import unnamed.AppContext
import unnamed.ExecutorHolder
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.PrintFlowError
import unnamed.PrintFlowResult
import unnamed.PrintImageData
import net.elrozo.domain.covaresult.CovaResult.Success

suspend fun PrinterGateway.printRequests(printRequests: List<PrintRequest>): Any? {
    return withContext(ExecutorHolder.secondaryExecutor) {
        // Get the list of possible printers needed for our requested types
        val possiblePrinters = getPossiblePrintersForRequest(printRequests.firstOrNull())
        val printFlowRequests = mutableListOf<PrintFlowRequest>()

        for (printRequest in printRequests) {
            val defaultPrinter: IPOSPrinter? = when (printRequest.printType) {
                // Orders fall back to the tertiary printer when no primary is set.
                Order -> AppContext.deviceSettings.primaryPrinter ?: AppContext.deviceSettings.tertiaryPrinter
                Label -> AppContext.deviceSettings.secondaryPrinter
                Delivery, InvoiceV2, Refund, CashManagement, CashSkim, DatacapReceipt, GiftCardReceipt -> AppContext.deviceSettings.tertiaryPrinter
            }
            // Order: the chosen ID if it is a possible printer, then the type's default, then the
            // only possible printer, else null.
            val desiredPrinter: IPOSPrinter? = possiblePrinters.firstOrNull { it.ID == printRequest.printerID }
                ?: defaultPrinter
                // If no printer is found, default to single printer
                ?: if (possiblePrinters.size == 1) possiblePrinters.first() else null

            val printFlowRequest = PrintFlowRequest(
                printType = printRequest.printType,
                desiredPrinter = desiredPrinter,
                possiblePrinters = possiblePrinters,
                printData = printRequest.printData,
                responseChannels = null,
                printImageData = PrintImageData(null),
                numberOfCopies = printRequest.numberOfCopies
            )

            printFlowRequests.add(printFlowRequest)
        }

        return@withContext when (val result = printerHelper.printRequests(printFlowRequests)) {
            is Success -> { // Propogate our success
                Success(Unit)
            }
            is Failure -> {
                // Assumes every failure error is a PrintFlowError; any other type throws
                // ClassCastException.
                val error = result.error as PrintFlowError
                Failure(PrintFlowResult(possiblePrinters, error.message, error.type))
            }
        }
    }
}
