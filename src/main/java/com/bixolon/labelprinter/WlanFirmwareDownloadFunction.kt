/*
 * Sends firmware to the WLAN module and reports the status both to the callback and to the caller.
 */
package com.bixolon.labelprinter

import kotlin.jvm.functions.Function1

internal class WlanFirmwareDownloadFunction(
    private val labelPrinter: BixolonLabelPrinter,
    private val callback: BixolonLabelPrinter.TransferFileCallback
) : Function1<ByteArray, Int> {

    override fun invoke(firmware: ByteArray): Int {
        val status = labelPrinter.printerControl.wlanModuleFirmwareDownload(firmware, callback)
        // Zero means success; any other status goes to onFailed as the error.
        if (status == 0) {
            callback.onSuccess()
        } else {
            callback.onFailed(status)
        }
        return status
    }
}
