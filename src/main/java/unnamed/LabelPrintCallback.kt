package unnamed

import com.zenlarix.zplgenerator.CustomerTypeEnum
import com.dorlelia.pos.models.label.TemplateType
import com.dorlelia.pos.utilities.printing.LabelPrintHolder
import com.dorlelia.pos.utilities.printing.PrintRequest
import java.util.UUID

/**
 * What a label print reports once its template is chosen: template name, template customer type,
 * template type, the content types after the label break, template id and printer model.
 */
typealias LabelPrintCallback = (String, CustomerTypeEnum, TemplateType, String, UUID, String) -> Unit

/** The callback of a label print request: logs the PrintedLabels event for the request's labels. */
fun LabelPrintCallback(request: PrintRequest): LabelPrintCallback = { name, customerType, templateType, afterBreak, id, printerType ->
    val labels = (request.printData as LabelPrintHolder).labels
    LabelPrintEventLogger(labels, request.appLocation, 0).invoke(name, customerType, templateType, afterBreak, id, printerType)
}
