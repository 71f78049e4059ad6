package com.dorlelia.pos.utilities.printing

import unnamed.PrinterFilter
import unnamed.PrinterFinder
import unnamed.PrinterRegistry

class PrinterGateway {

    private val printerFinder = PrinterFinder()
    private val printerRegistry = PrinterRegistry()
    private val printerFilter = PrinterFilter()
    private val printerHelper = PrinterHelper { printType ->
        printType.asSessionPrintType()
    }

    /**
     * Only the values of the finder's result map are returned, as a list, so the keys are dropped.
     */
    suspend fun getPossiblePrintersForRequest(request: PrintRequest) =
        printerFinder.getPossiblePrintersForRequest(
            request,
            printerRegistry.getCurrentRegistry()
        ).values.toList()
}
