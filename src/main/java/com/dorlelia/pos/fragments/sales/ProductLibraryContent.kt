/*
 * A sales-screen fragment that shows the product catalog as a searchable Compose grid inside a
 * view-based layout, with a search field, result count, sort popup and category navigation. Search
 * text, filters, category, sort, customer and refresh trigger live in the view model's LiveData;
 * the grid observes them and calls back into getProductPageFlow, which builds a product search
 * request, combines its results with active promotions and maps each product to a GridProduct.
 * handlePostSearch then shows the result count. updateGrid reruns the search by flipping a trigger
 * value. Barcode scans, cart changes and event-bus events all feed into the same view-model state.
 */
package com.dorlelia.pos.fragments.sales

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SwapVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.withResumed
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ProductLicenseType
import com.dorlelia.pos.fragments.CategoryQuickSelectorFragment
import com.dorlelia.pos.fragments.nav.ProductLibraryNav
import com.dorlelia.pos.fragments.salesV2.ProductGridComposablesKt
import androidx.compose.runtime.currentComposer
import com.dorlelia.pos.models.catalog.CatalogTreeNode
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.fromDomain
import com.dorlelia.pos.models.customer.mapToDomain
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.ProductPackage
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchParameterKey
import com.dorlelia.pos.salesv2.SalesFragment
import com.dorlelia.pos.salesv2.carts.persistence.toPricingProduct
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.domain.cart.models.SaleSortType
import net.elrozo.domain.cart.models.SaleUIStateForMetrics
import net.elrozo.domain.common.barcodes.BarcodeType
import net.elrozo.domain.common.productsearch.ProductSearchOption as PackageSearch
import net.elrozo.domain.common.productsearch.ProductLicenseType as SearchLicenseType
import unnamed.AnalyticEvent as Analytic
import unnamed.Analytics
import unnamed.AppContext as AppSession
import unnamed.AppContext
import unnamed.CartId
import unnamed.CatalogId
import unnamed.CategoryFilterChangedEvent as CategoryPickerTypeChangedEvent
import com.dorlelia.pos.fragments.sales.ProductSearchSortOption.CBDPercentage as CbdSort
import unnamed.FieldTextWatcher
import unnamed.GridProduct
import unnamed.BarcodeController as IBarcodeController
import unnamed.ICheckPromotionAppliesToProduct
import unnamed.HandlerChain as ICustomerIdentificationBarcodeParser
import unnamed.PromotionsSource as IGetActiveLineAppliedPromotions
import unnamed.IGetCurrentCartLiveData
import unnamed.ProductGetter as IGetProductsForSearch
import unnamed.MetrcRetailBarcode as MetrcRetailIdBarcodeData
import com.dorlelia.pos.fragments.sales.ProductSearchSortOption.Name as NameSort
import com.dorlelia.pos.fragments.sales.ProductSearchSortOption.NetWeight as NetWeightSort
import unnamed.PosTheme
import unnamed.PosTheme as PosThemeDefaults
import com.dorlelia.pos.fragments.sales.ProductSearchSortOption.Price as PriceSort
import unnamed.CandidateKey as PricingTier
import unnamed.ProductCacheUpdateCompletedEvent
import unnamed.ProductLibrary
import unnamed.ProductLibraryViewModel
import unnamed.ProductSearchFilterOptions2 as ProductSearchFilters
import unnamed.ProductSearchOptions as ProductSearchRequest
import unnamed.RangeFilter
import unnamed.PromotionLine as Promotion
import unnamed.MetrcPackageOption as RetailIdPackageSearch
import unnamed.CatalogNodeHolder as SalesConsoleCategoryChangedEvent
import unnamed.SkuBarcode as SkuBarcodeData
import unnamed.SortOptionKey
import unnamed.LibraryEntry
import com.dorlelia.pos.fragments.sales.ProductSearchSortOption.THCPercentage as ThcSort
import com.dorlelia.pos.fragments.sales.ProductSearchSortOption.TotalTHCPercentage as TotalThcSort
import unnamed.calculatePrice
import unnamed.formatCannabinoidRange
import unnamed.formatProductPrice
import unnamed.PosViewUtils.hideKeyboard
import com.squareup.otto.Subscribe
import unnamed.toBigDecimal as toJavaBigDecimal
import unnamed.toQuantity

/**
 * The grid that shows all of the products and that can be searched
 */
@OptIn(ExperimentalUuidApi::class, ExperimentalCoroutinesApi::class)
@AndroidEntryPoint
class ProductLibraryContent : Hilt_ProductLibraryContent(), ProductLibrary {
  /**
   * Container for the quick category selector, shown or hidden by refreshCategoryPickerUI; that
   * method dereferences it with !!, so it must not run before onCreateView has assigned it.
   */
  private var _quickCategorySelectorContainer: LinearLayout? = null
  /**
   * Result count label; while the most recent search is active, handlePostSearch writes each
   * emitted count into it.
   */
  @JvmField
  var _resultCount: TextView? = null
  /**
   * The search field; processBarcode writes scanned codes into it, and whether it has focus
   * decides which form of a scanned code is used.
   */
  @JvmField
  var _searchCondition: EditText? = null
  @JvmField
  var _searchIcon: TextView? = null
  /**
   * Root view cached across view recreations; onCreateView returns it as is, so the inflation,
   * listeners and sort view in that method run once per fragment instance.
   */
  private var _view: View? = null

  /**
   * observeScans delivers scans to processBarcode, and detectBarcodeTypes classifies the scanned
   * text there.
   */
  @Inject
  lateinit var barcodeController: IBarcodeController

  internal var cartId: Uuid? = null
  private var composeGrid: ComposeView? = null
  /**
   * Collector of the current search's count flow, kept so that a new search can cancel it and an
   * older search's counts can no longer overwrite the label.
   */
  private var countUpdatesJob: Job? = null
  /**
   * Customer of the current cart, set by the cart observer; it supplies the pricing tier for grid
   * prices and the license type for searches.
   */
  private var customer: Customer? = null

  /**
   * Set by setShouldRefresh. The next product-cache event sees it, clears it and skips saving the
   * current scroll position, so the stored position is kept as it was.
   */
  @JvmField
  var gridRequiresRefresh = false

  @Inject
  lateinit var iCheckPromotionAppliesToProduct: ICheckPromotionAppliesToProduct
  @Inject
  lateinit var iCustomerIdentificationBarcodeParser: ICustomerIdentificationBarcodeParser
  @Inject
  lateinit var iGetActiveLineAppliedPromotions: IGetActiveLineAppliedPromotions
  @Inject
  lateinit var iGetCurrentCartLiveData: IGetCurrentCartLiveData
  @Inject
  lateinit var iGetProductsForSearch: IGetProductsForSearch

  private var isCustomerMedical = false
  /**
   * Last text processBarcode put in the search field. Unlike pendingScanSearchText, clearSearch
   * does not reset it, so it remains as the fallback prefix for spotting a scan appended to an
   * earlier one.
   */
  private var lastDeliveredScanText: String? = null
  /**
   * Text of the latest scan; clearSearch resets it to null, and processBarcode checks it first
   * when looking for text appended after a previous scan.
   */
  var pendingScanSearchText: String? = null

  @Inject
  lateinit var productLibraryModel: IProductLibraryModel

  /**
   * Navigation child created by showNavFrag; refreshLibrary reads the grid's filter parameters
   * from it.
   */
  @JvmField
  var productLibraryNav: ProductLibraryNav? = null
  /**
   * Set only by a Metrc retail id scan and reset at the start of every scan; getProductPageFlow
   * uses it only while the search text still equals its retail id.
   */
  @JvmField
  var scannedRetailIdPackageSearchData: RetailIdPackageSearch? = null

  private var sortOptionComposeView: ComposeView? = null
  private var swipeRefresh: SwipeRefreshLayout? = null

  val viewModel: ProductLibraryViewModel by viewModels()

  /**
   * Selected catalog node, mirrored into viewModel.currentCategory; the grid composes nothing
   * while that value is null.
   */
  var _currentCategory: CatalogTreeNode? = null

  internal val currentCustomer: Customer?
    get() = customer

  companion object {
    /** A sort popup row's click (CoroutineSwitchTask kind 21): the choice is applied, then the popup closes. */
    @JvmStatic
    fun onContentAction(onSelect: Function1<Any?, Unit>, option: LibraryEntry, onDismiss: Function0<Unit>): Unit {
      onSelect(option)
      onDismiss()
    }

    /**
     * A sort popup row recomposed on its own (ActionInvoker4 kind 6, the row's restart): the row is
     * drawn again with the same text, selection and click. The compiler adds the composer and its
     * flags after [changed] (the restarted row's own flags, which the row recomputes).
     */
    @JvmStatic
    @Composable
    fun invokeSortOptionComposable(content: ProductLibraryContent, text: String, selected: Boolean, onClick: Function0<Unit>, @Suppress("UNUSED_PARAMETER") changed: Int): Any {
      content.SortOption(text, selected, onClick)
      return Unit
    }
  }

  init {
    // Set on the base class so the @Subscribe handlers below stay registered while the fragment is
    // stopped; each handler then defers its UI work with withResumed until the fragment is
    // resumed.
    listensToEventsWhenStopped = true
  }

  /**
   * Reading falls back to NONE while the LiveData holds no value. Writing uses setValue on the
   * main thread, as LiveData requires; from other threads it uses postValue, which applies
   * asynchronously and keeps only the last posted value if several arrive before the main thread
   * runs.
   */
  override var filterOptions: ProductSearchFilterOptions?
    get() = viewModel.filterOptions.value ?: ProductSearchFilterOptions.NONE
    set(value) {
      // handle live data on main thread or background thread
      if (Looper.myLooper() == Looper.getMainLooper()) {
        viewModel.filterOptions.value = value
      } else {
        viewModel.filterOptions.postValue(value)
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Automatically select the first category
    initializeCategory()
  }

  /**
   * Initialize the first category in the catalog tree
   */
  internal fun initializeCategory() {
    // Selects the catalog's first node. With an empty catalog the category stays null, so the grid
    // stays empty until a category-changed event supplies one.
    val productCategories = productLibraryModel.productCategories
    if (productCategories.isNotEmpty()) {
      _currentCategory = productCategories[0]
      viewModel.currentCategory.value = _currentCategory
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _view?.let { return it }

    _view = inflater.inflate(R.layout.product_library_content, container, false)
    // The !! here and on the following lookups means the layout must contain each of these ids, or
    // inflation ends with a NullPointerException.
    _resultCount = _view?.findViewById<TextView>(R.id.resultCount)!!

    _quickCategorySelectorContainer = _view?.findViewById<LinearLayout>(R.id.QuickCategorySelectorContainer)!!

    // based on the user settings we either display the quick category selector or hide it
    refreshCategoryPickerUI()

    val clearSearchButton = _view?.findViewById<TextView>(R.id.emptyField)!!
    // Clearing the field alone is not relied on to search again; updateGrid reruns the search with
    // the now-empty text.
    clearSearchButton.setOnClickListener {
      _searchCondition?.setText("")
      updateGrid()
    }

    _searchCondition = _view?.findViewById<EditText>(R.id.search_text_box)!!.apply {
      // Makes the keyboard show a Done action, which is handled by the SearchEditorActionListener
      // attached below.
      imeOptions = EditorInfo.IME_ACTION_DONE
    }

    swipeRefresh = _view?.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)!!

    _searchCondition!!.addTextChangedListener(FieldTextWatcher(this, clearSearchButton))
    _searchCondition!!.setOnEditorActionListener(SearchEditorActionListener(this))

    // hide the keyboard once the search field loses focus
    _searchCondition?.setOnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        hideKeyboard(requireActivity(), _searchCondition!!)
      }
    }

    _searchIcon = _view?.findViewById<TextView>(R.id.searchIcon)!!.also {
      it.setOnClickListener {
        // Clicks run a search only while the icon is enabled; the search is launched in the view
        // lifecycle scope, so it is dropped if the view is destroyed.
        if (_searchIcon!!.isEnabled) {
          viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { updateGrid() }
        }
      }
    }

    // The grid/list radio group stays hidden; the list-or-grid choice comes from device settings,
    // read in onResume.
    _view?.findViewById<RadioGroup>(R.id.viewChangeRadioGroup)!!.visibility = View.GONE

    showNavFrag()

    // Sort option selector, shown when the layout has one
    var showSortDialog by mutableStateOf(false)
    val sortView = _view!!.findViewById<ComposeView?>(R.id.sortOptionComposeView)
    sortOptionComposeView = sortView
    sortView?.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      // showSortDialog is declared outside setContent, so the box's click and the popup's dismiss
      // both read and write the same state, and changing it recomposes this content.
      setContent {
        // The initial key is the inverse of the key-to-option mapping in the popup callback. For
        // example, a saved Price(Descending) shows Price and Price(Ascending) shows PriceReversed.
        // NetWeight has no key and shows Name. Because of remember, it is computed only once per
        // composition.
        var selectedSortOption by remember {
          mutableStateOf<SortOptionKey>(
            when (val option = viewModel.sortOption.value) {
              is ProductSearchSortOption.Name ->
                if (option.sortDirection == ProductSearchSortDirection.Ascending) SortOptionKey.Name else SortOptionKey.NameReversed
              is ProductSearchSortOption.Price ->
                if (option.sortDirection == ProductSearchSortDirection.Ascending) SortOptionKey.PriceReversed else SortOptionKey.Price
              is ProductSearchSortOption.CBDPercentage ->
                if (option.sortDirection == ProductSearchSortDirection.Ascending) SortOptionKey.CbdPercentage else SortOptionKey.CbdPercentageReversed
              is ProductSearchSortOption.THCPercentage ->
                if (option.sortDirection == ProductSearchSortDirection.Ascending) SortOptionKey.ThcPercentageReversed else SortOptionKey.ThcPercentage
              is ProductSearchSortOption.TotalTHCPercentage ->
                if (option.sortDirection == ProductSearchSortDirection.Ascending) SortOptionKey.TotalThcPercentageReversed else SortOptionKey.TotalThcPercentage
              is ProductSearchSortOption.NetWeight -> SortOptionKey.Name
              null -> SortOptionKey.Name
            }
          )
        }
        PosTheme {
          Box(modifier = Modifier.clickable { showSortDialog = true }.testTag("SortOptionBox")) {
            Row(modifier = Modifier.fillMaxSize()) {
              Icon(
                imageVector = Icons.Rounded.SwapVert,
                contentDescription = stringResource(R.string.all_NA),
                modifier = Modifier.size(32.dp).align(Alignment.CenterVertically).padding(end = 0.dp),
                tint = MaterialTheme.colorScheme.primary
              )
              Text(
                text = getString(selectedSortOption.titleRes),
                modifier = Modifier.align(Alignment.CenterVertically).widthIn(min = 130.dp).testTag("SortOptionSelectedText"),
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displaySmall
              )
            }
          }
          // The popup is in the composition only while the flag is set; closing it removes it
          // entirely.
          if (showSortDialog) {
            SortOptionsPopup(
              selectedSortOption,
              { key ->
                selectedSortOption = key
                // Plain keys do not share one direction. Name and CbdPercentage mean ascending,
                // while Price, ThcPercentage and TotalThcPercentage mean descending, with their
                // Reversed keys being ascending. For example, PriceReversed becomes
                // Price(Ascending).
                val sortOption = when (key) {
                  SortOptionKey.Name -> ProductSearchSortOption.Name(ProductSearchSortDirection.Ascending)
                  SortOptionKey.NameReversed -> ProductSearchSortOption.Name(ProductSearchSortDirection.Descending)
                  SortOptionKey.Price -> ProductSearchSortOption.Price(ProductSearchSortDirection.Descending)
                  SortOptionKey.PriceReversed -> ProductSearchSortOption.Price(ProductSearchSortDirection.Ascending)
                  SortOptionKey.ThcPercentage -> ProductSearchSortOption.THCPercentage(ProductSearchSortDirection.Descending)
                  SortOptionKey.ThcPercentageReversed -> ProductSearchSortOption.THCPercentage(ProductSearchSortDirection.Ascending)
                  SortOptionKey.TotalThcPercentage -> ProductSearchSortOption.TotalTHCPercentage(ProductSearchSortDirection.Descending)
                  SortOptionKey.TotalThcPercentageReversed -> ProductSearchSortOption.TotalTHCPercentage(ProductSearchSortDirection.Ascending)
                  SortOptionKey.CbdPercentage -> ProductSearchSortOption.CBDPercentage(ProductSearchSortDirection.Ascending)
                  SortOptionKey.CbdPercentageReversed -> ProductSearchSortOption.CBDPercentage(ProductSearchSortDirection.Descending)
                }
                // setSortOption updates viewModel.sortOption, which the grid observes and searches
                // again, and also updates the SalesFragment's sortType. The local key above was
                // already updated so the label changes at once.
                setSortOption(sortOption)
              },
              { showSortDialog = false }
            )
          }
        }
      }
    }

    return _view
  }

  override fun onResume() {
    super.onResume()

    _searchCondition?.let { field ->
      hideKeyboard(requireActivity(), field)
    }

    // Re-read on every resume, so a changed device setting takes effect when the screen returns;
    // the observer in setupComposeGrid passes the value on to the SalesFragment's metrics state.
    viewModel.isListView.value = AppContext.deviceSettings.isProductGridListView()

    composeGrid?.disposeComposition()
    sortOptionComposeView?.disposeComposition()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Passes the cached root rather than the view parameter; they are the same object, because
    // onCreateView always returns _view.
    setupComposeGrid(_view)

    // The customer's lastUpdated is cleared before distinctUntilChanged compares pairs, so a cart
    // update that changes only that timestamp (for the same cart id) does not reach the observer
    // again.
    iGetCurrentCartLiveData.cartLiveData
      .map { cart -> CartId(cart.id) to cart.customer?.copy(lastUpdated = null) }
      .distinctUntilChanged()
      .observe(viewLifecycleOwner) { (cartIdValue, cartCustomer) ->
        val loadedCartId = cartIdValue.id
        // True whenever the cart's customer profile has a medical license; no customer counts as
        // not medical.
        isCustomerMedical = cartCustomer?.profile?.medicalLicense != null
        customer = cartCustomer?.let { fromDomain(it) }

        // LiveData notifies observers even when the new value equals the old one, so each id is
        // written only when it changed, which keeps the grid from searching again for nothing.
        if (viewModel.customerId.value != cartCustomer?.profile?.id?.toJavaUuid()) {
          viewModel.customerId.value = cartCustomer?.profile?.id?.toJavaUuid()
        }
        if (viewModel.customerPricingTierId.value != cartCustomer?.profile?.pricingTier?.id) {
          viewModel.customerPricingTierId.value = cartCustomer?.profile?.pricingTier?.id
        }

        // Each distinct cart or customer change starts the cart switch task on the main thread
        // within the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
          ProductLibraryContentCartSwitchTask(this@ProductLibraryContent, loadedCartId).run()
        }
      }
    // Scans arrive with only the decoded text, so processBarcode's field text argument stays empty
    // and neither of its field-text rules applies.
    barcodeController.observeScans(viewLifecycleOwner) { barcode -> processBarcode(barcode) }
  }

  // region Compose Grid

  private fun setupComposeGrid(view: View?) {
    composeGrid = view?.findViewById(R.id.compose_product_grid)

    // The safe cast makes this a no-op unless the grandparent fragment is a SalesFragment;
    // otherwise that fragment's metrics state follows the list or grid choice.
    viewModel.isListView.observe(viewLifecycleOwner) { isListView ->
      (parentFragment?.parentFragment as? SalesFragment)?.uiStateForMetrics =
        if (isListView) SaleUIStateForMetrics.ComposeList else SaleUIStateForMetrics.ComposeGrid
    }

    // Every LiveData read here is state, so a change to any of them recomposes ProductGridView
    // with new arguments; flipping searchTrigger is how updateGrid forces a new search.
    composeGrid?.setContent {
      val searchText = viewModel.searchText.observeAsState().value
      val filterParameters = viewModel.filterParameters.observeAsState().value
      // With no category, the content ends early and the grid is not composed at all.
      val category = viewModel.currentCategory.observeAsState().value ?: return@setContent
      val isRefreshing = viewModel.isRefreshing.observeAsState().value
      val searchTrigger = viewModel.searchTrigger.observeAsState().value
      val customerId = viewModel.customerId.observeAsState().value
      val customerPricingTierId = viewModel.customerPricingTierId.observeAsState().value
      val sortOption = viewModel.sortOption.observeAsState().value
      val filterOptions = viewModel.filterOptions.observeAsState().value
      val gridScrollPosition = viewModel.gridScrollPosition.observeAsState().value
      val isListView = viewModel.isListView.observeAsState().value

      ProductGridComposablesKt.ProductGridView(
        { text, parameters, categoryNode, sort, options ->
          logger.debug("searching $text, $parameters, ${categoryNode.id}")
          // Created per search; getProductPageFlow writes the first page's first product into it,
          // and handlePostSearch receives it along with the count flow.
          val firstProductFlow = MutableStateFlow<GridProduct?>(null)
          // The flow builder defers the search until the grid collects it. handlePostSearch runs
          // after the page flow is built and before it is emitted, and flattenMerge turns the
          // single emitted page flow into the pages themselves.
          flow {
            val (productPageFlow, productCountFlow) =
              getProductPageFlow(text, parameters, categoryNode, sort, firstProductFlow, options)
            handlePostSearch(text, productCountFlow, firstProductFlow, scannedRetailIdPackageSearchData)
            emit(productPageFlow)
          }.flattenMerge()
        },
        searchText ?: "",
        filterParameters ?: emptyMap(),
        isRefreshing ?: false,
        searchTrigger ?: false,
        category,
        customerId?.toKotlinUuid(),
        customerPricingTierId,
        sortOption,
        filterOptions,
        { productId -> openProductInfo(productId) },
        { libraryUid, packageLibraryUid, qty, source -> addProductToCart(libraryUid, packageLibraryUid, qty, source) },
        { shouldSaveScrollState ->
          viewModel.isRefreshing.value = true
          // Scroll position is saved only for the placeholder refresh path, which is also the only
          // path logged to analytics below.
          if (shouldSaveScrollState) saveCurrentGridScrollState()

          viewLifecycleOwner.lifecycleScope.launch {
            updateGrid()
            // updateGrid only flips the trigger and does not wait for the search, so isRefreshing
            // returns to false right after the new search is requested.
            viewModel.isRefreshing.value = false
          }

          if (shouldSaveScrollState) {
            Analytics.getInstance().log(Analytic(AnalyticEventName.GridRefreshedFromPlaceholder))
          }
        },
        { message -> logger.debug(message) },
        { gridState ->
          val previousPosition: Pair<Int?, Int?> = viewModel.gridScrollPosition.value ?: Pair(null, null)
          // On each new grid state the state is stored, and the previous index and offset, when
          // both are known, are written again. Because LiveData notifies even for equal values,
          // the grid receives the saved position anew; the next callback resets the position to 0
          // to 0.
          val (previousIndex, previousOffset) = previousPosition
          viewModel.gridState = gridState
          if (previousIndex != null && previousOffset != null) {
            viewModel.gridScrollPosition.value = previousIndex to previousOffset
          }
        },
        gridScrollPosition,
        { viewModel.gridScrollPosition.value = 0 to 0 },
        isListView ?: false,
        currentComposer,
        0,
      )
    }
  }

  /**
   * Also forgets the latest scan, so the next scan's appended-text check falls back to
   * lastDeliveredScanText.
   */
  fun clearSearch() {
    pendingScanSearchText = null
    _searchCondition?.setText("")
    updateGrid()
  }
  // endregion

  /**
   * By changing the value, we trigger the LiveData to inform all the observers
   */
  fun updateGrid() {
    // Nothing happens while searchTrigger holds no value; otherwise each call flips it, for
    // example false to true, which changes the grid's searchTrigger argument and starts a new
    // search.
    if (viewModel.searchTrigger.value != null) {
      viewModel.searchTrigger.value = !viewModel.searchTrigger.value!!
    }
  }

  /**
   * Stores the first visible item index and its scroll offset; with no grid state yet, it stores 0
   * to 0.
   */
  fun saveCurrentGridScrollState() {
    viewModel.gridScrollPosition.value =
      viewModel.gridState?.let { gridState ->
        gridState.firstVisibleItemIndex to
        gridState.firstVisibleItemScrollOffset
      } ?: (0 to 0)
  }

  @Composable
  fun SortOption(text: String, selected: Boolean, onClick: () -> Unit) {
    // The whole row is one selectable click target; the RadioButton below has a null onClick, so
    // it only displays the state and does not handle clicks itself.
    Row(
      modifier = Modifier
        .selectable(selected = selected, onClick = onClick)
        .fillMaxWidth()
        .padding(vertical = 8.dp)
        .testTag("SortOptionPopupList"),
      verticalAlignment = Alignment.CenterVertically
    ) {
      RadioButton(selected = selected, onClick = null)
      Spacer(Modifier.size(4.dp))
      Text(
        text = text,
        modifier = Modifier.testTag("SortOptionPopupSelectText"),
        color = MaterialTheme.colorScheme.onSurface,
        style = PosThemeDefaults.typography.body
      )
    }
  }

  @Composable
  fun SortOptionsPopup(selectedOption: SortOptionKey, onSelect: (SortOptionKey) -> Unit, onDismiss: () -> Unit) {
    // IntOffset is in pixels, so the popup sits 20 px right of and below the anchor's top start.
    // With clipping disabled it may extend past the window edges, and a tap outside calls
    // onDismiss.
    Popup(
      alignment = Alignment.TopStart,
      offset = IntOffset(20, 20),
      onDismissRequest = { onDismiss() },
      properties = PopupProperties(clippingEnabled = false)
    ) {
      Surface(shape = MaterialTheme.shapes.medium) {
        Column(modifier = Modifier.padding(8.dp).width(IntrinsicSize.Max).testTag("SortOptionPopup")) {
          // One row per SortOptionKey.all entry, in that order. A row click applies the choice and
          // then closes the popup.
          for (option in SortOptionKey.all) {
            SortOption(
              getString(option.titleRes),
              selectedOption == option,
              {
                onSelect(option)
                onDismiss()
              }
            )
          }
        }
      }
    }
  }

  // region Product Library Navigation
  fun refreshCategoryPickerUI() {
    // The == true comparison treats a missing active device as not using quick select. Each call
    // replaces the container's fragment with a new CategoryQuickSelectorFragment.
    if (AppContext.getActivePosDevice()?.useQuickCategorySelect() == true) {
      childFragmentManager.commit {
        replace(R.id.QuickCategorySelectorContainer, CategoryQuickSelectorFragment())
      }
      _quickCategorySelectorContainer!!.visibility = View.VISIBLE
      return
    }
    _quickCategorySelectorContainer!!.visibility = View.GONE
  }
  // endregion

  fun requireParentFrag(): Fragment {
    // Goes two parent levels up; requireParentFragment throws IllegalStateException if either
    // level has no parent.
    return current.requireParentFragment().requireParentFragment()
  }

  private fun showNavFrag() {
    childFragmentManager.commit {
      // A new nav fragment replaces whatever is in the container under the tag "nav", and the
      // field now points to this instance.
      val nav = ProductLibraryNav()
      productLibraryNav = nav
      replace(R.id.navFragmentLayout, nav, "nav")
    }
  }

  private fun addProductToCart(libraryUid: Uuid, packageLibraryUid: String?, qty: String?, source: ProductPackage?) {
    // Runs in the view lifecycle scope, so an add that is still in progress is cancelled if the
    // view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch { addProductToCartInternal(libraryUid, packageLibraryUid, qty, source) }
  }

  private suspend fun addProductToCartInternal(libraryUid: Uuid, packageLibraryUid: String?, qty: String?, source: ProductPackage?) = addProductToCartLambda(libraryUid, packageLibraryUid, qty, source)

  private fun openProductInfo(packageLibraryUid: Uuid) {
    // Product info is loaded on the IO dispatcher through OpenProductInfoTask.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { openProductInfoInternal(packageLibraryUid) }
  }

  // Creates and sends product information intent
  private suspend fun openProductInfoInternal(packageLibraryUid: Uuid) = OpenProductInfoTask(packageLibraryUid, this).run()

  internal fun handlePostSearch(
    searchText: String,
    productCountFlow: Flow<*>,
    firstProductFlow: Flow<GridProduct?>,
    retailIdPackageSearch: RetailIdPackageSearch?
  ) {
    // Cancels the previous search's count collector first, so only the newest search's counts
    // reach the label.
    countUpdatesJob?.cancel()
    // lifecycleScope runs on the main dispatcher, so the label is updated on the main thread; this
    // scope follows the fragment rather than its view.
    countUpdatesJob = lifecycleScope.launch {
      productCountFlow.collect { count -> _resultCount?.text = count.toString() }
    }
    lifecycleScope.launch { onSearchCompleted(productCountFlow, searchText, firstProductFlow, retailIdPackageSearch) }
  }

  private suspend fun onSearchCompleted(
    productCountFlow: Flow<*>,
    searchText: String,
    firstProductFlow: Flow<GridProduct?>,
    retailIdPackageSearch: RetailIdPackageSearch?
  ) {
    // The cast is unchecked because of generic erasure; if a non-Int value were emitted, it would
    // fail only where it is consumed. The work then goes to the overload that takes the count flow
    // first.
    @Suppress("UNCHECKED_CAST")
    handlePostSearch(productCountFlow as Flow<Int?>, searchText, firstProductFlow, retailIdPackageSearch)
  }

  internal fun mapIProductDetailsToGridProduct(details: IProductDetails, promotions: List<Promotion>): GridProduct {
    // Prices are worked out for a zero quantity, and the same pricing product is used for the
    // image URL and for the promotion checks below.
    val pricingProduct = details.toPricingProduct(BigDecimal.ZERO.toQuantity())
    val pricingTier = currentCustomer?.mapToDomain()?.profile?.pricingTier?.let { PricingTier(it.id) }
    // A product with no base regular price gets no calculated price, so its price text is
    // formatted from a null amount and it is never shown as discounted.
    val price = if (details.baseRegularPrice == null) null else calculatePrice(pricingTier, pricingProduct)
    val productId = details.catalogItemId.toKotlinUuid()
    val name = details.name
    val priceText = formatProductPrice(details, price?.price?.amount?.toJavaBigDecimal(), null, null)
    val imageUrl = pricingProduct.imageUrl ?: ""

    // When total THC from packages is enabled, the percent-type Total THC values of every
    // available package are gathered. Packages with no cannabinoid data contribute nothing.
    val totalThcValues = if (AppSession.instance.isTotalThcFromPackagesEnabled()) {
      details.availablePackageIds.flatMap { productPackage ->
        productPackage.cannabinoids?.allCanabinoids?.filter {
          it.cannabinoidType == "Total THC" && it.measurementType == "Percent"
        } ?: emptyList()
      }
    } else {
      emptyList()
    }

    val thcText = if (totalThcValues.isNotEmpty()) {
      // The range runs from the smallest minimum to the largest maximum. For example, packages at
      // 18–20% and 22–25% give Total THC 18 to 25 with "%".
      formatCannabinoidRange(
        totalThcValues.minOf { it.minValue },
        totalThcValues.maxOf { it.maxValue },
        "Total THC: ",
        "%"
      )
    } else {
      // Used when no package Total THC values are found (or the setting is off); it takes the
      // product's own THC range and unit, with an empty unit when none is set.
      formatCannabinoidRange(
        details.canabinoids?.minTHC,
        details.canabinoids?.maxTHC,
        "THC: ",
        details.canabinoids?.thcUnit ?: ""
      )
    }
    val cbdText = formatCannabinoidRange(
      details.canabinoids?.minCBD,
      details.canabinoids?.maxCBD,
      "CBD: ",
      details.canabinoids?.cbdUnit ?: ""
    )

    val isDiscounted = price != null && price.isDiscounted
    val defaultPackageNumber = details.defaultPackageNumber
    val defaultProductPackage = details.defaultProductPackage
    // Stock at or below zero counts as out of stock only for stocked items. For example, quantity
    // 0 with isNonStock true is not marked out of stock.
    val isOutOfStock = details.quantityInStockInBaseUnits <= 0L && !details.isNonStock

    // Only promotions that apply to this product and are marked to show on products contribute
    // their names.
    val promotionNames = promotions
      .filter { iCheckPromotionAppliesToProduct(it, pricingProduct) }
      .filter { it.showOnProduct }
      .map { it.name }

    return GridProduct(
      productId, name, priceText, imageUrl, thcText, cbdText, isDiscounted,
      defaultProductPackage, defaultPackageNumber, details.defaultParentPackageNumber,
      promotionNames, isOutOfStock
    )
  }

  suspend fun getProductPageFlow(
    searchText: String,
    filterParameters: Map<ProductSearchParameterKey, String>,
    categoryNode: CatalogTreeNode,
    sortOption: ProductSearchSortOption?,
    firstProductFlow: MutableStateFlow<GridProduct?>,
    filterOptions: ProductSearchFilterOptions?
  ) = withContext(Dispatchers.IO) {
    // All of the request building runs on the IO dispatcher.
    val customerDomain = currentCustomer?.mapToDomain()

    val sort = sortOption?.let { option ->
      when (option) {
        is ProductSearchSortOption.CBDPercentage -> CbdSort(option.sortDirection.toDomainSortDirection())
        is ProductSearchSortOption.Name -> NameSort(option.sortDirection.toDomainSortDirection())
        is ProductSearchSortOption.NetWeight -> NetWeightSort(option.sortDirection.toDomainSortDirection())
        is ProductSearchSortOption.Price -> PriceSort(option.sortDirection.toDomainSortDirection())
        is ProductSearchSortOption.THCPercentage -> ThcSort(option.sortDirection.toDomainSortDirection())
        is ProductSearchSortOption.TotalTHCPercentage -> TotalThcSort(option.sortDirection.toDomainSortDirection())
      }
    }

    // When filterOptions is null, the DEFAULT filters are used below.
    val filters = filterOptions?.let { options ->
      ProductSearchFilters(
        options.categoryId,
        options.catalogIds.map { CatalogId(it.toKotlinUuid()) },
        options.supplierIds,
        options.manufacturerIds,
        when (options.licenseType) {
          ProductLicenseType.Medical -> SearchLicenseType.Medical
          ProductLicenseType.Recreational -> SearchLicenseType.Recreational
          ProductLicenseType.Both -> SearchLicenseType.Both
        },
        options.UPCs,
        options.hideOutOfStock,
        options.isOnPromotion,
        options.strains,
        options.packageStrains,
        options.strainTypes,
        options.regularPrice?.toDomainFilterRange(),
        options.netWeight?.toDomainFilterRange(),
        options.thcPercent?.toDomainFilterRange(),
        options.cbdPercent?.toDomainFilterRange(),
        options.totalThcPercent?.toDomainFilterRange()
      )
    }

    // the scanned retail id only applies while the search text is still that retail id
    val packageSearch: PackageSearch =
      scannedRetailIdPackageSearchData?.takeIf { it.retailId == searchText } ?: PackageSearch.NoneOption.INSTANCE

    // A blank search text falls back to the SearchTerm filter parameter, and then to an empty
    // string.
    var term = searchText
    if (term.isBlank()) {
      term = filterParameters[ProductSearchParameterKey.SearchTerm] ?: ""
    }
    // The category id always comes from the node (which must not be null), catalog ids are
    // cleared, and the license type follows the cart customer. For example, a customer with a
    // medical license searches Medical, and no customer searches Recreational.
    val categoryFilters = (filters ?: ProductSearchFilters.DEFAULT).copy(
      categoryId = categoryNode.id!!,
      catalogIds = emptyList(),
      licenseType = if (customerDomain?.profile?.medicalLicense == null) SearchLicenseType.Recreational else SearchLicenseType.Medical
    )
    // With no sort chosen, the request sorts by name ascending.
    var request = ProductSearchRequest(term, packageSearch, categoryFilters, sort ?: NameSort(ProductSearchSortDirection.Ascending))

    val entries = filterParameters.entries.iterator()
    // Only the first entry, in the map's iteration order, can change the request. Each such change
    // starts from categoryFilters, so a license-type parameter replaces the customer-based
    // license.
    if (entries.hasNext()) {
      val entry = entries.next()
      request = when (entry.key) {
        is ProductSearchParameterKey.SearchTerm -> request
        ProductSearchParameterKey.InputMethod, ProductSearchParameterKey.OrderBy -> request
        ProductSearchParameterKey.ProductLicenseType ->
          request.copy(filters = categoryFilters.copy(licenseType = SearchLicenseType.valueOf(entry.value)))
        ProductSearchParameterKey.ManufacturerIds ->
          request.copy(filters = categoryFilters.copy(manufacturerIds = Regex(",").split(entry.value).map { it.toInt() }))
        ProductSearchParameterKey.UPC ->
          request.copy(filters = categoryFilters.copy(upcs = Regex(",").split(entry.value).toList()))
        ProductSearchParameterKey.VendorIds ->
          request.copy(filters = categoryFilters.copy(supplierIds = Regex(",").split(entry.value).map { it.toInt() }))
        ProductSearchParameterKey.HideOutOfStock ->
          request.copy(filters = categoryFilters.copy(hideOutOfStock = entry.value.toBoolean()))
      }
    } else {
      request.copy(
        filters = categoryFilters.copy(
          licenseType = if (customerDomain?.profile?.medicalLicense == null) SearchLicenseType.Recreational else SearchLicenseType.Medical
        )
      )
    }

    // The search returns the products flow and a separate count flow; the count flow is returned
    // as is for handlePostSearch.
    val (productsFlow, productCountFlow) = iGetProductsForSearch(request)

    // Captured by the map below, so only the first page sets firstProductFlow. If that page is
    // empty, it sets null and later pages do not change it.
    var firstProductDelivered = false
    // combine pairs the latest promotions with the latest products, so a new emission from either
    // produces a new page.
    val productPageFlow = iGetActiveLineAppliedPromotions.activeLineAppliedPromotions
      .combine(productsFlow) { promotions, products -> promotions to products }
      .map { (promotions, products) ->
        val gridProducts = products.map { mapIProductDetailsToGridProduct(it, promotions) }
        // combine emits nothing until both the promotions flow and the products flow have emitted
        // at least once.
        if (!firstProductDelivered) {
          firstProductDelivered = true
          firstProductFlow.value = gridProducts.firstOrNull()
        }
        gridProducts
      }
    productPageFlow to productCountFlow
  }

  fun destroy() {}

  override fun setShouldRefresh() {
    gridRequiresRefresh = true
  }

  override fun refreshLibrary() {
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
      // Without a nav fragment the parameters become empty. The new value reaches the grid as its
      // filterParameters argument and starts a new search.
      viewModel.filterParameters.value =
          (productLibraryNav?.getFilterParameters() ?: emptyMap())
    }
  }

  @Subscribe
  fun handleCategoryPickerTypeChangedEvent(event: CategoryPickerTypeChangedEvent?) {
    lifecycleScope.launch(Dispatchers.Main) {
      // withResumed suspends until the fragment is resumed, so events that arrive while it is
      // stopped take effect on the next resume.
      withResumed {
        refreshCategoryPickerUI()
      }
    }
  }

  @Subscribe
  fun handleProductCacheUpdateCompletedEvent(event: ProductCacheUpdateCompletedEvent?): Job {
    return lifecycleScope.launch(Dispatchers.Main) {
      withResumed {
        // Normally the current scroll position is saved before the search runs again; after
        // setShouldRefresh, the flag is consumed instead and the saved position is left unchanged.
        if (!gridRequiresRefresh) {
          saveCurrentGridScrollState()
        } else {
          gridRequiresRefresh = false
        }
        updateGrid()
      }
    }
  }

  @Subscribe
  fun handleSalesConsoleCategoryChanged(event: SalesConsoleCategoryChangedEvent) {
    lifecycleScope.launch(Dispatchers.Main) {
      withResumed {
        // The category is stored in both the field and the view model, and updateGrid then forces
        // a search even when the same node is chosen again.
        _currentCategory = event.node
        viewModel.currentCategory.value = _currentCategory
        updateGrid()
      }
    }
  }

  fun processBarcode(svcId: String, deviatext: String = "") {
    _searchCondition?.text?.toString()
    // The field-text rules below apply only while the search field has focus.
    val inputFieldHasFocus = _searchCondition?.hasFocus() == true

    // When the search field has focus, its text may hold the scanned code including the letter
    // suffix; prefer that form when its digits are exactly the scanned digits.
    val useDeviatext = inputFieldHasFocus &&
        deviatext.length > svcId.length &&
        deviatext.any { it.isLetter() } &&
        svcId.all { it.isDigit() } &&
        deviatext.filter { it.isDigit() } == svcId

    // For example, a scan "12345" with field text "12345A" uses "12345A": the field text is
    // longer, contains a letter, and its digits equal the all-digit scan.
    var raw = if (useDeviatext) deviatext else svcId

    // The field may still contain the previous scan; look at the text appended after it.
    if (!useDeviatext && inputFieldHasFocus && svcId.all { it.isDigit() } && deviatext.any { it.isLetter() }) {
      // For example, a previous scan "11111B", field text "11111B22222C" and scan "22222" give
      // appended text "22222C", whose digits match, so "22222C" is searched.
      val previousScan = pendingScanSearchText ?: lastDeliveredScanText
      if (previousScan != null && deviatext.startsWith(previousScan) && deviatext.length > previousScan.length) {
        val appended = deviatext.substring(previousScan.length)
        if (appended.any { it.isLetter() } && appended.filter { it.isDigit() } == svcId) {
          raw = appended
        }
      }
    }

    // Returns a map keyed by the detected types; the text may match several of them.
    val barcodeResults = barcodeController.detectBarcodeTypes(
      raw,
      listOf(BarcodeType.SKU, BarcodeType.GS1, BarcodeType.MetrcRetailId)
    )
    // Cleared on every scan, so a retail id search applies only to the scan that produced it.
    scannedRetailIdPackageSearchData = null

    if (barcodeResults.isNotEmpty()) {
      // When several types match, SKU wins over GS1, and GS1 wins over the Metrc retail id.
      when {
        // sku
        barcodeResults.containsKey(BarcodeType.SKU) -> {
          raw = (barcodeResults[BarcodeType.SKU] as SkuBarcodeData).sku
        }
        // serial
        barcodeResults.containsKey(BarcodeType.GS1) -> {
          // A text that cannot be formatted as a package number becomes an empty search.
          raw = ProductPackage.formatPackageNumber(raw) ?: ""
        }
        // retail id
        barcodeResults.containsKey(BarcodeType.MetrcRetailId) -> {
          val metrcBarcodeData = barcodeResults[BarcodeType.MetrcRetailId]!! as MetrcRetailIdBarcodeData
          raw = metrcBarcodeData.retailId
          // Records the retail id with its package tag and position, so getProductPageFlow can
          // search by package while the search text equals this retail id.
          scannedRetailIdPackageSearchData =
            RetailIdPackageSearch(raw, metrcBarcodeData.packageLabel, metrcBarcodeData.serial)
        }
      }
    }

    // only update the bar text if the entered data is different to that which is in the bar
    if (_searchCondition?.text.toString() != raw) {
      // Changing the field's text is left to drive the search; when the text is already equal,
      // updateGrid reruns the search directly so the same scan still searches again.
      _searchCondition?.setText(raw)
    } else {
      updateGrid()
    }
    // Both scan memories are set, and the one used as the prefix for the next scan's appended-text
    // check is chosen in processBarcode.
    pendingScanSearchText = raw
    lastDeliveredScanText = raw
  }

  override fun setSortOption(option: ProductSearchSortOption) {
    viewModel.sortOption.value = option
    // The view model is updated before this cast, so if the grandparent is not a SalesFragment,
    // the sort still reaches the grid before a ClassCastException is thrown.
    val salesFragment = requireParentFrag() as SalesFragment
    salesFragment.sortType = when (option) {
      is ProductSearchSortOption.CBDPercentage -> {
        when (option.sortDirection) {
          ProductSearchSortDirection.Ascending -> SaleSortType.CbdAsc
          ProductSearchSortDirection.Descending -> SaleSortType.CbdDesc
        }
      }
      is ProductSearchSortOption.Name -> {
        when (option.sortDirection) {
          ProductSearchSortDirection.Ascending -> SaleSortType.NameAsc
          ProductSearchSortDirection.Descending -> SaleSortType.NameDesc
        }
      }
      is ProductSearchSortOption.NetWeight -> {
        when (option.sortDirection) {
          ProductSearchSortDirection.Ascending -> SaleSortType.NetWeightAsc
          ProductSearchSortDirection.Descending -> SaleSortType.NetWeightDesc
        }
      }
      is ProductSearchSortOption.Price -> {
        when (option.sortDirection) {
          ProductSearchSortDirection.Ascending -> SaleSortType.PriceAsc
          ProductSearchSortDirection.Descending -> SaleSortType.PriceDesc
        }
      }
      is ProductSearchSortOption.THCPercentage -> {
        when (option.sortDirection) {
          ProductSearchSortDirection.Ascending -> SaleSortType.ThcAsc
          ProductSearchSortDirection.Descending -> SaleSortType.ThcDesc
        }
      }
      is ProductSearchSortOption.TotalTHCPercentage -> {
        when (option.sortDirection) {
          ProductSearchSortDirection.Ascending -> SaleSortType.TotalThcAsc
          ProductSearchSortDirection.Descending -> SaleSortType.TotalThcDesc
        }
      }
    }
  }
}

/** The product search takes the screen's sort direction as it is (its sorts are the screen's ProductSearchSortOption). */
private fun ProductSearchSortDirection.toDomainSortDirection(): ProductSearchSortDirection = this

/** A filter range of the screen as the product search takes it. */
private fun ProductFilterRange.toDomainFilterRange(): RangeFilter = RangeFilter(min, max)

/** The search filters with the fields the screen replaces (the others kept). */
private fun ProductSearchFilters.copy(
  categoryId: Int = this.categoryId,
  catalogIds: List<Any?> = this.catalogIds,
  supplierIds: List<*> = this.supplierIds,
  manufacturerIds: List<*> = this.manufacturerIds,
  licenseType: SearchLicenseType = this.licenseType,
  upcs: List<*> = this.upcs,
  hideOutOfStock: Boolean = this.hideOutOfStock
): ProductSearchFilters = ProductSearchFilters(
  categoryId, catalogIds, supplierIds, manufacturerIds, licenseType, upcs, hideOutOfStock, isOnPromotion,
  strains, packageStrains, strainTypes, regularPrice, netWeight, thcPercent, cbdPercent, totalThcPercent
)

/** The search request with another search text or other filters (package search and sort kept). */
private fun ProductSearchRequest.copy(
  searchText: String = searchString,
  filters: ProductSearchFilters = filterOptions
): ProductSearchRequest = ProductSearchRequest(searchText, packageSearchData, filters, sortOption)

/** Runs the product search for the request: the paged products and their count. */
private suspend operator fun IGetProductsForSearch.invoke(request: ProductSearchRequest) = searchProducts(request)

/** The search's name for the screen's sort direction. */
private typealias SortDirection = ProductSearchSortDirection

/**
 * A search by a scanned Metrc retail id: the scanned text (the search text it applies to), the
 * package tag it names and the item's position in the package, as MetrcPackageOption holds them.
 */
private fun RetailIdPackageSearch(retailId: String, packageLabel: String, serial: Int): RetailIdPackageSearch =
  RetailIdPackageSearch(packageLabel, serial, retailId)

/** The scanned text the retail id search was made from. */
private val RetailIdPackageSearch.retailId: String
  get() = label

/** A scanned Metrc retail id barcode's text (its label), package tag (value) and position. */
private val MetrcRetailIdBarcodeData.retailId: String
  get() = label
/**
 * processBarcode passes this as the package tag of the retail id search it builds from the scan.
 */
private val MetrcRetailIdBarcodeData.packageLabel: String
  get() = value
/**
 * The item's position within the package; the RetailIdPackageSearch factory puts it between the
 * package tag and the scanned text when building the search.
 */
private val MetrcRetailIdBarcodeData.serial: Int
  get() = position
