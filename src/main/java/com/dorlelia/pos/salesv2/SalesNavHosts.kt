package com.dorlelia.pos.salesv2

import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.sales.ProductLibraryContent
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.AddressFragmentV2
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.OrderCreatedFragment
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment

/*
 * The nav hosts of the sales screens, each building its graph in code (the resource compiler the
 * build uses takes no res/navigation graphs).
 */

/** Left side of the sales console: the product library (ClearSearchInLibrary finds it as the primary fragment). */
class SalesLibraryNavHostFragment : NavHostFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController.graph = navController.createGraph(startDestination = R.id.productLibraryContent) {
            fragment<ProductLibraryContent>(R.id.productLibraryContent)
        }
    }
}

/** Right side of the sales console: the current cart. */
class SalesCartNavHostFragment : NavHostFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController.graph = navController.createGraph(startDestination = R.id.shoppingCartContentV2) {
            fragment<ShoppingCartContentV2>(R.id.shoppingCartContentV2)
        }
    }
}

/**
 * The save-cart-as-order wizard (SaveCartAsOrderWizardDialog): the save-as-order form, then the
 * delivery address it opens (SaveCartToAddressCreationAction) or, once the order is saved, the
 * order-created step (SaveCartAsOrderFragmentToOrderCreatedFragmentAction) that closes the wizard.
 */
class SaveOrderWizardNavHostFragment : NavHostFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController.graph = navController.createGraph(startDestination = R.id.saveCartAsOrderFragment) {
            fragment<SaveCartAsOrderFragment>(R.id.saveCartAsOrderFragment) {
                action(R.id.action_SaveCartAsOrderFragment_to_addressCreationFragmentV2) {
                    destinationId = R.id.addressCreationFragmentV2
                }
                action(R.id.action_SaveCartAsOrderFragment_to_orderCreatedFragment) {
                    destinationId = R.id.orderCreatedFragment
                }
            }
            fragment<AddressFragmentV2>(R.id.addressCreationFragmentV2)
            fragment<OrderCreatedFragment>(R.id.orderCreatedFragment) {
                argument("DismissType") { type = NavType.StringType }
                argument("V1Id") { type = NavType.StringType; nullable = true }
                argument("isEdit") { type = NavType.BoolType }
            }
        }
    }
}
