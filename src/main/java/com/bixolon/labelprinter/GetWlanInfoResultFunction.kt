/*
 * Fetches WLAN info using a certificate and hands it back through a shared reference cell.
 */
package com.bixolon.labelprinter

import com.bixolon.commonlib.setting.wlan.WlanInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class GetWlanInfoResultFunction(
    private val wlanInfo: Ref.ObjectRef<WlanInfo>,
    private val labelPrinter: BixolonLabelPrinter
) :
    Function1<ByteArray, Int> {
    override fun invoke(certificate: ByteArray): Int {
        wlanInfo.element = labelPrinter.printerControl.getWlanInfo(certificate)
        // A null result means no info was read and is reported as -1; any object gives 0.
        return if (wlanInfo.element == null) {
            -1
        } else {
            0
        }
    }
}
