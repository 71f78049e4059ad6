package unnamed

import com.dorlelia.pos.constants.enums.BarcodeScannerEnums

/**
 * The name of the scanner utility each scanner model uses, as the device settings store it
 * (each utility's prefix); a HID scanner and no model have no utility and give an empty name.
 */
object ScannerModelNames {
    fun toName(model: BarcodeScannerEnums.BarcodeScannerModel?): String = when (model) {
        BarcodeScannerEnums.BarcodeScannerModel.ZEBRA -> "ZebraBarcodeScannerUtility"
        BarcodeScannerEnums.BarcodeScannerModel.MCPRINT3 -> "MCPrint3USBScannerUtility"
        BarcodeScannerEnums.BarcodeScannerModel.SOCKETMOBILECAPTURESDK -> "BelvoMexBarcodeScannerUtility"
        BarcodeScannerEnums.BarcodeScannerModel.ELO -> "ELOBarcodeScannerUtility"
        BarcodeScannerEnums.BarcodeScannerModel.HID, null -> ""
    }
}
