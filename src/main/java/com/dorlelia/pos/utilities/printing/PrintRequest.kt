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
) : Serializable {
    /**
     * The Kotlin default-arguments form, as the Java callers write it: each bit of [mask] set means
     * that argument was left out and takes its default (2 = printerID, 8 = numberOfCopies,
     * 16 = showPrinterListOnFail, 32 = showErrorOnEmptyPrinterList). [marker] is unused.
     */
    constructor(
        printType: PrintRequestType,
        printerID: UUID?,
        printData: InvoiceRecord,
        numberOfCopies: Int,
        showPrinterListOnFail: Boolean,
        showErrorOnEmptyPrinterList: Boolean,
        appLocation: AppLocation,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        printType,
        if (mask and 2 != 0 || printerID == null) UuidConstants.DEFAULT else printerID,
        printData,
        if (mask and 8 != 0) 1 else numberOfCopies,
        if (mask and 16 != 0) true else showPrinterListOnFail,
        if (mask and 32 != 0) true else showErrorOnEmptyPrinterList,
        appLocation,
    )
}
