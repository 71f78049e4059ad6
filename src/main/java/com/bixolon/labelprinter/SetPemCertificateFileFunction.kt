/*
 * Attaches a PEM certificate of the given file type to the WLAN info, then sends both to the
 * printer.
 */
package com.bixolon.labelprinter

import com.bixolon.commonlib.setting.wlan.WlanInfo
import com.bixolon.commonlib.setting.wlan.enums.certificate.pemfiletype.PemFileType
import kotlin.jvm.functions.Function1

internal class SetPemCertificateFileFunction(
    private val wlanInfo: WlanInfo,
    private val pemFileType: PemFileType,
    private val labelPrinter: BixolonLabelPrinter
) :
    Function1<ByteArray, Int> {
    override fun invoke(certificate: ByteArray): Int {
        wlanInfo.setCertificateFile(certificate, pemFileType)

        // The same file type is used for storing and for sending, so the two agree.
        return labelPrinter.printerControl.setPemCertificateFile(wlanInfo, pemFileType)
    }
}
