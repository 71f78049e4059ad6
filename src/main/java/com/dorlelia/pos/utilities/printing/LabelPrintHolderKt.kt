/*
 * Fetches dispensary label data for a product label. Labels that are not batch-tracked get empty
 * defaults straight away. Batch-tracked labels are looked up by package number through the label
 * service taken from the application graph.
 */
package com.dorlelia.pos.utilities.printing

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.cache.DispensaryLabelData
import com.dorlelia.pos.models.productlibrary.ProductLabel
import unnamed.SalesServiceLocator as AppComponent
import unnamed.PackageLabelApplicationService
import unnamed.formatMessage
import unnamed.getString

suspend fun getDispensaryData(label: ProductLabel): DispensaryLabelData {
    if (!label.isBatchTracked) return DispensaryLabelData()

    try {
        val labelService: PackageLabelApplicationService =
            (POSApplication.getInstance().getAppGraph() as AppComponent).dispensaryLabelServiceProvider.get() as PackageLabelApplicationService
        // A missing package number is sent as empty text.
        return labelService.syncLabelData(packageNumber = label.packageNumber ?: "")!!
    } catch (e: Exception) {
        // A failed cast, an exception from the call or a null result all end up here. They are
        // rethrown as a POSException that carries only the cause's message.
        throw POSException(formatMessage(getString(R.string.sales_failed_to_get_label_data_reason), e.message))
    }
}
