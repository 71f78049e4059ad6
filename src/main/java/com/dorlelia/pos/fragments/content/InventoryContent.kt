/*
 * Runs a product catalog search screen: a category picker and a refine-filter child fragment sit
 * above a grid of product results, with a filter summary fragment beside them. Searches start from
 * the search icon, the Enter key, the empty-field tap, some bus events, and on resume when the
 * list is empty. loadProducts reads the picked category and sets the loading state; performSearch
 * then cancels any pending search and runs a new one with the search text and refine parameters.
 * Views are bound in onViewCreated and cleared in onDestroyView, so every call that uses them
 * needs the view to exist.
 */
package com.dorlelia.pos.fragments.content

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.SearchFilterDisplayFragment
import com.dorlelia.pos.fragments.sales.CategoryPickerFragment
import com.dorlelia.pos.fragments.sales.RefineInventorySearchFragment
import com.dorlelia.pos.models.TreeNode
import com.dorlelia.pos.models.catalog.RefineOptions
import com.dorlelia.pos.models.productlibrary.Option
import com.dorlelia.pos.models.catalog.CatalogSearchMetaData
import com.dorlelia.pos.models.catalog.CatalogTreeNode
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchParameterKey
import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap
import unnamed.BarcodeController
import unnamed.ProductDetailLauncher as Console
import com.squareup.otto.Subscribe
import unnamed.FilterOptionChangedEvent
import unnamed.ProductDetailsHolder as ProductAvailabilityUpdatedEvent
import unnamed.ProductCache
import unnamed.ProductCacheUpdateCompletedEvent
import unnamed.ProductGridAdapter
import unnamed.ProductListContent
import unnamed.ProductPriceUpdatedEvent
import unnamed.RefreshProductsWithFilterEvent
import unnamed.ViewTextWatcher

class InventoryContent : Hilt_InventoryContent(), ProductListContent {
    @Inject
    lateinit var productCache: ProductCache

    @Inject
    lateinit var productLibraryModel: IProductLibraryModel

    /**
     * Cast to BarcodeScannerController on both register and unregister, so the injected object
     * must be that type at runtime or a ClassCastException is thrown.
     */
    @Inject
    lateinit var barcodeController: BarcodeController

    private var _categoriesHolder: LinearLayout? = null
    private var _refineHolder: FrameLayout? = null
    private var _resultsCount: TextView? = null
    var _searchIcon: TextView? = null
    var _searchTextBox: EditText? = null
    private var _categoriesSwitch: RadioButton? = null
    private var _refineSwitch: RadioButton? = null
    var _productsGridView: GridView? = null
    /**
     * Wraps the same list as _products, so any change to that list is shown only after
     * notifyDataSetChanged.
     */
    var _adapter: ArrayAdapter<IProductDetails>? = null
    var _loadingAnimation: ProgressBar? = null
    var _node: CatalogTreeNode? = null
    var _metaData: CatalogSearchMetaData? = null
    /**
     * The list shared with the adapter. It is null before onViewCreated and after onDestroyView,
     * and getProducts throws in that window.
     */
    var _products: MutableList<IProductDetails>? = null
    var _isLoading = false
    private var _productCount = 0
    /**
     * The current search job. performSearch keeps at most one here and cancels older ones before
     * starting another.
     */
    private var searchDeferred: Deferred<*>? = null

    private var categoryPicker: CategoryPickerFragment? = null
    private var refineFrag: RefineInventorySearchFragment? = null
    private var txtCategoryName: TextView? = null
    private var _filterDisplayFrag: SearchFilterDisplayFragment? = null

    /**
     * A plain cast, so reading this throws when the parent fragment is not a Console.
     */
    private val console: Console
        get() = parentFragment as Console

    /** The console this content sits in, which opens a product's details (ProductDetailOpener); null when detached or elsewhere. */
    @JvmName("consoleOrNull")
    fun getConsole(): Console? = parentFragment as? Console

    init {
        // Set in init so the value is in place before any lifecycle callback of the base class
        // runs.
        listensToEventsWhenStarted = true
    }

    /**
     * A loadedItems of 1 starts over: the list is cleared and the grid emptied first. Any other
     * value keeps the shown items and is passed on to the search unchanged. The body runs only
     * while the fragment is at least started and suspends otherwise.
     */
    suspend fun loadProducts(loadedItems: Int = 1) {
        lifecycle.whenStarted {
            // Uses the first element of the picker's path as a TreeNode and takes its Value. If
            // the picker is null, the path is empty or the value is null, this returns before any
            // loading state is touched. An element of another type throws on the cast.
            val categoryNode = (categoryPicker?.path?.firstOrNull() as TreeNode?)?.Value as CatalogTreeNode? ?: return@whenStarted

            _isLoading = true
            _searchIcon?.isEnabled = false
            _loadingAnimation?.visibility = View.VISIBLE

            if (loadedItems == 1) {
                _products?.clear()
                _adapter?.notifyDataSetChanged()
            }

            // Kept so updateResultsCount can show this category's name and so onViewCreated can
            // pass its ID to a new picker.
            _node = categoryNode
            performSearch(loadedItems, categoryNode)
        }
    }

    private fun performSearch(loadedItems: Int, categoryNode: CatalogTreeNode) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels and awaits whatever is in searchDeferred, repeating until it is null. While
            // one join is suspended, another call may store a newer search. The finally clears the
            // field only when it still holds the awaited job, so a newer job is cancelled on the
            // next pass instead of being lost.
            while (true) {
                val previous = searchDeferred ?: break
                try {
                    previous.cancelAndJoin()
                } catch (e: CancellationException) {
                    // a cancelled previous search does not stop the new one
                } finally {
                    if (searchDeferred === previous) searchDeferred = null
                }
            }

            // SearchTerm is added only for non-blank text. The refine parameters go in afterwards,
            // so a refine entry with the same key replaces it. All values are turned into strings
            // before the search.
            val hashTable = HashMap<ProductSearchParameterKey, Any>()
            // trims control characters and spaces from both ends
            val txt = _searchTextBox?.text?.toString()?.trim { it <= ' ' } ?: ""
            if (!txt.isBlank()) {
                hashTable[ProductSearchParameterKey.SearchTerm] = txt
            }

            refineFrag?.let {
                hashTable.putAll(it.getParameters())
            }

            // UI state is reset on Dispatchers.Main because views may only be touched from the
            // main thread.
            searchDeferred = async {
                withContext(Dispatchers.Main) {
                    // The search itself: the product cache's page for these parameters, shown in the grid.
                    InventorySearchPerformer(txt, this@InventoryContent, this@InventoryContent, hashTable.mapValues { it.value.toString() }, categoryNode, loadedItems)()
                    // These resets run only after the search call returns normally. They clear the
                    // spinner and re-enable the icon that loadProducts turned off.
                    _isLoading = false
                    _searchIcon?.isEnabled = true
                    _loadingAnimation?.visibility = View.GONE
                    _adapter?.notifyDataSetChanged()
                }
            }

            // Keeps the launching coroutine alive until the search finishes, so the job stays tied
            // to it.
            searchDeferred?.join()
        }
    }

    suspend fun refreshFilterControl() {
        // Throws when the filter display fragment has not been created.
        // setupSearchFilterDisplayFragment creates it together with the refine fragment, which is
        // why onResume checks refineFrag first.
        _filterDisplayFrag!!.refreshView()
    }

    private fun setRefineFilters() {
        _categoriesHolder!!.visibility = View.GONE
        _refineHolder!!.visibility = View.VISIBLE
    }

    /**
     * The refine filter's options by category, as its refine fragment holds them; empty until the
     * refine fragment exists.
     */
    suspend fun getOptionsHashTable(): HashMap<RefineOptions, MutableList<Option>> =
        refineFrag?.getOptionsHashTable() ?: HashMap()

    /**
     * Reuses an existing refine fragment but sets its listener again each time. The listener
     * ignores its arguments and only refreshes the filter summary, in the fragment's own lifecycle
     * scope.
     */
    private fun setupRefineInventorySearchFragment() {
        // Check if the fragment has already been initialized
        if (refineFrag == null) {
            // Initialize the arguments bundle and create a new RefineInventorySearchFragment
            val args = Bundle().apply {
                putSerializable("hashTable", null)
            }

            refineFrag = RefineInventorySearchFragment().apply {
                arguments = args
            }
        }

        // Set the filter changed listener
        refineFrag!!.setFilterChangedListener { _, _ ->
            lifecycleScope.launch {
                refreshFilterControl()
            }
        }

        // Begin the FragmentTransaction to display the fragment
        childFragmentManager.beginTransaction()
            .replace(R.id.refineHolder, refineFrag!!, "inventorycontentrefine")
            .commit()
    }

    /**
     * The refine fragment is placed before the summary. A new summary fragment replaces the old
     * one on every call.
     */
    private fun setupSearchFilterDisplayFragment() {
        setupRefineInventorySearchFragment()

        // Initialize and commit the SearchFilterDisplayFragment transaction
        _filterDisplayFrag = SearchFilterDisplayFragment()

        val childFragmentManager = childFragmentManager
        val filterFragTransaction = childFragmentManager.beginTransaction()

        filterFragTransaction.replace(R.id.filterContainer, _filterDisplayFrag!!, null)
        filterFragTransaction.commit()
    }

    /**
     * Does nothing until a category has been searched (_node set). The count is stored so
     * onViewCreated can show it again. For example, a totalCount of 42 is formatted into the
     * product_x_products string as 42.
     */
    fun updateResultsCount(totalCount: Int) {
        _node?.let {
            _productCount = totalCount
            context?.let {
                _resultsCount?.text = it.getString(R.string.product_x_products, totalCount)
            }
            txtCategoryName?.text = _node?.Name
        }
    }

    /**
     * Throws when called while no view exists, since the list is null then.
     */
    override fun getProducts(): List<IProductDetails> {
        return _products!!
    }

    // Handle FilterOptionChangedEvent
    @Subscribe
    fun handleFilterOptionChangedEvent(event: FilterOptionChangedEvent) {
        // whenStarted runs its block on the main thread and holds it while the fragment is below
        // started. A filter change arriving in the background therefore reloads from the first
        // page only once the fragment is started.
        lifecycleScope.launch(Dispatchers.Default) {
            whenStarted {
                loadProducts()
            }
        }
    }

    // Handle ProductAvailabilityUpdatedEvent
    @Subscribe
    fun handleProductAvailabilityUpdatedEvent(event: ProductAvailabilityUpdatedEvent) {
        // An availability change only redraws the grid from the current list, without a new
        // search.
        lifecycleScope.launch(Dispatchers.Default) {
            whenStarted {
                refreshUI()
            }
        }
    }

    // Handle ProductCacheUpdateCompletedEvent
    @Subscribe
    fun handleProductCacheUpdateCompletedEvent(event: ProductCacheUpdateCompletedEvent) {
        // A finished cache update reloads from the first page, so the grid shows the updated
        // cache.
        lifecycleScope.launch(Dispatchers.Default) {
            whenStarted {
                loadProducts()
            }
        }
    }

    // Handle ProductPriceUpdatedEvent
    @Subscribe
    fun handleProductPriceUpdatedEvent(event: ProductPriceUpdatedEvent) {
        // A price change only redraws the existing items.
        lifecycleScope.launch(Dispatchers.Default) {
            whenStarted {
                refreshUI()
            }
        }
    }

    // Handle RefreshProductsWithFilterEvent
    @Subscribe
    fun handleRefreshProductsWithFilterEvent(event: RefreshProductsWithFilterEvent) {
        // Triggers a full reload from the first page, just as a filter change does.
        lifecycleScope.launch(Dispatchers.Default) {
            whenStarted {
                loadProducts()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.inventory_content, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Cancels the running search and unregisters the barcode callback registered in onViewCreated.
     * It then clears every view reference and the search state, so a recreated view starts with an
     * empty list. Because refineFrag becomes null, the next setup creates a new refine fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (searchDeferred != null) {
            searchDeferred!!.cancel()
        }
        (barcodeController as BarcodeScannerController).unregister()
        searchDeferred = null

        _categoriesHolder = null
        _refineHolder = null
        _resultsCount = null
        _searchIcon = null
        _searchTextBox = null
        _categoriesSwitch = null
        _refineSwitch = null
        _productsGridView = null
        _loadingAnimation = null
        _node = null
        _metaData = null
        _products = null
        _adapter = null
        categoryPicker = null
        refineFrag = null
        txtCategoryName = null
        _filterDisplayFrag = null
        _isLoading = false
        _productCount = 0
    }

    /**
     * Expects the switches and holders to be bound. The visibility set by the switches is applied
     * again here. Products load only when the list is null or empty, so results already shown
     * survive a pause and resume.
     */
    override fun onResume() {
        super.onResume()

        // Restore the holder visibility from the selected switch
        if (_categoriesSwitch!!.isChecked) {
            _categoriesHolder!!.visibility = View.VISIBLE
            _refineHolder!!.visibility = View.GONE
        } else if (_refineSwitch!!.isChecked) {
            setRefineFilters()
        }

        lifecycleScope.launch {
            if (refineFrag != null) {
                refreshFilterControl()
            }

            if (_products == null || _products!!.size == 0) {
                loadProducts()
            }

        }
    }

    /**
     * Binds each view, wires the search triggers, and places the category picker, refine and
     * summary child fragments. It also builds the grid with its adapter and registers for barcode
     * scans.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _searchIcon = view.findViewById<TextView>(R.id.searchIcon)!!
        txtCategoryName = view.findViewById<TextView>(R.id.txtCategoryName)!!

        _searchIcon!!.setOnClickListener {
            lifecycleScope.launch { loadProducts(1) }
        }

        _searchTextBox = view.findViewById<EditText>(R.id.search_text_box)!!
        val emptyField: TextView = view.findViewById(R.id.emptyField)
        emptyField.setOnClickListener {
            lifecycleScope.launch { loadProducts(1) }
        }

        _searchTextBox!!.addTextChangedListener(ViewTextWatcher(emptyField, 1))

        // Only the key-down of Enter is consumed: it starts a first-page search and hides the
        // keyboard. Returning false for every other key lets the EditText handle it normally.
        _searchTextBox!!.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                val editText = v as EditText
                lifecycleScope.launch { loadProducts(1) }
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                true
            } else {
                false
            }
        })

        _categoriesHolder = view.findViewById<LinearLayout>(R.id.categoriesHolder)!!
        _refineHolder = view.findViewById<FrameLayout>(R.id.refineHolder)!!

        _categoriesSwitch = view.findViewById<RadioButton>(R.id.categoriesSwitch)!!
        _refineSwitch = view.findViewById<RadioButton>(R.id.refineSwitch)!!

        // The picker is told which category to select, using 0 when none has been searched. The ID
        // is narrowed to Int for the bundle.
        val nodeID = (if (_node == null) 0 else _node!!.getID()).toInt()
        val args = Bundle().apply {
            putInt("selected", nodeID)
        }

        val picker = CategoryPickerFragment().apply {
            arguments = args
        }
        categoryPicker = picker
        val selectionListener = CategorySelectionListener(this)
        // The picker's listener list is created when absent, so adding the selection listener
        // never hits a null list.
        var listeners = picker.listeners
        if (listeners == null) {
            listeners = ArrayList()
            picker.listeners = listeners
        }
        listeners.add(selectionListener)

        childFragmentManager.beginTransaction()
            .replace(R.id.categoriesHolder, categoryPicker!!, null)
            .commit()

        _categoriesSwitch!!.setOnClickListener {
            _categoriesHolder!!.visibility = View.VISIBLE
            _refineHolder!!.visibility = View.GONE
        }

        _refineSwitch!!.setOnClickListener {
            setRefineFilters()
        }

        _resultsCount = view.findViewById<TextView>(R.id.resultsCount)!!
        _productsGridView = view.findViewById<GridView>(R.id.productSearchGridView)!!
        // Single choice mode with the custom selector marks the one tapped product in the grid.
        _productsGridView!!.choiceMode = AbsListView.CHOICE_MODE_SINGLE

        _productsGridView!!.selector = ContextCompat.getDrawable(requireContext(), R.drawable.linearlayout_product_selector)

        _productsGridView!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            lifecycleScope.launch { ProductDetailOpener(this@InventoryContent, position)() }
        }

        _productsGridView!!.setOnScrollListener(ProductsScrollListener(this))

        if (_products == null) {
            _products = ArrayList<IProductDetails>()
        }
        // The adapter is built only when the grid has none, and it wraps the same _products list
        // created just above.
        if (_productsGridView!!.adapter == null) {
            _adapter = ProductGridAdapter(
                requireActivity(),
                current!!,
                _products
            )
            _productsGridView!!.adapter = _adapter
        }

        _loadingAnimation = view.findViewById<ProgressBar>(R.id.searchResultsLoadingAnimation)!!

        _loadingAnimation!!.visibility = View.GONE

        setupSearchFilterDisplayFragment()

        // Shows the stored count and category name again when a category is already known.
        if (_node != null) {
            updateResultsCount(_productCount)
        }

        (barcodeController as BarcodeScannerController).register(viewLifecycleOwner, BarcodeScanCallback(this, 0))
    }

    /**
     * Throws if called while no view exists, because the adapter is null then.
     */
    override fun refreshUI() {
        _adapter!!.notifyDataSetChanged()
    }
}
