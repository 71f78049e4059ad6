/*
 * One content piece of a template line as Gson reads it: a content type, text with a prefix and
 * suffix, and a Barcode value.
 */
package com.zenlarix.zplgenerator

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Missing keys fall back to EMPTY, empty strings and Barcode().
 */
data class TemplateLineContent(
    @field:JsonName("ContentType")
    val contentTypeEnum: ContentTypeEnum = ContentTypeEnum.EMPTY,
    @field:JsonName("Prefix")
    val prefix: String = "",
    @field:JsonName("Suffix")
    val suffix: String = "",
    @field:JsonName("Content")
    val content: String = "",
    @field:JsonName("Barcode")
    val barcode: Barcode = Barcode(),
)
