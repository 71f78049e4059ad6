/*
 * Bundles product labels with their location and exit-label flag, plus two function values: a
 * callback that logs print requests and a suspend lookup that maps each ProductLabel to dispensary
 * label data. Being an InvoiceRecord, it can serve as a print request's printData.
 */
package com.dorlelia.pos.utilities.printing

import com.zenlarix.zplgenerator.CustomerTypeEnum
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.models.label.TemplateType
import com.dorlelia.pos.models.productlibrary.ProductLabel
import java.io.Serializable
import java.util.UUID
import unnamed.InvoiceRecord

/**
 * logPrintRequest is a var, so logging can be attached after construction. Its default ignores all
 * six arguments, and as a constructor property it counts in equals and hashCode.
 */
data class LabelPrintHolder(val labels: List<ProductLabel>, val location: EntityManagerLocation, val isExitLabel: Boolean, var logPrintRequest: (customerName: String,
                                                                                                                                                 customerTypeEnum: CustomerTypeEnum,
                                                                                                                                                 templateType: TemplateType,
                                                                                                                                                 patientNumber: String,
                                                                                                                                                 invoiceIdentifierUid: UUID,
                                                                                                                                                 employeeId: String) -> Unit = { _, _, _, _, _, _ -> }) : InvoiceRecord, Serializable {

    // Not part of equals/hashCode: only the constructor properties are compared.
    val getDispensaryLabelData: suspend (ProductLabel) -> com.dorlelia.pos.models.cache.DispensaryLabelData = ::getDispensaryData
}
