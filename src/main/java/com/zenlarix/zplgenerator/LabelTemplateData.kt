/*
 * Unannotated copy of the template's layout fields, with font type held as a string instead of an
 * enum.
 */
package com.zenlarix.zplgenerator

data class LabelTemplateData(
    val labelHeight: Double = 0.0,
    val labelWidth: Double = 0.0,
    val fontSizeWidth: Int = 0,
    val fontSizeHeight: Int = 0,
    val canContentWrapLabel: Boolean = true,
    val orientation: String = "Normal",
    val fontType: String = "0",
    val lines: List<TemplateLine> = listOf()
)
