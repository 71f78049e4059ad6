/*
 * Code 128 settings for interpretation-line visibility and height; the superclass receives
 * CODE_128 as its barcode type.
 */
package com.zenlarix.zplgenerator

import com.google.gson.annotations.SerializedName as SerializedKey

data class Code128Barcode(
    @SerializedKey("IsInterpretationLineVisible")
    val isInterpretationLineVisible: Boolean = false,

    @SerializedKey("BarcodeHeight")
    val barcodeHeight: Int = 0
) : Barcode(
    barcodeType = BarcodeTypeEnum.CODE_128
)
