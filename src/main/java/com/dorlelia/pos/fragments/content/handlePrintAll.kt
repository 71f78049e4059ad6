/*
 * Prints labels for every line of the current label data: it builds the labels through
 * InvoiceLabelGetter with the catalog cache, maps the current console to a print-all location and
 * opens the printer dialog while save, back and cancel are disabled.
 */
package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.models.productlibrary.ProductLabel
import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.receiptsV2.InvoiceLabelGetter
import unnamed.SalesServiceLocator as AppComponent
import unnamed.OffsetInstant

suspend fun PrintLabelForProductListDialog.handlePrintAll()
{
    saveButton?.isEnabled = false
    backButton?.isEnabled = false
    isCancelable = false
    // With no label data, an empty line list dated now is passed to the getter instead.
    val labelInfo = viewModel.value.labelData
        ?: PrintLabelData(
            emptyList(),
            OffsetInstant.now(),
            null,
            null
        )
    val productLabels: List<ProductLabel> =
        InvoiceLabelGetter().getProductLabels(labelInfo, getCatalogDetailsFromCache) ?: emptyList()
    val type = ((POSApplication.instance.appGraph as AppComponent).consoleNavController() as ConsoleNavController).currentConsole?.type
    // Sales and checkout share PostSalePrintAll; an unlisted or missing console falls back to
    // plain PostSale rather than a print-all location.
    val location = when (type) {
        ConsoleType.SALES -> AppLocation.PostSalePrintAll
        ConsoleType.INVOICE_LOOKUP -> AppLocation.InvoiceLookupPrintAll
        ConsoleType.CHECKOUT -> AppLocation.PostSalePrintAll
        ConsoleType.ORDERS -> AppLocation.OrdersPrintAll
        else -> AppLocation.PostSale
    }
    showPrinterDialog(productLabels, location)
    backButton?.isEnabled = true
    isCancelable = true
    saveButton?.isEnabled = true
}
