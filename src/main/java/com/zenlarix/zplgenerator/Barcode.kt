/*
 * Barcode base read from JSON keys; subclasses fix the barcode type, while the content type stays
 * mutable.
 */
package com.zenlarix.zplgenerator

import com.google.gson.annotations.SerializedName as SerializedKey

open class Barcode(
    @SerializedKey("ContentType")
    var contentType: ContentTypeEnum = ContentTypeEnum.PACKAGE_ID,

    @SerializedKey("BarcodeType")
    val barcodeType: BarcodeTypeEnum = BarcodeTypeEnum.EMPTY_BARCODE
)
