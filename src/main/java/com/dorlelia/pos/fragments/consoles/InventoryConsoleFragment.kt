package com.dorlelia.pos.fragments.consoles

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.content.EmptyContent
import com.dorlelia.pos.fragments.content.InventoryContent
import com.dorlelia.pos.fragments.content.InventoryProductContent
import com.dorlelia.pos.fragments.nav.DefaultNavFragment
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import kotlinx.coroutines.launch
import unnamed.ConsoleHolder
import unnamed.ExecutorHolder2
import unnamed.ProductDetailLauncher
import unnamed.replaceWithEmptyNav

class InventoryConsoleFragment : POSConsoleBase(), ProductDetailLauncher {
    companion object {}

    init {
        // Set in init so the console type is known before any lifecycle callback runs.
        type = ConsoleType.INVENTORY
    }

    /**
     * Used to launch the inventory content fragment within the console
     */
    private fun launchInventory() {
        // launch in coroutine ties this task to the lifecycle for execution
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            // wait until the lifecycle is at least created before replacing fragments
            whenCreated {
                val fragment = InventoryContent()

                // set up transaction to hold this content in this page
                childFragmentManager.commit {
                    // setup three columns with states for the INVENTORY (no console action on the right)
                    replaceWithEmptyNav(R.id.leftNavHolder, "emptynavleft")
                    replace(R.id.leftContentHolder, EmptyContent(), "emptycontentleft")
                    replace(R.id.middleContentHolder, fragment, "InventoryContent")
                    replaceWithEmptyNav(R.id.rightNavHolder, "emptynavright")
                    replace(R.id.rightContentHolder, EmptyContent(), "emptycontentright")
                }
            }
        }
    }

    private fun showProductDetail(details: IProductDetails, addToBackStack: Boolean) {
        childFragmentManager.commit {
            // pass the catalog item containing the product on to the fragment
            val bundle = Bundle()
            // Fragment arguments are kept by the framework when the fragment is re-created.
            bundle.putSerializable("CatalogItemId", details.catalogItemId)

            val inventoryFragment = InventoryProductContent()
            inventoryFragment.arguments = bundle // set the id of this item
            inventoryFragment.productDetails = details // set the product details

            replaceWithEmptyNav(R.id.leftNavHolder, "emptynavleft")
            replace(R.id.leftContentHolder, EmptyContent(), "emptycontentleft")

            // The middle nav title shows the product name, with the product inventory string as
            // its second label.
            replace(
                R.id.middleNavHolder, DefaultNavFragment.newInstance(
                    details.name, "", getString(R.string.product_inventory), true, true
                ), "inventory_nav"
            )
            replace(R.id.middleContentHolder, inventoryFragment, "inventory_content")
            replaceWithEmptyNav(R.id.rightNavHolder, "emptynavright")
            replace(R.id.rightContentHolder, EmptyContent(), "emptycontentright")

            // The back stack pops the whole transaction, so Back undoes all of these replacements
            // at once and returns to the previous layout.
            if(addToBackStack) {
                addToBackStack("InventoryProduct")
            }
        }
    }

    /**
     * A null details value does nothing; otherwise the detail view always goes on the back stack.
     */
    override fun launchProductDetail(details: IProductDetails?) {
        details?.run {
            showProductDetail(details, true)
        }
    }

    /**
     * Register the console, then launch the inventory view
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register this console with the application
        (requireContext().applicationContext as POSApplication).sessionState.post(ConsoleHolder(this))

        // Only load the content when the middle holder is still empty
        if (childFragmentManager.findFragmentById(R.id.middleContentHolder) == null) {
            // Initialize the layout for this console
            layoutController.init(this)
            launchInventory()
        }
    }
}
