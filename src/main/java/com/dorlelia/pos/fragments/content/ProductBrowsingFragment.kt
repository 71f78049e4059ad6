package com.dorlelia.pos.fragments.content

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * A screen browsing products, over which the product details dialog (ProductDetailsContent) opens:
 * the dialog's "add product" is handed to it as an event, and it passes the chosen product on to
 * whoever opened the browser (a fragment result under [ADD_PRODUCT_REQUEST_KEY], the catalog item
 * id under [CATALOG_ITEM_ID]).
 */
open class ProductBrowsingFragment : Fragment() {

    /** What the product details dialog tells its browser. */
    sealed class BrowserEvent {
        /** The user chose to add the product with this catalog item id. */
        data class AddProduct(val catalogItemId: UUID) : BrowserEvent()
    }

    open fun onEvent(event: BrowserEvent) {
        when (event) {
            is BrowserEvent.AddProduct ->
                parentFragmentManager.setFragmentResult(ADD_PRODUCT_REQUEST_KEY, bundleOf(CATALOG_ITEM_ID to event.catalogItemId))
        }
    }

    companion object {
        const val ADD_PRODUCT_REQUEST_KEY = "ProductBrowsingAddProduct"
        const val CATALOG_ITEM_ID = "CatalogItemId"
    }
}
