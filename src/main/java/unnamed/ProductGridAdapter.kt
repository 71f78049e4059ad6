package unnamed

import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentActivity
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails

/**
 * The inventory grid's adapter: the product search rows (ProductSearchAdapter, a raw ArrayAdapter
 * over the products) as the adapter of products that InventoryContent holds.
 */
@Suppress("UNCHECKED_CAST")
fun ProductGridAdapter(
    activity: FragmentActivity,
    listener: POSFragmentBase,
    products: List<IProductDetails>?
): ArrayAdapter<IProductDetails> = ProductSearchAdapter(activity, listener, products) as ArrayAdapter<IProductDetails>
