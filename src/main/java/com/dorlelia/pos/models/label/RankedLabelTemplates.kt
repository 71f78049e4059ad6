/*
 * Pairs label templates with their TemplateType in separate medical and recreational lists, each
 * empty by default.
 */
package com.dorlelia.pos.models.label

import com.zenlarix.zplgenerator.LabelTemplate

data class RankedLabelTemplates(
    val medicalTemplates: List<Pair<LabelTemplate, TemplateType>> = listOf(),
    val recreationalTemplates: List<Pair<LabelTemplate, TemplateType>> = listOf()
)
