/*
 * Shows the general details of one catalog item. The item id comes from saved state or arguments
 * and is saved again on each save. When the view is created, it either binds cached details right
 * away or loads them from the product library model on the IO dispatcher and binds once the view
 * lifecycle is started. initViews fills the text fields and renders the long description HTML in a
 * Compose view. It also rebuilds the manufacturer SKU, vendor SKU and UPC lists by clearing each
 * one and inflating one row per entry. Subclasses may swap the layout or extend initViews.
 */
package com.dorlelia.pos.fragments.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope

import com.dorlelia.pos.R
import com.dorlelia.pos.controls.PlatformExpandableManufacturerSKUList
import com.dorlelia.pos.controls.PlatformExpandableUpcCodeList
import com.dorlelia.pos.controls.PlatformExpandableVendorSKUList
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails

import java.util.UUID

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid

import kotlinx.coroutines.launch

import unnamed.AppUtils
import unnamed.ProductDescriptionContent
import kotlinx.coroutines.Dispatchers

abstract class InventoryProductGeneralBase : Hilt_InventoryProductGeneralBase() {
    companion object {
        private const val CATALOG_ITEM_ID_ARG = "CatalogItemId"
    }
    /**
     * Set in onCreate, which must run before onViewCreated or onSaveInstanceState reads it; the
     * bundle must hold a UUID under the key, or the cast fails.
     */
    lateinit var catalogItemId: UUID
    lateinit var productLibraryModel: IProductLibraryModel
    /**
     * Cached product; when non-null, onViewCreated binds from it instead of asking the model
     * again.
     */
    var productDetails : IProductDetails? = null

    /**
     * Inflated by onCreateView; an override must still contain every view id that initViews looks
     * up.
     */
    open val layout: Int
        get() = R.layout.product_details_general

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (savedInstanceState ?: arguments)?.run {
            // Saved state takes priority over arguments, so the id written in onSaveInstanceState
            // is the one restored after recreation.
            catalogItemId = get(CATALOG_ITEM_ID_ARG) as UUID
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(layout, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cache with the view makes the next onViewCreated load fresh details from
        // the model.
        productDetails = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putSerializable(CATALOG_ITEM_ID_ARG, catalogItemId)
        }

        super.onSaveInstanceState(outState)
    }

    @OptIn(ExperimentalUuidApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (productDetails == null) {
            // Load the product first, then bind the views on the lifecycle scope
            val owner = viewLifecycleOwner
            // The model call runs off the main thread; a null result reaches initViews, which then
            // returns without touching the views.
            owner.lifecycleScope.launch(Dispatchers.IO) {
                val details = productLibraryModel.getProductByCatalogItemId(
                    catalogItemId.toKotlinUuid()
                ) as IProductDetails?

                owner.lifecycleScope.launchWhenStarted {
                    // Assigning and binding inside launchWhenStarted keeps both on the main thread
                    // after the view lifecycle reaches STARTED; if the view is destroyed first,
                    // its scope is cancelled and nothing is bound.
                    productDetails = details
                    initViews(view)
                }
            }
        } else {
            initViews(view)
        }
    }

    open fun initViews(view: View) {
        // Without details nothing is bound, so the layout keeps its own defaults.
        val p = productDetails ?: return

        view.findViewById<TextView>(R.id.classification).text =
            p.canonicalClassificationName.toString()
        view.findViewById<TextView>(R.id.productName).text = p.name
        view.findViewById<TextView>(R.id.productShortDescription).text = p.shortDescription
        view.findViewById<ComposeView>(R.id.compose_long_description).setContent {
            ProductDescriptionContent(AppUtils.buildProductDescriptionHtml(p))
        }
        view.findViewById<TextView>(R.id.msrp).text = p.msrpString
        // Unit cost, most recent cost and floor price are always set to empty text here.
        view.findViewById<TextView>(R.id.unitCost).text = ""
        view.findViewById<TextView>(R.id.mostRecentCost).text = ""
        view.findViewById<TextView>(R.id.floorPrice).text = ""
        // Keeps only the first ten characters of the release date string; a null date shows empty
        // text.
        view.findViewById<TextView>(R.id.releaseDate).text = p.releaseDate?.substring(0, 10) ?: ""
        view.findViewById<TextView>(R.id.manufacturer).text = p.manufacturer?.Name ?: ""

        val manufacturerSkusList =
            view.findViewById<PlatformExpandableManufacturerSKUList>(R.id.manufacturerSkus).apply {
                // Clearing first stops rows from an earlier bind being repeated when initViews
                // runs again on the same view.
                clearItems()
            }

        p.manufacturerSkus?.forEach { sku ->
            val inflater = manufacturerSkusList.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, so the row template's root layout parameters are dropped
            // and addView attaches the row with the container's defaults.
            val skuView = inflater.inflate(R.layout.inventory_row_template_manufacturer_sku, null, false)
            skuView.findViewById<TextView>(R.id.manufacturer).text =
                sku.Entity?.Name ?: ""
            skuView.findViewById<TextView>(R.id.sku).text = sku.Value
            skuView.findViewById<TextView>(R.id.description).text = sku.Description
            manufacturerSkusList.itemsLayout.addView(skuView)
        }

        val vendorSkusList =
            view.findViewById<PlatformExpandableVendorSKUList>(R.id.vendorSkus).apply {
                clearItems()
            }

        // Same steps as the manufacturer list, with the entity name in the vendor column; a null
        // list adds no rows.
        p.vendorSkus?.forEach { sku ->
            val inflater = vendorSkusList.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val skuView =
                inflater.inflate(R.layout.inventory_row_template_vendor_sku, null, false)
            skuView.findViewById<TextView>(R.id.vendor).text =
                sku.Entity?.Name ?: ""
            skuView.findViewById<TextView>(R.id.sku).text = sku.Value
            skuView.findViewById<TextView>(R.id.description).text = sku.Description
            vendorSkusList.itemsLayout.addView(skuView)
        }

        val upcCodesList = view.findViewById<PlatformExpandableUpcCodeList>(R.id.upcCodes).apply {
            clearItems()
        }

        // UPC rows have no entity column, only the code value and its description.
        p.upcCodes?.forEach { upcCode ->
            val inflater = upcCodesList.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val skuView = inflater.inflate(R.layout.inventory_row_template_upc_code, null, false)
            skuView.findViewById<TextView>(R.id.sku).text = upcCode.Value
            skuView.findViewById<TextView>(R.id.description).text = upcCode.Description
            upcCodesList.itemsLayout.addView(skuView)
        }
    }
}
