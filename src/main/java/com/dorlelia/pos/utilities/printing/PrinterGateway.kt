package com.dorlelia.pos.utilities.printing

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
