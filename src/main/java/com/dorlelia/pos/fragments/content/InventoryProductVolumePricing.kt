/*
 * Shows the volume pricing rows for one catalog item. onCreate reads the catalog item id from
 * saved state or from the fragment arguments, and onSaveInstanceState writes it back under the
 * same key. onViewCreated either reuses the product details it already holds or loads them on the
 * IO dispatcher. After that, initViews builds a VolumePricingAdapter over the merged price details
 * and inflates every row straight into a LinearLayout container.
 */
package com.dorlelia.pos.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.R
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.VolumePricingAdapter
import java.util.UUID
import javax.inject.Inject
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid

@AndroidEntryPoint
class InventoryProductVolumePricing : Hilt_InventoryProductVolumePricing() {

    companion object {
        private const val CATALOG_ITEM_ID_ARG = "CatalogItemId"
    }

    @Inject
    lateinit var productLibraryModel: IProductLibraryModel
    private lateinit var productListViewContainer: LinearLayout
    lateinit var volumePricingListView: ListView
    var adapter: VolumePricingAdapter? = null
    var productDetails: IProductDetails? = null
    var catalogItemId: UUID? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments, so a recreated fragment keeps the id it saved and
        // does not fall back to the original arguments.
        @Suppress("NAME_SHADOWING") val savedInstanceState = savedInstanceState ?: arguments
        if (savedInstanceState != null) {
            // The id stays null when neither bundle exists, but onViewCreated needs it whenever
            // productDetails is still null.
            this.catalogItemId = savedInstanceState.get(CATALOG_ITEM_ID_ARG) as UUID?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(
            R.layout.inventory_product_volume_pricing_layout,
            container,
            false
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // It is written under the key that onCreate reads, which is how the id survives
        // recreation.
        outState.putSerializable(CATALOG_ITEM_ID_ARG, catalogItemId)
        super.onSaveInstanceState(outState)
    }

    @OptIn(ExperimentalUuidApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productListViewContainer = view.findViewById(R.id.productListViewContainer)
        volumePricingListView = view.findViewById(R.id.productListView)
        // Details kept from an earlier view of this fragment instance skip the reload.
        if (this.productDetails == null) {
            // Load the product in the background, then build the list once the view is started
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch(Dispatchers.IO) {
                // A null result is allowed here, and initViews then clears the list.
                productDetails = productLibraryModel.getProductByCatalogItemId(
                    catalogItemId!!.toKotlinUuid()
                ) as IProductDetails?
                owner.lifecycleScope
                    .launchWhenStarted {
                        // This runs in the view lifecycle scope rather than on IO, and it waits
                        // until the view is started before touching views.
                        initViews()
                    }
            }
        } else {
            initViews()
        }
    }

    internal fun initViews() {
        // Without productDetails the list is left empty.
        val detailsItemToUse = productDetails ?: run {
            volumePricingListView.adapter = null
            productListViewContainer.removeAllViews()
            return
        }
        adapter = VolumePricingAdapter(
            activity,
            R.layout.inventory_product_volume_pricing,
            detailsItemToUse.mergedPriceDetails
        ).apply {
            productDetails = detailsItemToUse
        }
        volumePricingListView.adapter = adapter
        // Clearing the old rows first stops repeated initViews calls from adding the rows twice.
        productListViewContainer.removeAllViews()
        val count = adapter!!.count
        // Each row is built with no recycled view and added to the container, so a count of 3 adds
        // three child views.
        for (i in 0 until count) {
            val listItem = adapter!!.getView(i, null, productListViewContainer)
            productListViewContainer.addView(listItem)
        }
    }

}
