/*
 * Turns firmware transfer events into message 110 on the printer's UI handler, with arg1 telling
 * failure, progress or success apart.
 */
package com.bixolon.labelprinter

internal class WlanFirmwareDownloadCallback(private val labelPrinter: BixolonLabelPrinter) :
    BixolonLabelPrinter.TransferFileCallback {
    override fun onFailed(error: Int) {
        labelPrinter.uiHandler.obtainMessage(110).apply {
            // -1 marks failure, and arg2 carries the error code.
            arg1 = -1
            arg2 = error
        }.sendToTarget()
    }

    override fun onSending(currentSize: Int, totalSize: Int) {
        labelPrinter.uiHandler.obtainMessage(110).apply {
            arg1 = -2
            // Progress is a percentage, so 512 of 2048 bytes gives 25.
            arg2 = (currentSize.toFloat() / totalSize * 100.0f).toInt()
            obj = "$currentSize/$totalSize"
        }.sendToTarget()
    }

    override fun onSuccess() {
        labelPrinter.uiHandler.obtainMessage(110).apply {
            arg1 = 0
        }.sendToTarget()
    }
}
