/*
 * Attaches a binary certificate to the WLAN info, then sends that info to the printer.
 */
package com.bixolon.labelprinter

import com.bixolon.commonlib.setting.wlan.WlanInfo
import kotlin.jvm.functions.Function1

internal class SetBinaryCertificateFileFunction(
    private val wlanInfo: WlanInfo,
    private val labelPrinter: BixolonLabelPrinter
) :
    Function1<ByteArray, Int> {
    override fun invoke(certificate: ByteArray): Int {
        wlanInfo.setCertificateBinFile(certificate)

        // The printer control's status is passed through unchanged.
        return labelPrinter.printerControl.setBinaryCertificateFile(wlanInfo)
    }
}
