package com.dorlelia.pos.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.testing.awaiting
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import net.elrozo.domain.cart.models.TaxApplication
import unnamed.BatchHeader
import unnamed.Cart
import unnamed.CartTaxExemptions
import unnamed.ClosedForEditStatus
import unnamed.DeviceData
import unnamed.DeviceOs
import unnamed.DollarValue
import unnamed.EachQuantity2
import unnamed.InstantFactory
import unnamed.InvoiceTiming
import unnamed.ItemCopier
import unnamed.ItemTag
import unnamed.ManufacturerEntity
import unnamed.PriceInfo
import unnamed.ProductEntity
import unnamed.RegularEachLineItem
import unnamed.SalesServiceLocator
import unnamed.Settings
import unnamed.SingletonBase
import unnamed.TaxBreakdown
import unnamed.TaxValues
import unnamed.TraceabilityStatus
import unnamed.UuidWrapper
import unnamed.VendorSnapshot

/**
 * A sale moved to checkout: the current cart with two pre-rolls at 20.00 and 2.60 tax (22.60 to pay), closed for edit
 * under its sale's tag as the cart's move to checkout leaves it, then the cart's checkout event (TenderCartEvent) handed
 * to the console navigation, which opens the checkout console for it. Answers the sale's (invoice's) id.
 */
fun checkOut(main: MainActivity, price: String = "20.00", tax: String = "2.60"): Uuid {
    val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
    val cartId = awaiting { graph.cartDao().getCurrentCartId() }!!.toKotlinUuid()
    // The line's product as the catalog cache holds it (the payment's analytics read it).
    val productId = java.util.UUID.randomUUID()
    awaiting {
        graph.createRoomProductCache().productDao.upsertProducts(
            listOf(
                ProductEntity(
                    productId, "Pre-roll", "Pre-roll", "", "", "", "", 1, "Both", 3, "", "", "Single",
                    """{"CatalogItemId":"$productId","Name":"Pre-roll","Specifications":[]}""", false,
                    null, null, null, null, null, null, null, null, null, null, "", null, null,
                )
            ),
            listOf(ManufacturerEntity(3, "Maker", productId, false)), listOf(VendorSnapshot(5, "Supplier", productId, false)),
        )
    }
    val line = RegularEachLineItem(
        ItemCopier(null, null, null, emptyList(), emptyList(), emptyList(), emptyList()), DollarValue.ZERO, null,
        PriceInfo(DollarValue(BigDecimal.parseString(price)), false), EachQuantity2(2), emptyList<Any?>(), productId.toKotlinUuid(),
    )
    val taxes = DollarValue(BigDecimal.parseString(tax))
    val cart = Cart(
        cartId, true, null, 1, 5, null, listOf(line),
        listOf(InvoiceTiming(InstantFactory.nowInLocal(), BatchHeader(7, "Ann"), DeviceData(3, "Register 1", DeviceOs.Android.INSTANCE), "Main Street", "R-1")),
        ClosedForEditStatus(ItemTag(Uuid.random(), "R-1")),
        Settings(SingletonBase.First.INSTANCE, TaxApplication.PreTax, TaxApplication.PostTax), emptyMap(),
        TaxValues(listOf(TaxBreakdown(Uuid.random(), taxes, DollarValue.ZERO)), taxes, DollarValue.ZERO),
        CartTaxExemptions(emptySet<Any>(), emptySet<Any>()), emptyMap(), emptyMap(), emptyList(), emptyList(), emptyList(),
        emptyMap(), emptySet(), emptySet(), null, null, TraceabilityStatus.NotRequired, emptyList(), null,
    )
    awaiting { graph.cartDao().saveCart(cart) }
    (main.consoleNavController as ConsoleNavController).handleCheckoutWithInvoiceEvent(UuidWrapper(java.util.UUID(cartId.toLongs { m, _ -> m }, cartId.toLongs { _, l -> l })))
    return cartId
}
