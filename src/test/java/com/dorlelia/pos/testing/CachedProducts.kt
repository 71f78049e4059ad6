package com.dorlelia.pos.testing

import androidx.fragment.app.Fragment
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.google.gson.Gson
import java.util.UUID
import kotlin.uuid.toKotlinUuid
import unnamed.SalesServiceLocator

/** The State tax, 13% of the sold-at price, as a cached product's default taxes (a [cacheProduct] `more`). */
const val STATE_TAX = ""","defaultProductTaxes":{"_taxes":[{"taxId":"0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d","taxName":"State",
    "taxType":"Percentage","taxRate":0.13,"enabled":true,"layer":0,"taxCalculatedOn":"SoldAtPrice"}]}"""

/** Ten in stock, as a cached product's availability (a [cacheProduct] `more`). */
const val IN_STOCK = ""","productAvailability":{"quantityInStockInBaseUnits":10}"""

/**
 * Caches the single-unit product [id] as the catalog sync does: its [sku], [name] and regular price [price], its
 * [specifications] and [upcs] (JSON arrays) and [more] keys (JSON members, each after a comma).
 */
fun cacheProduct(id: UUID, sku: String, name: String, price: String, specifications: String = "[]", upcs: String = "[]", more: String = "") {
    val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
    awaiting {
        graph.roomProductCache().saveProductDetails(
            Gson().fromJson(
                """{"CatalogItemId":"$id","CatalogSku":"$sku","Name":"$name","IsSaleable":true,"ManufacturerSkus":[],"VendorSkus":[],
                   "UpcCodes":$upcs,"Vendors":[],"Specifications":$specifications,
                   "DetailedPrices":{"CatalogItemId":"$id","BasePrice":{"RegularPrice":$price},"PricingShelfId":-1,"TierPrices":[]}$more}""",
                SingleUnitProductDetails::class.java,
            )
        )
    }
}

/** Puts the cached product [id] on the current cart, as the product library adds it from the cart panel [cart] of [main]. */
fun addToCart(main: MainActivity, cart: Fragment, id: UUID) {
    val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
    awaiting {
        graph.createCartFragmentFactory().tryAddProductToCurrentCartFromFragment(
            id.toKotlinUuid(), null, null, null, cart.childFragmentManager, main, emptyList(),
        )
    }
}
