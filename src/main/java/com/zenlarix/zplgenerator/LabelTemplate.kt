/*
 * A label template as read from JSON: label size, font settings, wrapping, orientation, customer
 * type and an ordered list of template lines, with each field mapped to a capitalized key.
 */
package com.zenlarix.zplgenerator

import java.util.UUID

import com.google.gson.annotations.SerializedName as SerializedKey

data class LabelTemplate(
    @SerializedKey("Id") val id: UUID = UUID(0, 0),
    @SerializedKey("Name") val name: String = "",
    @SerializedKey("LabelHeight") val labelHeight: Double = 0.0,
    @SerializedKey("LabelWidth") val labelWidth: Double = 0.0,
    @SerializedKey("FontSizeWidth") val fontSizeWidth: Int = 0,
    @SerializedKey("FontSizeHeight") val fontSizeHeight: Int = 0,
    @SerializedKey("CanContentWrapLabel") val canContentWrapLabel: Boolean = true,
    @SerializedKey("Orientation") val orientation: String = "Normal",
    @SerializedKey("FontType") val fontType: FontTypeEnum = FontTypeEnum.Default,
    @SerializedKey("CustomerType") val customerType: CustomerTypeEnum = CustomerTypeEnum.All,
    @SerializedKey("Lines") val lines: List<TemplateLine> = listOf()
)
