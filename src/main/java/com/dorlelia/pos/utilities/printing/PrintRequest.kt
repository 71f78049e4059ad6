package com.dorlelia.pos.utilities.printing

import unnamed.InvoiceRecord
import unnamed.UuidConstants
import java.io.Serializable
import java.util.UUID

/**
 * Serializable, so printData and appLocation must also be Serializable at runtime; defaults give
 * one copy and both failure flags on.
 */
data class PrintRequest(
    val printType: PrintRequestType,
    val printerID: UUID = UuidConstants.DEFAULT,
    val printData: InvoiceRecord,
    val numberOfCopies: Int = 1,
    val showPrinterListOnFail: Boolean = true,
    val showErrorOnEmptyPrinterList: Boolean = true,
    val appLocation: AppLocation
) : Serializable
