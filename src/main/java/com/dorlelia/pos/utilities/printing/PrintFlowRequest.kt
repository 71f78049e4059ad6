/*
 * Groups one print job's inputs: request type, chosen or candidate printers, invoice record,
 * optional task and printable data.
 */
package com.dorlelia.pos.utilities.printing

import com.dorlelia.pos.models.printing.IPOSPrinter
import java.io.Serializable
import unnamed.InvoiceRecord
import unnamed.PrintTask
import unnamed.PrintableData

/**
 * printer and generator may be null, and copies default to one.
 */
data class PrintFlowRequest(val printType: PrintRequestType, val printer: IPOSPrinter?, val possiblePrinters: List<IPOSPrinter>, val printData: InvoiceRecord, val generator: PrintTask?, val dataToPrint: PrintableData, val numberOfCopies: Int = 1) : Serializable
