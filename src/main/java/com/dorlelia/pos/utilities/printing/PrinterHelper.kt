package com.dorlelia.pos.utilities.printing

import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.printing.IPOSPrinter
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.CovaResult
import unnamed.ExecutorHolder2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.PrintTask
import unnamed.PrinterFlowError
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.runBlockingWithContext

class PrinterHelper(
    private val mapToSessionType: (type: PrintRequestType) -> PrintTask
) {

    /**
     * Tells if the printer is capable of printing
     *
     * @param printer The printer that we're checking if it is connected
     */
    suspend fun getConnectionStatusForPrinter(printer: IPOSPrinter): PrinterConnectionStatus {
        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            // USB printers are reported as connected without querying the printer utility.
            if (printer.settings.type == PrinterEnums.PrinterType.USB) {
                return@runBlockingWithContext PrinterConnectionStatus.Connected
            }

            if (printer.printerUtility.hasPrinter(true, false)) {
                return@runBlockingWithContext PrinterConnectionStatus.Connected
            }

            PrinterConnectionStatus.Disconnected
        }
    }

    /**
     * Takes a print request and generates printable data via the associated generator
     *
     * @param request To fetch data from
     */
    private suspend fun getPrintableDataForRequest(
        request: PrintFlowRequest
    ): CovaResult<PrintFlowRequest, PrinterFlowError> {

        return runBlockingWithContext(ExecutorHolder2.secondaryExecutor) {
            try {
                // Both values are unwrapped with !!, so a null generator or printer is reported as
                // a PrintFailure rather than escaping. The printer is non-null after validation in
                // printRequests.
                val dataToPrint = request.generator!!.print(request.printData, request.printer!!)

                if (dataToPrint?.isValid() == true) {
                    Success(request.copy(dataToPrint = dataToPrint))
                } else {
                    // Null or invalid data is thrown into the catch below so that it leaves as a
                    // Failure carrying this message.
                    throw POSException("bitmapGenerationFailed")
                }
            } catch (e: Exception) {
                Failure(PrinterFlowError(e.message ?: "", PrinterFlowErrorType.PrintFailure))
            }
        }
    }

    /**
     * Attempts to print a given print flow request using the printer provided in the object instance
     *
     * @param request to print against, should contain pre-rendered data
     */
    private suspend fun printRequestToPrinter(
        request: PrintFlowRequest
    ): CovaResult<PrintFlowRequest, PrinterFlowError> {

        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            try {
                request.printer!!.printerUtility.printPrintableData(request.dataToPrint, request.numberOfCopies)
                Success(request)
            } catch (e: Exception) {
                // Unlike the generation step, a null message becomes the text "null" here, not an
                // empty string.
                Failure(PrinterFlowError(e.message.toString(), PrinterFlowErrorType.PrintFailure))
            }
        }
    }

    /**
     * Triggers full print flow for a request, generating the print data and attempting to print it
     *
     * @param request to handle
     */
    private suspend fun handlePrintRequest(request: PrintFlowRequest): CovaResult<PrintFlowRequest, PrinterFlowError> =
        // The print task is set from the print type first; each later step runs only after a
        // success, and the print step receives the request carrying dataToPrint.
        Success(request.copy(generator = mapToSessionType(request.printType)))
            .flatMapSuspend { requestToGenerate -> getPrintableDataForRequest(requestToGenerate) }
            .flatMapSuspend { requestToPrint -> printRequestToPrinter(requestToPrint) }

    /**
     * Sequentially handles print requests using handlePrintRequest
     *
     * @param requests List of requests to process
     */
    private suspend fun handlePrintRequests(requests: List<PrintFlowRequest>): CovaResult<List<PrintFlowRequest>, PrinterFlowError> {
        return runBlockingWithContext(ExecutorHolder2.secondaryExecutor) {
            // Every request is generated and printed before the results are folded, so a failure
            // does not stop later requests from printing. Successes are concatenated in input
            // order, and when several fail, the last failure is the one returned.
            val initialResult: CovaResult<List<PrintFlowRequest>, PrinterFlowError> = Success(emptyList())

            // Collects all successes into one list; any failure replaces the combined result
            requests.map { handlePrintRequest(it) }.fold(initialResult) { accumulated, result ->
                when (result) {
                    is Failure -> Failure(result.error)
                    is Success -> when (accumulated) {
                        is Success -> Success(accumulated.value + result.value)
                        is Failure -> accumulated
                    }
                }
            }
        }
    }

    /**
     * Main print flow entry point,
     * Primarily responsible for parsing and validating incoming requests and gathering resources to print with valid content
     *
     * @param requests Print requests to process
     */
    suspend fun printRequests(requests: List<PrintFlowRequest>): CovaResult<List<PrintFlowRequest>, PrinterFlowError> {
        return runBlockingWithContext(ExecutorHolder2.secondaryExecutor) {
            // With an empty request list this stays Success(emptyList()) and no printing is
            // attempted.
            val initialResult: CovaResult<List<PrintFlowRequest>, PrinterFlowError> = Success(emptyList())

            // Collects all valid requests into one list; any failure replaces the combined result
            val validatedRequests = requests
                .map { request ->
                    if (request.printer == null && request.possiblePrinters.isEmpty()) {
                        // Without a chosen printer, the error type tells "none configured" (empty
                        // possiblePrinters) apart from "none selected".
                        Failure(PrinterFlowError("No Printers Found", PrinterFlowErrorType.NoPrintersConfigured))
                    } else if (request.printer == null) {
                        Failure(PrinterFlowError("Printer Not Found", PrinterFlowErrorType.PrinterRequired))
                    } else {
                        Success(request)
                    }
                }.fold(initialResult) { accumulated, result ->
                    when (result) {
                        is Failure -> Failure(result.error)
                        is Success -> when (accumulated) {
                            is Success -> Success(accumulated.value + result.value)
                            is Failure -> accumulated
                        }
                    }
                }

            // Printing starts only when every request passed validation, so one request without a
            // printer means nothing is printed.
            validatedRequests.flatMapSuspend { requestsToHandle ->
                handlePrintRequests(requestsToHandle)
            }
        }
    }
}
