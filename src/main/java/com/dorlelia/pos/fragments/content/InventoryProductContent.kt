/*
 * Shows one catalog product as a tabbed pane, where radio-button tabs swap a child fragment into a
 * single FrameLayout container. The product details either come directly through newInstance or
 * are loaded on an IO coroutine by catalog item id. Tab wiring waits until the details exist. The
 * catalog item id travels in the arguments bundle and is written back on save so onCreate can
 * restore it. The details object is not saved; it is cleared in onDestroyView along with the
 * cached gallery and availability fragments.
 */
package com.dorlelia.pos.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton

import androidx.lifecycle.lifecycleScope

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails

import dagger.hilt.android.AndroidEntryPoint

import java.util.UUID

import javax.inject.Inject

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.onClick

@AndroidEntryPoint
class InventoryProductContent : Hilt_InventoryProductContent() {
    @Inject
    lateinit var productLibraryModel: IProductLibraryModel

    /**
     * Set by newInstance before attachment. If it is still null when the view is created,
     * onViewCreated loads it by catalogItemId.
     */
    var productDetails: IProductDetails? = null
    private var inventoryProductContentFragment: FrameLayout? = null
    /**
     * Cached so that returning to the gallery tab reuses the same instance instead of building a
     * new one.
     */
    private var assetsFragment: InventoryProductAssetsGallery? = null
    private var availabilityFragment: InventoryProductAvailability? = null

    /**
     * Assigned in onCreate only when a saved state or arguments bundle exists. Reading it earlier
     * throws UninitializedPropertyAccessException, which onViewCreated does when productDetails is
     * null.
     */
    lateinit var catalogItemId: UUID

    private fun initViews(view: View) {
        // Returning here attaches no listeners, so every tab stays inert while the product details
        // are missing.
        val productDetails = this.productDetails ?: return

        inventoryProductContentFragment = view.findViewById(R.id.inventoryProductContentFragment)

        val generalTabButton = view.findViewById<RadioButton>(R.id.general)
        val specsTabButton = view.findViewById<RadioButton>(R.id.specifications)
        val galleryTabButton = view.findViewById<RadioButton>(R.id.gallery)
        val compatibilityTabButton = view.findViewById<RadioButton>(R.id.compatibility)
        val availabilityTabButton = view.findViewById<RadioButton>(R.id.availability)
        val volumePricingTabButton = view.findViewById<RadioButton>(R.id.volume_pricing)

        // The general tab is shown first
        val generalBundle = Bundle()
        generalBundle.putSerializable(CATALOG_ITEM_ID_ARG, productDetails.catalogItemId)
        val generalFragment = InventoryProductGeneral()
        generalFragment.arguments = generalBundle
        generalFragment.productDetails = productDetails
        val ft = childFragmentManager.beginTransaction()
        // Installs the general tab without swapFragment, so the container keeps the background
        // defined by the layout until another tab is chosen.
        ft.replace(R.id.inventoryProductContentFragment, generalFragment, "generalfragment").commit()

        generalTabButton.onClick {
            if (generalTabButton.isChecked) {
                val bundle = Bundle()
                bundle.putSerializable(CATALOG_ITEM_ID_ARG, productDetails.catalogItemId)
                val general = InventoryProductGeneral()
                general.arguments = bundle
                general.productDetails = productDetails
                // A fresh general fragment is built on every selection, so nothing from its
                // previous visit carries over.
                swapFragment(general, R.drawable.linearlayout_product)
            }
        }

        specsTabButton.onClick {
            if (specsTabButton.isChecked) {
                swapFragment(InventoryProductSpecifications.newInstance(productDetails), R.drawable.linearlayout_product)
            }
        }

        galleryTabButton.onClick {
            if (galleryTabButton.isChecked) {
                // The gallery fragment is reused once created
                var gallery = assetsFragment
                if (gallery == null) {
                    gallery = InventoryProductAssetsGallery.newInstance(productDetails)
                    assetsFragment = gallery
                }
                // A visible gallery is already the current child, so replacing it again is
                // skipped. swapFragment also ignores the gallery if it is already added.
                if (!gallery.isVisible) {
                    swapFragment(assetsFragment, R.drawable.modal_body)
                }
            }
        }

        compatibilityTabButton.onClick {
            if (compatibilityTabButton.isChecked) {
                swapFragment(InventoryProductCompatibility.newInstance(productDetails), R.drawable.linearlayout_product)
            }
        }

        availabilityTabButton.onClick {
            if (availabilityTabButton.isChecked) {
                var availability = availabilityFragment
                if (availability == null) {
                    availability = InventoryProductAvailability.newInstance(productDetails)
                    availabilityFragment = availability
                }
                // No visibility check is made here; the isAdded guard in swapFragment stops a
                // repeat transaction for the cached instance.
                swapFragment(availability, R.drawable.linearlayout_product)
            }
        }

        volumePricingTabButton.onClick {
            if (volumePricingTabButton.isChecked) {
                val bundle = Bundle()
                bundle.putSerializable(CATALOG_ITEM_ID_ARG, productDetails.catalogItemId)
                val pricing = InventoryProductVolumePricing()
                pricing.arguments = bundle
                pricing.productDetails = productDetails
                swapFragment(pricing, R.drawable.linearlayout_product)
            }
        }
    }

    private fun swapFragment(fragment: POSFragmentBase?, backgroundIndex: Int) {
        // A null fragment is ignored. An already-added instance is skipped so that the same
        // fragment is not committed twice.
        if (fragment == null || fragment.isAdded) {
            return
        }
        val ft = childFragmentManager.beginTransaction()
        // The tag comes from the fragment's toString, so each instance gets its own tag rather
        // than a fixed one.
        ft.replace(R.id.inventoryProductContentFragment, fragment, fragment.toString()).commit()
        // Depends on initViews having found the container. After onDestroyView the field is null
        // and this line throws.
        inventoryProductContentFragment!!.background = POSApplication.getInstance().resources.getDrawable(backgroundIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over the original arguments, and both hold the id under the
        // same key.
        val args = savedInstanceState ?: arguments
        if (args != null) {
            catalogItemId = args[CATALOG_ITEM_ID_ARG] as UUID
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.inventory_product_content, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        productDetails = null
        inventoryProductContentFragment = null
        assetsFragment = null
        availabilityFragment = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(CATALOG_ITEM_ID_ARG, catalogItemId)
        super.onSaveInstanceState(outState)
    }

    @OptIn(ExperimentalUuidApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(productDetails == null) {
            // Load the product before building the tabs
            val owner = this.viewLifecycleOwner
            // The coroutine runs on the view's lifecycle scope, so destroying the view cancels the
            // load.
            owner.lifecycleScope.launch(Dispatchers.IO) {
                val product = productLibraryModel.getProductByCatalogItemId(catalogItemId.toKotlinUuid())
                // The nullable cast keeps a missing product as null, which makes initViews return
                // without wiring any tab.
                productDetails = product as IProductDetails?

                owner.lifecycleScope.launchWhenStarted {
                    initViews(view)
                }
            }
            return
        }

        initViews(view)
    }

    companion object {
        private const val CATALOG_ITEM_ID_ARG = "CatalogItemId"

        @JvmStatic
        fun newInstance(productDetails: IProductDetails): InventoryProductContent {
            return InventoryProductContent().let {
                val args = Bundle().apply {
                    putSerializable(CATALOG_ITEM_ID_ARG, productDetails.catalogItemId)
                }
                it.arguments = args
                it.productDetails = productDetails
                it
            }
        }
    }
}
