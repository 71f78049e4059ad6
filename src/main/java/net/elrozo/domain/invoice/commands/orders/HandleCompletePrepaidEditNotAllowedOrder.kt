/*
 * Finishes a prepaid invoice whose cart is closed for edit and has taxes. It rescales the invoice
 * to the configured decimal places and rounding, merges cached catalog details into the cart,
 * captures dispatchers, adds a completed entry and tenders the result. A failed early check and a
 * tender error both become Failure(OrderResult.Alternate.INSTANCE), so callers cannot tell the
 * causes apart. On success the tendered invoice is returned, not the value from the tender.
 */
package net.elrozo.domain.invoice.commands.orders

import net.elrozo.domain.cart.pipelines.lookupProductFullForCart
import net.elrozo.domain.covaresult.flatMapError
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.invoice.commands.payments.withCompletedEntry
import unnamed.CartRepository2
import unnamed.ClosedForEditStatus
import unnamed.DialogConfig
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Invoice2
import net.elrozo.domain.covaresult.CovaResult
import unnamed.TenderOrderViaMobileOrders
import unnamed.captureDispatchers
import unnamed.convertCartToDecimalPlaces
import unnamed.hasTaxes
import unnamed.toCatalogDetails
import unnamed.decimalPlaces
import unnamed.rounding

suspend fun handleCompletePrepaidEditNotAllowedOrder(
    tenderOrderViaMobileOrders: TenderOrderViaMobileOrders,
    getCatalogDetailsFromCache: DialogConfig,
    settingsProvider: CartRepository2,
    invoice: Invoice2,
): CovaResult<Invoice2, OrderResult> {
    // Both guards return before settings are read or the catalog is searched, so an open cart or
    // one without taxes triggers no lookups.
    if (invoice.cart.cartStatus !is ClosedForEditStatus) return Failure(OrderResult.Alternate.INSTANCE)
    if (!invoice.cart.hasTaxes()) return Failure(OrderResult.Alternate.INSTANCE)
    val settings = settingsProvider.getSettings()

    // The lookup uses the unconverted cart, and its keys feed both productsMap and
    // captureDispatchers.
    val productsByKey = lookupProductFullForCart(invoice.cart, getCatalogDetailsFromCache)
    val convertedInvoice =
        convertCartToDecimalPlaces(
            settings.decimalPlaces,
            settings.rounding,
            invoice,
        )
    val productsMap =
        productsByKey.mapValues {
            it.value.toCatalogDetails()
        }
    // Merge the cached catalog details into the converted cart before tendering.
    val convertedCart = convertedInvoice.cart
    val tenderedInvoice =
        convertedInvoice
            .copy(
                cart = convertedCart.copy(
                    catalogItemDetails = convertedCart.catalogItemDetails.plus(productsMap),
                ),
            ).captureDispatchers(productsByKey)
            .withCompletedEntry(settings)

    return tenderOrderViaMobileOrders
        .tender(
            tenderedInvoice,
        ).flatMapError {
            // The tender error itself is discarded.
            Failure(OrderResult.Alternate.INSTANCE)
        }.map {
            tenderedInvoice
        }
}
