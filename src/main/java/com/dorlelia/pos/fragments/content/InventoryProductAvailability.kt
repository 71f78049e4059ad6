/*
 * Shows inventory quantities for one catalog item in a tab: totals for the current location, a
 * list of the other locations, and a list of rooms. On view creation it binds the views, gets the
 * product library model and inventory service from the application graph, loads the product
 * details if none were passed in, and then calls initViews. On first display initViews starts
 * getAvailability, which totals availability rows per location on a background executor and then
 * switches to the UI dispatcher to hide the loading animation and call refreshAvailabilities.
 * searchProducts filters the stored location totals by name and rebuilds the lists through
 * setAdapter.
 */
package com.dorlelia.pos.fragments.content

import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.availability.CatalogProductAvailability
import com.dorlelia.pos.models.inventory.RoomQuantity
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import java.math.BigDecimal
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.uuid.Uuid
import unnamed.AppContext
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder2
import unnamed.InventoryService
import unnamed.MessageDisplay
import unnamed.MiscUtils
import unnamed.PosViewUtils
import unnamed.ProductAvailabilityAdapter
import unnamed.RoomQuantityAdapter
import unnamed.SalesServiceLocator

class InventoryProductAvailability : InventoryProductTabBase() {

    override fun getLayout(): Int =
        R.layout.inventory_product_availability

    var _adapter: ProductAvailabilityAdapter? = null
    var _roomAdapter: RoomQuantityAdapter? = null
    /**
     * Set either by createWithDetails or by the lookup in onViewCreated; its
     * availabilityForAllLocations list is what searchProducts and the no-argument setAdapter read.
     */
    var productDetails: IProductDetails? = null
    /**
     * Restored in onCreate from saved state or arguments; it must be non-null by the time
     * initViews runs, because getAvailability is called with it through !!.
     */
    var catalogItemId: UUID? = null
    /**
     * Totals for the location whose EntityId matches the current location's Id; it stays null
     * until the first load finishes, and initViews uses that to decide whether to query again.
     */
    private var currentLocationAvailability: CatalogProductAvailability? = null
    internal var otherLocationAvailability: ArrayList<CatalogProductAvailability> = ArrayList()
    private var roomQuantities: ArrayList<RoomQuantity> = ArrayList()

    var txtInStock: TextView? = null
    var txtOnOrder: TextView? = null
    var txtbackOrder: TextView? = null
    var txtonHold: TextView? = null
    var txtRma: TextView? = null
    var txtInTransfer: TextView? = null
    var txtOutTransfer: TextView? = null
    var txtnonSellable: TextView? = null

    var productListViewContainer: LinearLayout? = null
    var roomListViewContainer: LinearLayout? = null

    /**
     * Cleared after the first query is started, so a later initViews with loaded data only
     * redraws.
     */
    private var firstTime = true

    lateinit var productLibraryModel: IProductLibraryModel
    lateinit var inventoryService: InventoryService

    /**
     * Needs the text views bound in onViewCreated and a non-null productDetails, which
     * PosViewUtils.formatQuantity uses for formatting; back order, RMA and non-sellable always
     * show "N/A", and a null argument leaves every view unchanged.
     */
    private fun displayCurrentLocationAvailability(locationAvailability: CatalogProductAvailability?) {
        if (locationAvailability != null) {
            this.txtInStock!!.text = PosViewUtils.formatQuantity(
                productDetails!!,
                BigDecimal(locationAvailability.quantityInStock),
                false
            )
            this.txtOnOrder!!.text = PosViewUtils.formatQuantity(
                productDetails!!,
                BigDecimal(locationAvailability.quantityOnOrder),
                false
            )
            this.txtbackOrder!!.text = "N/A"
            this.txtonHold!!.text = PosViewUtils.formatQuantity(
                productDetails!!,
                BigDecimal(locationAvailability.quantityOnHold),
                false
            )
            this.txtRma!!.text = "N/A"
            this.txtInTransfer!!.text = PosViewUtils.formatQuantity(
                productDetails!!,
                BigDecimal(locationAvailability.quantityTransferIn),
                false
            )
            this.txtOutTransfer!!.text = PosViewUtils.formatQuantity(
                productDetails!!,
                BigDecimal(locationAvailability.quantityTransferOut),
                false
            )
            this.txtnonSellable!!.text = "N/A"
        }
    }

    /**
     * Runs on primaryExecutor inside the fragment's lifecycleScope, so the coroutine is cancelled
     * when the fragment's lifecycle is destroyed.
     */
    private fun getAvailability(catalogItemId: UUID) = lifecycleScope.launch(ExecutorHolder2.primaryExecutor) {
        try {
            roomQuantities = inventoryService.getRoomQuantities(catalogItemId)
            // The java.util.UUID is rebuilt as a kotlin Uuid from its two 64-bit halves, so both
            // identify the same value.
            val productAvailabilities =
                productLibraryModel.getAllAvailabilityForProduct(
                    Uuid.fromLongs(
                        catalogItemId.mostSignificantBits,
                        catalogItemId.leastSignificantBits
                    )
                )
            // Reset before refilling so totals from an earlier load are not kept.
            productDetails!!.availabilityForAllLocations = ArrayList()
            val locations = AppContext.entityManager.getAllLocations()
            val currentlocationId =
                AppContext
                    .getInstance()
                    .getCurrentLocation()?.Id!!
            otherLocationAvailability = ArrayList()
            // Every location gets a total, even one with no matching rows, which then shows all
            // zeros. For example, two rows for location 3 with in-stock 5 and 2 give location 3 a
            // QuantityInStock of 7.
            for (location in locations) {
                val total = CatalogProductAvailability()
                total.EntityId = location.Id!!.toInt()
                total.EntityName = location.Name
                total.Quantity = 0
                total.QuantityInStock = 0
                total.QuantityOnOrder = 0
                total.QuantityTransferIn = 0
                total.QuantityTransferOut = 0
                total.QuantityOnHold = 0

                // All rows are scanned again for each location, so the work grows with locations
                // times rows.
                for (availability in productAvailabilities as List<CatalogProductAvailability>) {
                    if (availability.EntityId != location.Id) {
                        continue
                    }
                    total.Quantity += availability.quantity
                    total.QuantityInStock += availability.quantityInStock!!.toLong()
                    total.QuantityOnOrder += availability.QuantityOnOrder
                    total.QuantityTransferIn += availability.QuantityTransferIn
                    total.QuantityTransferOut += availability.QuantityTransferOut
                    total.QuantityOnHold += availability.QuantityOnHold
                }
                productDetails!!.availabilityForAllLocations.add(total)
                // Splits the totals: the current location's total feeds the summary fields, and
                // all others go to the location list.
                if (total.EntityId != currentlocationId) {
                    otherLocationAvailability.add(total)
                } else {
                    currentLocationAvailability = total
                }
            }
            // View changes must happen on the UI dispatcher; after this step the product's
            // availabilityForAllLocations holds only the other locations, so search results never
            // include the current location.
            withContext(ExecutorHolder2.dispatcher) {
                _loadingAnimation?.visibility = View.GONE
                productDetails!!.availabilityForAllLocations = otherLocationAvailability
                refreshAvailabilities()
            }
        } catch (c: CancellationException) {
            // Cancellation is ignored.
        } catch (e: Exception) {
            // Any other failure during the load is reported as an error message through
            // MessageDisplay.
            MessageDisplay.displayErrorText(MessageDisplay.describeException(e), current, null)
        }
    }

    /**
     * Called from onViewCreated once productDetails is available, either at once or after the
     * background lookup.
     */
    internal fun initViews() {
        // When returning to an existing screen, populate the display without issuing a new query.
        if (!firstTime && currentLocationAvailability != null) {
            refreshAvailabilities()
        } else {
            val loadingAnimation = _loadingAnimation
            loadingAnimation?.visibility = View.VISIBLE
            getAvailability(catalogItemId!!)
            firstTime = false
        }
    }

    /**
     * Redraws from the cached totals and room quantities without querying again.
     */
    internal fun refreshAvailabilities() {
        displayCurrentLocationAvailability(currentLocationAvailability)
        setAdapter(otherLocationAvailability)
    }

    /**
     * Returns without doing anything if the fragment is detached. The adapter is attached to
     * _productListView when that exists, and its rows are also built one by one into
     * productListViewContainer.
     */
    private fun setAdapter(availabilities: List<CatalogProductAvailability>) {
        val activity = this.activity ?: return

        // code for product Availabilty listView
        val productAdapter = ProductAvailabilityAdapter(activity, availabilities, productDetails)
        _adapter = productAdapter

        val prdouctListView = _productListView
        if (prdouctListView != null) {
            prdouctListView.adapter = productAdapter
        }
        // Clearing first keeps repeated refreshes and searches from stacking duplicate rows.
        productListViewContainer!!.removeAllViews()
        val productItemcount = productAdapter.count
        for (i in 0..<productItemcount) {
            val view = productAdapter.getView(i, null, productListViewContainer!!)
            productListViewContainer!!.addView(view)
        }

        // code for productInStore = roomQyantities listview
        roomListViewContainer!!.removeAllViews()
        // The room list is shown only when there are at least two rooms; with zero or one room it
        // is hidden.
        if (roomQuantities.size <= 1) {
            roomListViewContainer!!.visibility = View.GONE
        } else {
            val roomAdapter = RoomQuantityAdapter(activity, roomQuantities, productDetails)
            _roomAdapter = roomAdapter

            val roomItemcount = roomAdapter.count
            for (i in 0..<roomItemcount) {
                val view = roomAdapter.getView(i, null, roomListViewContainer!!)
                roomListViewContainer!!.addView(view)
            }
            roomListViewContainer!!.visibility = View.VISIBLE
        }
    }

    /**
     * Redraws using the full stored list, as searchProducts does for an empty search.
     */
    private fun setAdapter() {
        setAdapter(productDetails!!.availabilityForAllLocations)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is read before arguments, so a recreated fragment gets back the id it saved.
        val data = savedInstanceState ?: arguments
        if (data != null) {
            catalogItemId = data.get(CATALOG_ITEM_ID_ARG) as UUID?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the id is saved; productDetails is not, which is why onViewCreated looks it up
        // again when it is null.
        outState.putSerializable(CATALOG_ITEM_ID_ARG, catalogItemId)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val location = view.findViewById<TextView>(R.id.locationName)!!
        location.text = AppContext.getInstance().getCurrentLocation()?.Name!!

        txtInStock = view.findViewById<TextView>(R.id.inStock)!!
        txtOnOrder = view.findViewById<TextView>(R.id.onOrder)!!
        txtbackOrder = view.findViewById<TextView>(R.id.backOrder)!!
        txtonHold = view.findViewById<TextView>(R.id.onHold)!!
        txtRma = view.findViewById<TextView>(R.id.Rma)!!
        txtInTransfer = view.findViewById<TextView>(R.id.inTransfer)!!
        txtOutTransfer = view.findViewById<TextView>(R.id.outTransfer)!!
        txtnonSellable = view.findViewById<TextView>(R.id.nonSellable)!!
        productListViewContainer = view.findViewById<LinearLayout>(R.id.productListViewContainer)!!
        roomListViewContainer = view.findViewById(R.id.roomListViewContainer)

        // The application graph is cast to SalesServiceLocator to get both providers; this must
        // happen before initViews, which uses both lateinit services.
        val graph = (this.requireActivity().application as POSApplication).appGraph
        productLibraryModel = ((graph as SalesServiceLocator).productLibraryModelProvider.get() as IProductLibraryModel)
        inventoryService = (graph.inventoryServiceProvider.get() as InventoryService)

        // productDetails is null when the fragment was created without createWithDetails or was
        // recreated from saved state. In that case the details are looked up on the background
        // executor before the views are filled.
        if (productDetails == null) {
            val thisViewLifecycleOwner = viewLifecycleOwner
            thisViewLifecycleOwner.lifecycleScope.launch(ExecutorHolder2.primaryExecutor) {
                // Builds the kotlin Uuid lookup key from catalogItemId through
                // MiscUtils.createUuid.
                val itemUuid = catalogItemId!!.mostSignificantBits.let {
                    MiscUtils.createUuid(
                        catalogItemId!!,
                        Uuid,
                        it
                    )
                }
                productDetails = productLibraryModel.getProductByCatalogItemId(itemUuid) as IProductDetails?
                thisViewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    initViews()
                }
            }
        } else {
            initViews()
        }
    }
    /**
     * Matching ignores case using the default locale and trims characters up to ' ' from both
     * ends; for example, " nor " matches a location named "North Store".
     */
    override fun searchProducts() {
        val productToConsider = ArrayList<CatalogProductAvailability>()
        val searchText = _searchTextBox?.text.toString().trim { it <= ' ' }

        if (searchText.isEmpty()) {
            // Set adapter if search text is empty
            setAdapter()
        } else {
            // Check if productDetails or availabilityForAllLocations is null
            if (productDetails?.availabilityForAllLocations == null) {
                // Nothing is redrawn when there is no stored list to filter.
                return
            }

            // Filter locations based on the search text
            for (item in productDetails!!.availabilityForAllLocations) {
                if (item.EntityName.lowercase(Locale.getDefault()).contains(searchText.lowercase(Locale.getDefault()))) {
                    productToConsider.add(item)
                }
            }

            // Set adapter with the filtered list
            setAdapter(productToConsider)
        }
    }


    companion object {
        private const val CATALOG_ITEM_ID_ARG = "CatalogItemId"

        @JvmStatic
        fun newInstance(productDetails: IProductDetails): InventoryProductAvailability = createWithDetails(
            productDetails
        )

        /**
         * The catalog item id goes into the arguments so that it survives recreation, while the
         * details object is handed over directly for the first display.
         */
        fun createWithDetails(productDetails: IProductDetails): InventoryProductAvailability {
            val arguments = Bundle()
            arguments.putSerializable(CATALOG_ITEM_ID_ARG, productDetails.catalogItemId)

            val instance = InventoryProductAvailability()
            instance.setArguments(arguments)
            instance.productDetails = productDetails

            return instance
        }
    }
}
