/*
 * Shows a product's specification groups in a list view. newInstance hands the details object in
 * directly, so the first view binds without a model call. Only the catalog item id goes into
 * arguments and saved state, so after recreation the details are null and are loaded from the
 * product library model on the IO dispatcher by that id. Binding shows the no-specifications
 * message when the list is empty and attaches a new SpecificationGroupAdapter.
 */
package com.dorlelia.pos.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.dorlelia.pos.R
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails

import java.util.UUID

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid

import kotlinx.coroutines.launch

import unnamed.SpecificationGroupAdapter
import kotlinx.coroutines.Dispatchers

class InventoryProductSpecifications : Hilt_InventoryProductSpecifications() {
    companion object {
        private const val CATALOG_ITEM_ID_ARG = "CatalogItemId"

        /**
         * The details object itself does not outlive recreation; only the serializable id in
         * arguments does.
         */
        fun newInstance(productDetails: IProductDetails): InventoryProductSpecifications {
            val args = Bundle()
            args.run {
                putSerializable(CATALOG_ITEM_ID_ARG, productDetails.catalogItemId)
            }

            val fragment = InventoryProductSpecifications()
            fragment.arguments = args
            fragment.productDetails = productDetails
            return fragment
        }
    }

    lateinit var productLibraryModel: IProductLibraryModel
    var specificationsListView: ListView? = null
    var adapter: SpecificationGroupAdapter? = null
    /**
     * Null when neither saved state nor arguments hold the key.
     */
    var catalogItemId: UUID? = null
    var productDetails : IProductDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (savedInstanceState ?: arguments)?.run {
            catalogItemId = get(CATALOG_ITEM_ID_ARG) as UUID?
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.inventory_product_specifications, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            // Written even when null; onCreate then reads it back as null.
            putSerializable(CATALOG_ITEM_ID_ARG, catalogItemId)
        }

        super.onSaveInstanceState(outState)
    }

    @OptIn(ExperimentalUuidApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Details from newInstance, or kept from an earlier view, skip the load, since this field
        // is not cleared when the view is destroyed.
        if (productDetails == null) {
            // Load the product first, then bind the views on the lifecycle scope
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch(Dispatchers.IO) {
                // Requires a non-null id; the result, possibly null, is stored before the
                // started-state bind so initViews reads it from the field.
                productDetails = productLibraryModel.getProductByCatalogItemId(
                        catalogItemId!!.toKotlinUuid()
                ) as IProductDetails?

                owner.lifecycleScope.launchWhenStarted {
                    initViews(view)
                }
            }
        } else {
            initViews(view)
        }
    }

    private fun initViews(view: View) {
        val details = productDetails ?: return

        specificationsListView = view.findViewById(R.id.specificationsListView)

        // An empty specification list shows the message, and the adapter is still attached below.
        if (details.specifications.size <= 0) {
            view.findViewById<TextView>(R.id.txtnoSpecification).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.txtnoSpecification).visibility = View.GONE
        }

        val activity: FragmentActivity? = this.activity
        // A new adapter is built on each bind and receives the activity and details through its
        // properties as well as the constructor.
        adapter = SpecificationGroupAdapter(activity, R.layout.inventory_product_results_row).apply {
            this.activity = activity
            this.productDetails = details
        }

        // Set just above from the layout, which must contain the specifications list view id.
        specificationsListView!!.adapter = adapter
    }
}
