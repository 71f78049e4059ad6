/*
 * Builds one ZPL print job from a LabelPrintHolder record, concatenating each label's template
 * text once per copy. Missing dispensary data is filled in first. The first label's resolved
 * template is then reported through the callback, with the content types that follow its first
 * label break. The label list must be non-empty.
 */
package com.dorlelia.pos.utilities.labels

import com.zenlarix.zplgenerator.ContentTypeEnum
import com.zenlarix.zplgenerator.CustomerTypeEnum
import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.models.productlibrary.ProductLabel
import com.dorlelia.pos.utilities.printing.LabelPrintHolder
import unnamed.InvoiceRecord
import unnamed.LabelPrintCallback
import unnamed.PrintResult
import unnamed.PrintTask

class ZPLLabelGenerator : PrintTask {
    override suspend fun print(record: InvoiceRecord, printer: IPOSPrinter): PrintResult {
        (record as LabelPrintHolder).run {
            labels.forEach { label ->
                label.dispensaryLabel = label.dispensaryLabel ?: getDispensaryLabelData(label)
            }
            return PrintResult().apply {
                printData = getLabelsZPL(labels, printer, isExitLabel, logPrintRequest)
            }
        }
    }

    suspend fun getLabelsZPL(
        labels: List<ProductLabel>,
        printer: IPOSPrinter,
        isPurchaseOrder: Boolean,
        callback: LabelPrintCallback
    ): String {
        var zpl = ""
        labels.forEach { label ->
            repeat(label.numberOfCopies) {
                zpl += LabelTemplateResolver(label, printer, callback).getLabelText()
            }
        }

        // This throws NoSuchElementException on an empty list.
        val labelTemplateResolver = LabelTemplateResolver(labels.first(), printer, callback)
        val customerType: CustomerTypeEnum
        val pair = labelTemplateResolver.resolveTemplate(labels.first().isMedCustomer)

        val template = pair.first // Template
        val templateName = template.name
        customerType = template.customerType
        val template2 = pair.second

        var labelBreakLines = ""

        LabelTemplateResolver(labels.first(), printer, callback)
        // Describe the content types of the lines after the first label break, if there is one
        loop@for (curLine in template.lines) {
            if (curLine.lineContent.isNotEmpty()) {
                val templateContent = curLine.lineContent

                for (i in templateContent) {
                    if (i.contentTypeEnum == ContentTypeEnum.LABEL_BREAK) {
                        // Takes every line after the first line holding a break; with five lines
                        // and a break at index 1, that is indices 2 to 4, or an empty list if the
                        // break is last.
                        val subLines = template.lines.subList(template.lines.indexOfFirst { line -> line.lineContent.any { c -> c.contentTypeEnum == ContentTypeEnum.LABEL_BREAK } } + 1, template.lines.lastIndex + 1)
                        // The list of lists is turned into its toString form, one bracketed group
                        // per line.
                        labelBreakLines = subLines.map {
                            it.lineContent.map { c ->
                                c.contentTypeEnum
                            }
                        }.toString()
                        break@loop
                    }
                }
            }
        }

        // Runs once per call, after all copies are built, passing the printer model as text.
        callback.invoke(templateName, customerType, template2, labelBreakLines, template.id, printer.model.toString())

        return zpl
    }
}
