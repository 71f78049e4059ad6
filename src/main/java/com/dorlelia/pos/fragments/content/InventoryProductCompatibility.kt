/*
 * Shows the products compatible with one catalog item as a searchable list inside an inventory
 * product tab. newInstance puts the catalog item id in the arguments and hands over the details
 * object directly, and onCreate restores that id. onViewCreated gets the product library model and
 * service from the app graph and reloads the details by id when none are held. initViews then
 * either shows the compatible products already on the details or fetches them: ids come from the
 * model, and full details come from a bulk service request. searchProducts filters that same list.
 */
package com.dorlelia.pos.fragments.content

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.Preferences
import com.dorlelia.pos.R
import com.dorlelia.pos.dataservices.ProductLibraryDataService
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.ListOfStringsWrapper
import com.dorlelia.pos.models.productlibrary.ProductDetailsCollection
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.ProductDetails

import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid

import unnamed.SalesServiceLocator as AppGraph
import unnamed.CompatibilityRowAdapter
import unnamed.ExecutorHolder2
import unnamed.MessageDisplay
import unnamed.PosViewUtils
import unnamed.ProductLibraryServiceWrapper as ProductLibraryHolder
import unnamed.ProductLibraryService
import unnamed.ApiRequest as ServiceRequest
import kotlinx.coroutines.launch as launchCoroutine
import kotlinx.coroutines.withContext as runWithContext

class InventoryProductCompatibility : InventoryProductTabBase() {
    var adapter: CompatibilityRowAdapter? = null
    /**
     * Only newInstance sets this, and it is not saved in the bundle, so after recreation it starts
     * null and onViewCreated reloads it from catalogItemId.
     */
    var productDetails: IProductDetails? = null
    var catalogItemId: UUID? = null
    var noContent: LinearLayout? = null
    lateinit var productLibraryModel: IProductLibraryModel
    lateinit var productLibraryAS: ProductLibraryService

    override fun getLayout(): Int {
        return R.layout.inventory_product_compatibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments; both use the same key, so the id survives recreation
        // either way.
        val compatibilityInstance = savedInstanceState ?: arguments
        if (compatibilityInstance != null) {
            catalogItemId = compatibilityInstance.get(CATALOG_ITEM_ID_ARG) as UUID?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(CATALOG_ITEM_ID_ARG, catalogItemId)
        super.onSaveInstanceState(outState)
    }

    @OptIn(ExperimentalUuidApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appGraph = (requireActivity().application as POSApplication).getAppGraph() as AppGraph
        productLibraryModel = appGraph.productLibraryModelProvider.get() as IProductLibraryModel
        productLibraryAS = appGraph.productLibraryASProvider.get() as ProductLibraryService
        noContent = view.findViewById<View>(R.id.txtNoContent) as LinearLayout

        if (productDetails == null) {
            viewLifecycleOwner.lifecycleScope.launchCoroutine(ExecutorHolder2.dispatcher) {
                // The catalogItemId!! throws when neither the arguments nor saved state held an
                // id; the Java UUID is converted to a Kotlin Uuid for the model lookup.
                productDetails = productLibraryModel.getProductByCatalogItemId(catalogItemId!!.toKotlinUuid()) as IProductDetails?
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    initViews(view)
                }
            }
        } else
            initViews(view)
    }

    private fun initViews(view: View) {
        if (productDetails != null) {
            // Null means never fetched. An empty list means fetched with no results, because the
            // fetch assigns an empty list first, so a later call goes straight to setAdapter.
            if (productDetails!!.compatibleProducts == null) {
                _loadingAnimation?.visibility = View.VISIBLE
                getProductCompatability(productDetails!!.productId)
            } else
                setAdapter()
        }
    }

    private fun getProductCompatability(productId: String?)  =
        lifecycleScope.launchCoroutine(ExecutorHolder2.dispatcher) {
            try {
                // A null productId throws here; the catch block below handles it, and
                // compatibleProducts stays null, so the no-content panel is shown.
                val searchString = productId!!.split("-".toRegex()).toTypedArray()
                // A dashed id is looked up by its first part
                val productId =
                    if (searchString.size > 1)
                        // For example "ABC-12-X" splits into three parts and "ABC" is searched,
                        // while "ABC" with no dash is searched as is.
                        searchString[0]
                    else
                        productId

                val cachedProductIds = productLibraryModel.getCompatibleProducts(productId)
                // The list is reset before the request, so a failure after this point leaves an
                // empty list and the no-content panel rather than stale entries.
                productDetails!!.compatibleProducts = mutableListOf()

                if (cachedProductIds != null && !cachedProductIds.isEmpty()) {
                    val productLibrary = (productLibraryAS as ProductLibraryHolder).dataService as ProductLibraryDataService
                    val getProductsInBulkURI = productLibrary._baseURL + "/products/getbulk"
                    // Posts the cached ids, wrapped in a list wrapper, to the bulk endpoint and
                    // expects a ProductDetailsCollection back.
                    val request = ServiceRequest(
                        1,
                        getProductsInBulkURI,
                        ListOfStringsWrapper(cachedProductIds),
                        ProductDetailsCollection::class.java,
                        ListOfStringsWrapper::class.java,
                        true
                    )
                    // A null response counts as no products, and each map value is cast to the
                    // concrete ProductDetails type.
                    val response = awaitSuspending(request, productLibrary) as ProductDetailsCollection?
                    val products = response?.Products ?: emptyMap()
                    for (productPair in products.entries) {
                        val productDetails = productPair.value as ProductDetails
                        // The qualified this is needed because the local val productDetails
                        // shadows the field.
                        this@InventoryProductCompatibility.productDetails!!.compatibleProducts.add(productDetails)
                    }
                }
                runWithContext(ExecutorHolder2.dispatcher) { _loadingAnimation?.visibility = View.GONE; setAdapter() }
            } catch (t: Exception) {
                // Every failure is logged; cancellation, for example when the scope ends, is not
                // shown to the user. The adapter is still set, so the list or the no-content panel
                // is updated.
                runWithContext(ExecutorHolder2.main) {
                    logger.error("exception loading compatibility products", t)
                    if (t !is CancellationException) {
                        MessageDisplay.displayErrorText(t.message, current, null)
                    }
                    setAdapter()
                }
            }
        }

    override fun searchProducts() {
        val listFilter = mutableListOf<IProductDetails?>()
        val txtSearchText = _searchTextBox
        // Trimming drops leading and trailing spaces and control characters, which are all chars
        // up to ' '.
        val searchString = txtSearchText?.text.toString().trim { it <= ' ' }

        // An empty search restores the full compatible list.
        if (searchString.isEmpty())
            setAdapter()
        else {
            if (productDetails?.compatibleProducts == null)
                return
            for (pd in productDetails!!.compatibleProducts) {
                // Case-insensitive substring match against name, classification or manufacturer in
                // the default locale, so "bolt" matches a manufacturer named "Bolt Works".
                if (pd.name.lowercase(Locale.getDefault()).contains(searchString.lowercase(Locale.getDefault())) ||
                    pd.canonicalClassificationName.lowercase(Locale.getDefault()).contains(searchString.lowercase(Locale.getDefault())) ||
                    pd.manufacturerName.lowercase(Locale.getDefault()).contains(searchString.lowercase(Locale.getDefault()))
                )
                    listFilter.add(pd)
            }
            setAdapter(listFilter)
        }
    }

    private fun setAdapter() {
        // Requires productDetails to be loaded; a null compatibleProducts is passed on and shows
        // the no-content panel.
        setAdapter(productDetails!!.compatibleProducts)
    }

    private fun setAdapter(productDetailsList: List<IProductDetails?>?) {
        // A null or empty list hides the list view and shows the no-content panel instead.
        if (productDetailsList != null && !productDetailsList.isEmpty()) {
            // Falls back to the application context when the fragment is no longer attached to an
            // activity.
            val context = activity ?: Preferences.instance.applicationContext
            adapter = CompatibilityRowAdapter(context, productDetailsList)
            _productListView?.adapter = adapter
            _productListView?.visibility = View.VISIBLE
            noContent!!.visibility = View.GONE
            // The list's height is fitted to its rows after the adapter changes.
            PosViewUtils.fitListViewHeight(_productListView!!)
        } else {
            _productListView?.visibility = View.GONE
            noContent!!.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val CATALOG_ITEM_ID_ARG = "CatalogItemId"

        @JvmStatic
        fun newInstance(productDetails: IProductDetails): InventoryProductCompatibility {
            val args = Bundle()
            // Only the catalog item id goes into the arguments, so it is all that survives
            // recreation.
            args.putSerializable(CATALOG_ITEM_ID_ARG, productDetails.catalogItemId)
            val fragment = InventoryProductCompatibility()
            fragment.arguments = args
            fragment.productDetails = productDetails
            return fragment
        }
    }
}
