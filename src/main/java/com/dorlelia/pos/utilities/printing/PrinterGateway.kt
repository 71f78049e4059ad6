/*
 * Routes print requests to printers and reports printer connection state, doing both on a
 * secondary executor. For each request it asks the finder for candidate printers against the
 * current registry and picks a target printer. It wraps that choice in a PrintFlowRequest and
 * hands the whole batch to PrinterHelper in one call. The helper obtains renderers through the
 * type-to-generator mapping at the bottom of this class. The helper's result is collapsed into
 * Success(Unit) or a Failure that lists candidate printers.
 */
package com.dorlelia.pos.utilities.printing

import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.utilities.printing.PrintRequestType.*
import java.util.UUID
import kotlinx.coroutines.withContext
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.AppContext
import unnamed.ExecutorHolder2
import unnamed.PrintImageData
import unnamed.PrinterFlowError as PrintFlowError
import unnamed.PrintFlowResult
import com.dorlelia.pos.utilities.labels.ZPLLabelGenerator
import com.dorlelia.pos.utilities.receipts.DeliveryReceiptGenerator
import com.dorlelia.pos.utilities.receipts.OrderReceiptGenerator
import com.dorlelia.pos.utilities.receiptsV2.LocalReceiptGeneratorV2
import unnamed.CashManagementReceiptGenerator
import unnamed.CashSkimReceiptGenerator
import unnamed.GiftCardReceiptRenderer
import unnamed.PrintTask
import unnamed.PrinterFilter
import unnamed.PrinterFinder
import unnamed.PrinterRegistry
import unnamed.ReceiptBitmapRenderer

class PrinterGateway {

    private val printerFinder = PrinterFinder()
    private val printerRegistry = PrinterRegistry()
    private val printerFilter = PrinterFilter()
    /**
     * Gives the helper the request-type-to-generator mapping defined below, so renderer choice is
     * decided in this class.
     */
    private val printerHelper = PrinterHelper { printType ->
        printType.asSessionPrintType()
    }

    /**
     * Queries the finder against the registry snapshot, then drops the map keys and keeps only the
     * printers.
     */
    suspend fun getPossiblePrintersForRequest(request: PrintRequest?) =
        printerFinder.getPossiblePrintersForRequest(
            request,
            printerRegistry.getCurrentRegistry()
        ).values.toList()

    /**
     * The declared type is Any?, but the result is always Success(Unit) or
     * Failure(PrintFlowResult), so callers must check which one they got.
     */
    suspend fun printRequests(printRequests: List<PrintRequest>): Any? {
        return withContext(ExecutorHolder2.secondaryExecutor) {
            // Get the list of possible printers needed for our requested types
            val possiblePrinters = getPossiblePrintersForRequest(printRequests.firstOrNull())
            val printFlowRequests = mutableListOf<PrintFlowRequest>()

            for (printRequest in printRequests) {
                val requestPrinters = getPossiblePrintersForRequest(printRequest)
                // Fallback printer per type from device settings: orders use primary, then
                // tertiary; labels use secondary; every other type uses tertiary. This when is
                // exhaustive, so any new PrintRequestType must be added here.
                val defaultPrinter: IPOSPrinter? = when (printRequest.printType) {
                    Order -> AppContext.deviceSettings.primaryPrinter ?: AppContext.deviceSettings.tertiaryPrinter
                    Label -> AppContext.deviceSettings.secondaryPrinter
                    Delivery, InvoiceV2, Refund, CashManagement, CashSkim, DatacapReceipt, GiftCardReceipt -> AppContext.deviceSettings.tertiaryPrinter
                }
                // Priority is the candidate whose id matches the request's printerID, then the
                // type's default, then the only candidate if exactly one exists. Example: no
                // matching id, no default, two candidates gives null. The default printer is used
                // even when it is not among the candidates.
                val desiredPrinter: IPOSPrinter? = requestPrinters.firstOrNull { it.id == printRequest.printerID }
                    ?: defaultPrinter
                    // If no printer is found, default to single printer
                    ?: if (requestPrinters.size == 1) requestPrinters.first() else null

                // Generator and image data are left empty here; this gateway supplies only the
                // printer choice, candidates, payload and copy count.
                val printFlowRequest = PrintFlowRequest(
                    printType = printRequest.printType,
                    printer = desiredPrinter,
                    possiblePrinters = requestPrinters,
                    printData = printRequest.printData,
                    generator = null,
                    dataToPrint = PrintImageData(null),
                    numberOfCopies = printRequest.numberOfCopies
                )

                printFlowRequests.add(printFlowRequest)
            }

            // One result covers the whole batch; there is no per-request outcome.
            return@withContext when (val result = printerHelper.printRequests(printFlowRequests)) {
                is Success -> { // Propogate our success
                    Success(Unit)
                }
                is Failure -> {
                    val error = result.error as PrintFlowError
                    // The failure lists possiblePrinters, which were computed for the first
                    // request only, even when the batch mixes types.
                    Failure(PrintFlowResult(possiblePrinters, error.message, error.type))
                }
            }
        }
    }

    suspend fun getConnectedStatusForPrinter(printerID: UUID): PrinterConnectionStatus {
        return withContext(ExecutorHolder2.secondaryExecutor) {
            // A printer id missing from device settings is reported as Disconnected without asking
            // the helper.
            val printer = AppContext.deviceSettings.printers[printerID]
                ?: return@withContext PrinterConnectionStatus.Disconnected
            printerHelper.getConnectionStatusForPrinter(printer)
        }
    }

    /**
     * The generator that renders a request of this type; every call builds a new one, and
     * InvoiceV2 and Refund share one generator type.
     */
    private fun PrintRequestType.asSessionPrintType(): PrintTask = when (this) {
        PrintRequestType.InvoiceV2 -> LocalReceiptGeneratorV2()
        PrintRequestType.Refund -> LocalReceiptGeneratorV2()
        PrintRequestType.Order -> OrderReceiptGenerator()
        PrintRequestType.Delivery -> DeliveryReceiptGenerator()
        PrintRequestType.Label -> ZPLLabelGenerator()
        PrintRequestType.CashManagement -> CashManagementReceiptGenerator()
        PrintRequestType.CashSkim -> CashSkimReceiptGenerator()
        PrintRequestType.GiftCardReceipt -> GiftCardReceiptRenderer()
        PrintRequestType.DatacapReceipt -> ReceiptBitmapRenderer()
    }
}
