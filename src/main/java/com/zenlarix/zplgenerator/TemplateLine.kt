/*
 * Holds one template line's layout as Gson reads it from JSON with capitalized keys: font, bold,
 * border, ellipsizing, line limit, centering, spacing and its content pieces.
 */
package com.zenlarix.zplgenerator

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor, and JSON keys that are
 * absent keep 0, false, empty strings or an empty list.
 */
data class TemplateLine(
    @field:JsonName("FontSizeWidth")
    val fontSizeWidth: Int = 0,
    @field:JsonName("FontSizeHeight")
    val fontSizeHeight: Int = 0,
    @field:JsonName("FontType")
    val fontType: FontTypeEnum = FontTypeEnum.Default,
    @field:JsonName("IsBold")
    val isBold: Boolean = false,
    @field:JsonName("BorderStyle")
    val borderStyle: String = "",
    @field:JsonName("BorderWidth")
    val borderWidth: Int = 0,
    @field:JsonName("IsTextEllipsized")
    val isTextEllipsized: Boolean = false,
    @field:JsonName("MaxLines")
    val maxLines: Int = 0,
    @field:JsonName("IsTextCentered")
    val isTextCentered: Boolean = false,
    @field:JsonName("LineSpacing")
    val lineSpacing: Int = 0,
    @field:JsonName("LineContent")
    val lineContent: List<TemplateLineContent> = emptyList()
)
