package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.models.productlibrary.ProductLabel
import com.dorlelia.pos.salesv2.carts.persistence.ProductDetailsCache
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
    // Back and cancel are blocked while showPrinterDialog suspends, and restored only after it and
    // the callback return.
    backButton?.isEnabled = false
    isCancelable = false
    val productName = selectedItem.productName
    val catalogSku = selectedItem.catalogSku
    // A failed cache lookup leaves the label without dispensary data
    val catalogDetails = ((getCatalogDetailsFromCache as ProductDetailsCache).getCatalogDetails(
        selectedItem.catalogId
    ) as? Success<ProductFull>)?.value?.productLabelDispensaryData
    val productLabels = listOf(
        ProductLabel(
            selectedItem,
            productName,
            catalogSku,
            catalogDetails,
            viewModel.value.labelData?.invoiceDate ?: OffsetInstant.nowInLocal(),
            viewModel.value.labelData?.customer
        )
    )
    // Only the invoice browser and orders consoles get their own location; every other console, or
    // none, prints as PostSale.
    val appLocation = when (
        ((POSApplication.instance.appGraph as AppComponent).consoleNavController() as ConsoleNavController).currentConsole?.type
    ) {
        ConsoleType.PT_APP -> AppLocation.PostSale
        ConsoleType.PT_INVOICE_BROWSER -> AppLocation.InvoiceLookup
        ConsoleType.PT_PRODUCT_BROWSER -> AppLocation.PostSale
        ConsoleType.PT_MAIN -> AppLocation.PostSale
        ConsoleType.PT_ORDERS_MANAGEMENT -> AppLocation.Orders
        ConsoleType.PT_EXAM_ROOM -> AppLocation.PostSale
        ConsoleType.PT_TECHNICAL_RECEIPT_VIEW -> AppLocation.PostSale
        ConsoleType.PL_TIMECLOCK -> AppLocation.PostSale
        ConsoleType.PT_LOCAL_RECEIPT_BROWSER -> AppLocation.PostSale
        ConsoleType.PT_REVIEW_CHECKOUT -> AppLocation.PostSale
        ConsoleType.PT_NEW_RECEIPT_BROWSER -> AppLocation.PostSale
        ConsoleType.PT_TAP_TO_PAY -> AppLocation.PostSale
        null -> AppLocation.PostSale
    }
    showPrinterDialog(productLabels, appLocation)
    callback()
    backButton?.isEnabled = true
    isCancelable = true
}
