package com.dorlelia.pos.fragments.content

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the product details dialog (ProductDetailsContent) outside a product browser: the dialog's
 * "add product" event comes here, and the activity's result carries the chosen catalog item id
 * (ProductBrowsingFragment.CATALOG_ITEM_ID) to whoever started it; the details stay open.
 */
open class ProductDetailsActivity : AppCompatActivity() {

    fun onEvent(event: ProductBrowsingFragment.BrowserEvent) {
        when (event) {
            is ProductBrowsingFragment.BrowserEvent.AddProduct ->
                setResult(Activity.RESULT_OK, Intent().putExtra(ProductBrowsingFragment.CATALOG_ITEM_ID, event.catalogItemId))
        }
    }
}
