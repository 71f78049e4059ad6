/*
 * Prints a label for one tapped line: it combines the line with cached catalog dispensary data and
 * the view model's invoice date and customer, chooses a print location from the current console,
 * then opens the printer dialog and runs the callback.
 */
package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.models.productlibrary.ProductLabel
import unnamed.DialogConfig as ProductDetailsCache
import com.dorlelia.pos.utilities.printing.AppLocation
import unnamed.SalesServiceLocator as AppComponent
import unnamed.OffsetInstant
import unnamed.ProductFull
import net.elrozo.domain.covaresult.CovaResult.Success

suspend fun PrintLabelForProductListDialog.handleItemButtonClick (
    selectedItem: PrintLabelDataLine,
    callback: () -> Unit
)
{
    // Back and cancel stay off until the end, so an exception before then leaves them disabled.
    backButton?.isEnabled = false
    isCancelable = false
    val productName = selectedItem.productName
    val catalogSku = selectedItem.catalogSku
    // A failed cache lookup leaves the label without dispensary data
    val catalogDetails = (getCatalogDetailsFromCache.getProductFull(
        selectedItem.catalogId
    ) as? Success<ProductFull>)?.value?.productLabelDispensaryData
    // Missing label data falls back to the current time and a null customer.
    val productLabels = listOf(
        ProductLabel(
            selectedItem,
            productName,
            catalogSku,
            catalogDetails,
            viewModel.value.labelData?.invoiceDate ?: OffsetInstant.now(),
            viewModel.value.labelData?.customer
        )
    )
    // Only invoice lookup and orders consoles map to their own location; anything else, including
    // no console, gives PostSale.
    val appLocation = when (
        ((POSApplication.instance.appGraph as AppComponent).consoleNavController() as ConsoleNavController).currentConsole?.type
    ) {
        ConsoleType.INVOICE_LOOKUP -> AppLocation.InvoiceLookup
        ConsoleType.ORDERS -> AppLocation.Orders
        else -> AppLocation.PostSale
    }
    showPrinterDialog(productLabels, appLocation)
    callback()
    backButton?.isEnabled = true
    isCancelable = true
}
