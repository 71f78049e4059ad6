package com.dorlelia.pos.checkout

import android.view.View
import androidx.fragment.app.Fragment
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.testing.awaiting
import com.google.gson.Gson
import java.util.UUID
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import unnamed.SalesServiceLocator

/**
 * A sale taken to checkout from the sales console: a product of the catalog (20.00, with the location's 13% tax: 22.60
 * to pay) put on the current cart as the product library adds it, then the cart panel's checkout button pressed; answers
 * the checkout console it opens and the sale's (invoice's) id.
 */
fun checkOut(main: MainActivity, price: String = "20.00", name: String = "Pre-roll", specifications: String = "[]"): Pair<CheckoutConsoleFragment, Uuid> {
    val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
    val cart = waitFor("the cart panel") { find(main.supportFragmentManager.fragments)?.takeIf { it.view != null } }
    val id = UUID.randomUUID()
    awaiting {
        graph.roomProductCache().saveProductDetails(
            Gson().fromJson(
                """{"CatalogItemId":"$id","CatalogSku":"PR-1","Name":"$name","IsSaleable":true,"ManufacturerSkus":[],"VendorSkus":[],
                   "UpcCodes":[],"Vendors":[],"Specifications":$specifications,
                   "DetailedPrices":{"CatalogItemId":"$id","BasePrice":{"RegularPrice":$price},"PricingShelfId":-1,"TierPrices":[]},
                   "defaultProductTaxes":{"_taxes":[{"taxId":"0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d","taxName":"State","taxType":"Percentage",
                     "taxRate":0.13,"enabled":true,"layer":0,"taxCalculatedOn":"SoldAtPrice"}]}}""",
                SingleUnitProductDetails::class.java,
            )
        )
    }
    awaiting {
        graph.createCartFragmentFactory().tryAddProductToCurrentCartFromFragment(
            id.toKotlinUuid(), null, null, null, cart.childFragmentManager, main, emptyList(),
        )
    }
    waitFor("the line on the cart") { cart.viewModel.getCurrentCart()?.lineItems?.size == 1 }
    CheckoutScreens.idle(1_000) // the checkout button takes one press a second
    cart.requireView().findViewById<View>(R.id.tender_button).performClick()
    val console = waitFor("the checkout console") { CheckoutScreens.console(main) as? CheckoutConsoleFragment }
    val saleId = Uuid.parse(console.requireArguments().getString(CheckoutConsoleFragmentViewModel.INVOICE_ID)!!)
    return console to saleId
}

private fun find(fragments: List<Fragment>): ShoppingCartContentV2? {
    for (fragment in fragments) {
        if (fragment is ShoppingCartContentV2) return fragment
        find(fragment.childFragmentManager.fragments)?.let { return it }
    }
    return null
}
