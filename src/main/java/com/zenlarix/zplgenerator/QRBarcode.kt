/*
 * QR code settings: a mutable height, with QR_CODE fixed as the barcode type.
 */
package com.zenlarix.zplgenerator

import com.google.gson.annotations.SerializedName as SerializedKey

data class QRBarcode(
    @SerializedKey("BarcodeHeight")
    var barcodeHeight: Int = 0
) : Barcode(
    barcodeType = BarcodeTypeEnum.QR_CODE
)
