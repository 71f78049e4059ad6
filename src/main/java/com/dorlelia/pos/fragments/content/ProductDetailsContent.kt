/*
 * Shows one product in a dialog, with name, SKU, an image pager, price, stock, a description, a
 * row of tabs that swap child pages, and an add button. The product comes one of two ways.
 * newInstance loads it before the fragment exists. Otherwise onViewCreated loads it by the catalog
 * item id that onCreate restored from saved state or arguments. onCreateDialog sizes the dialog
 * window. onViewCreated caches the views and then calls bindProductDetails, which needs
 * productDetails to be non-null and runs on the main thread.
 */
package com.dorlelia.pos.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SalesServiceLocator as AppComponent
import unnamed.CacheValue
import unnamed.ProductDetailsBinding
import android.app.Dialog
import android.content.res.Resources
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.getPricingGroupName
import com.dorlelia.pos.salesv2.carts.persistence.ProductDetailsMapper
import java.util.Objects
import kotlin.uuid.Uuid
import unnamed.AppUtils
import unnamed.CandidateKey
import unnamed.ExecutorHolder2
import kotlin.math.roundToInt
import unnamed.MinimumCandidateSelector
import unnamed.PosViewUtils
import unnamed.ProductDescriptionContent
import unnamed.ProductFull
import unnamed.ImageGalleryPagerAdapter as ProductImagePagerAdapter
import unnamed.ProductTabClickListener
import net.elrozo.domain.covaresult.ErrorResult
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.SalesServiceLocator
import unnamed.StringUtils
import unnamed.TouchInterceptDialog
import unnamed.UuidConstants
import unnamed.setOnSingleClickListener as setOnClickAction

// Fragment showing product details, that can be added to the cart
@OptIn(ExperimentalUuidApi::class)
open class ProductDetailsContent : DialogFragment() {


    /**
     * Backing field for the view binding, cleared in onDestroyView; the binding getter throws if
     * it is read while this is null.
     */
    private var _binding: ProductDetailsBinding? = null
    private val binding get() = _binding!!




    /**
     * Drops the binding reference so the destroyed view hierarchy is not held by the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * Each click starts addProductToCart in the fragment's lifecycle scope.
     */
    private fun addListeners() {
        binding.buttonAddProduct.setNoClickCheckOnClickListener {
            lifecycleScope.launch {
                addProductToCart()
            }
        }
    }

    /**
     * Does nothing when productDetails is null. Otherwise it gets the cart factory from the app
     * graph and passes the catalog item id as a Kotlin Uuid, the default package number, the
     * parent package number wrapped as a fetched cache value, the default package's batch and an
     * empty list, then dismisses.
     */
    private suspend fun addProductToCart() {
        productDetails?.let {
            lifecycleScope.launch(Dispatchers.Main) {
                val cartPageFactory = (POSApplication.getInstance().appGraph as AppComponent).createCartFragmentFactory()

                // requireParentFragment throws when this dialog is not hosted by a parent
                // fragment.
                cartPageFactory.tryAddProductToCurrentCartFromFragment(
                    it.catalogItemId.toKotlinUuid(),
                    it.defaultPackageNumber,
                    it.defaultParentPackageNumber?.let { parentPackageNumber -> CacheValue.fetched(parentPackageNumber) },
                    it.defaultProductPackage?.batch,
                    parentFragmentManager,
                    requireParentFragment(),
                    listOf()
                )

                // Runs after tryAddProductToCurrentCartFromFragment returns, inside the same
                // main-thread coroutine.
                dismiss()
            }
        }
    }


    @JvmField var productDetails: IProductDetails? = null
    private lateinit var productLibraryModel: IProductLibraryModel
    /**
     * Set only by newInstance and not saved in the bundle; when null, pricing falls back to the
     * base price without a pricing group.
     */
    private var customer: Customer? = null
    /**
     * Restored in onCreate and written back in onSaveInstanceState, so a recreated dialog can
     * reload the same product.
     */
    private var catalogItemId: UUID? = null
    private lateinit var fragmentView: View

    private lateinit var textProductName: TextView
    private lateinit var textProductSerial: TextView
    private lateinit var viewPagerImages: ViewPager
    private lateinit var indicatorImages: TabLayout

    private lateinit var buttonAddProduct: Button

    lateinit var radioButtonSpecifications: RadioButton
    lateinit var radioButtonAvailability: RadioButton
    /**
     * Nullable, unlike the other tab buttons, and dereferenced with !! when listeners are
     * attached.
     */
    @JvmField var radioButtonCompatibility: RadioButton? = null
    lateinit var radioButtonVolumePricing: RadioButton

    lateinit var radioButtonPackageDetails: RadioButton

    private lateinit var textCloseProductDetails: TextView

    private lateinit var textOnSale: TextView
    private lateinit var textOriginalPrice: TextView

    private lateinit var textVolumeDiscount: TextView

    private lateinit var layoutExpandPriceDetails: LinearLayout
    private lateinit var composeProductDescription: ComposeView

    /**
     * Resolves the product library model and reads the catalog item id, preferring saved state
     * over arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (POSApplication.getInstance().appGraph as SalesServiceLocator)
        productLibraryModel = appComponent.productLibraryModelProvider.get() as IProductLibraryModel
        // Passes null to setAvailabilityForAllLocations on a product that was supplied before
        // onCreate.
        productDetails?.setAvailabilityForAllLocations(null)
        // Restore state variables, if any
        val args: Bundle? = savedInstanceState ?: arguments

        args?.let {
            // The cast to UUID? lets a missing key yield a null id.
            catalogItemId = it[CATALOG_ITEM_ID] as UUID?
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var rootView = View.inflate(requireContext(), R.layout.product_details_content, null)
        var appComponent = (POSApplication.getInstance().appGraph as SalesServiceLocator)
        this.productLibraryModel = appComponent.productLibraryModelProvider.get() as IProductLibraryModel
        // Built with this fragment, the AppCompat dialog theme overlay and the value 1.
        var dialog: Dialog = TouchInterceptDialog(
            this,
            requireContext(),
            androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog,
            1
        )
        dialog.setContentView(rootView)
        // Sizes the window from the system display metrics. For example, 1920x1200 pixels gives
        // 1267 wide (1267.2 rounded) and 1080 high. window!! requires the dialog to have a window.
        dialog.window!!.setLayout(
            (Resources.getSystem().displayMetrics.widthPixels * 0.66).roundToInt(),
            (Resources.getSystem().displayMetrics.heightPixels * .9).roundToInt()
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The views looked up in onViewCreated come from this inflation.
        return inflater.inflate(R.layout.product_details_content, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the id is saved; the product object itself is reloaded from it after recreation.
        outState.putSerializable(CATALOG_ITEM_ID, catalogItemId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Caches every view before binding, because bindProductDetails and the tab listeners use these
     * lateinit fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentView = view
        layoutExpandPriceDetails = view.findViewById(R.id.expandPriceDetailsLayout)
        composeProductDescription = view.findViewById(R.id.compose_description)
        viewPagerImages = view.findViewById(R.id.productImage)
        textProductName = view.findViewById(R.id.productName)
        textProductSerial = view.findViewById(R.id.productSerial)
        indicatorImages = view.findViewById(R.id.imagesIndicator)
        buttonAddProduct = view.findViewById(R.id.productAdd)
        radioButtonSpecifications = view.findViewById(R.id.specifications)
        radioButtonAvailability = view.findViewById(R.id.availability)
        radioButtonCompatibility = view.findViewById(R.id.compatibility)
        radioButtonVolumePricing = view.findViewById(R.id.volume_pricing)
        radioButtonPackageDetails = view.findViewById(R.id.package_details)
        textCloseProductDetails = view.findViewById(R.id.close)
        textOnSale = view.findViewById(R.id.OnSaleIcon)
        textOriginalPrice = view.findViewById(R.id.txtOriginalPrice)
        textVolumeDiscount = view.findViewById(R.id.lbl_volume_discount)

        // Load product if caller did not pass it
        if (productDetails == null) {
            // The product is fetched off the main thread, and binding is posted back to the UI
            // thread because it touches views. With no catalog item id, or once the view is
            // destroyed, nothing is bound.
            viewLifecycleOwner.lifecycleScope.launch(ExecutorHolder2.primaryExecutor) {
                // With no id the coroutine ends and nothing is bound.
                val itemId = catalogItemId ?: return@launch
                // The loaded product is stored before binding so that bindProductDetails and the
                // add button can read it.
                productDetails = productLibraryModel.getProductByCatalogItemId(itemId.toKotlinUuid()) as IProductDetails?
                withContext(Dispatchers.Main) { bindProductDetails() }
            }
        } else {
            // A product supplied by newInstance is bound at once, without a load.
            bindProductDetails()
        }
    }

    // Finishes hooking up the UI
    private fun bindProductDetails() {
        // Basic product info
        textProductName.text = productDetails!!.name
        textProductSerial.text = productDetails!!.catalogSku

        // Show product images
        var imageIds = productDetails!!.imageIds

        // When there are no images, the placeholder id is added to the imageIds list so the pager
        // has one page to show.
        if (productDetails!!.imageIds.size == 0) { // if there is no image to be show, showing product placeholder.
            imageIds.add(UuidConstants.placeholderImageId)
        }

        // The adapter is null when the fragment has no activity, leaving the pager without pages.
        var productImageAdapter = activity?.let {
            ProductImagePagerAdapter(
                it,
                Objects.requireNonNull(imageIds)
            )
        }

        viewPagerImages.adapter = productImageAdapter
        indicatorImages.setupWithViewPager(viewPagerImages)
        // The page indicator is hidden for a single image, which includes the placeholder case.
        if (imageIds.size == 1) {
            indicatorImages.visibility = View.INVISIBLE
        }

        // A failed price state gives a null variant, which makes both prices below null and sends
        // binding down the equal-price branch.
        val minimumCandidate = ProductDetailsMapper.buildPriceState(productDetails!!)
        val productVariant: ProductFull?

        when (minimumCandidate) {
            is SuccessResult ->
                productVariant = minimumCandidate.value
            is ErrorResult ->
                productVariant = null
        }

        // The server price is the minimum with no pricing key. The customer price uses the
        // customer's pricing group id as key, or a null key when there is no customer or no
        // pricing data, and that case matches the server price.
        val serverPrice =
            productVariant?.let { MinimumCandidateSelector.selectMinimumFor(null, it) }
        val customerPrice = productVariant?.let {
            MinimumCandidateSelector.selectMinimumFor(
                customer?.pricingData?.let { pricingData ->
                    CandidateKey(pricingData.pricingGroupId)
                }, it
            )
        }

        // Differing prices mean the customer's pricing group applies. The sale badge is hidden,
        // the original-price label is reused for the group name (or "()" when none), and the price
        // is shown for the customer.
        if (customerPrice != serverPrice) {
            textOnSale.visibility = View.GONE
            textOriginalPrice.text = customer?.pricingData?.let { getPricingGroupName(it) }
                ?: "()"
            PosViewUtils.showProductPrice(productDetails!!, customer, fragmentView)
            PosViewUtils.showStockQuantity(productDetails!!, fragmentView)
        } else {
            // Equal prices: the sale badge and original-price label are visible only when the base
            // price is on sale, and the label reads "was" plus the base regular price formatted
            // with "-".
            val showElement =
                if (productDetails!!.isBasePriceOnSale) View.VISIBLE else View.GONE
            textOnSale.visibility = showElement
            textOriginalPrice.visibility = showElement
            productDetails!!.baseRegularPrice?.let {
                textOriginalPrice.text =
                    String.format(
                        StringUtils.getString(R.string.all_was_x),
                        StringUtils.formatPrice("-", it)
                    )
            }
            // With equal prices the price is shown with a null customer, followed by the stock
            // quantity and the sale date range.
            PosViewUtils.showProductPrice(productDetails!!, null, fragmentView)
            PosViewUtils.showStockQuantity(productDetails!!, fragmentView)
            PosViewUtils.showSaleDateRange(productDetails!!, fragmentView)
        }

        //*build the description html
        val modifiedHtml: String = AppUtils.buildProductDescriptionHtml(productDetails!!)

        //*set description
        composeProductDescription.setContent(content = {
            ProductDescriptionContent(modifiedHtml)
        })

        //*specifications tab is selected by default
        radioButtonSpecifications.isChecked = true

        // The specifications page is committed allowing state loss, because binding can run after
        // the async load, once state may already be saved. executePendingTransactions attaches the
        // page before the method goes on.
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = InventoryProductSpecifications.newInstance(productDetails!!)
        fragmentTransaction.replace(
            R.id.productDetailsCategoryFragment,
            fragment,
            "specsfragment"
        )
        fragmentTransaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()

        // The button is only made visible here; for products that cannot be sold it keeps the
        // layout's default visibility.
        if (productDetails!!.isSaleable) {
            buttonAddProduct.visibility = View.VISIBLE
        }

        // The price details section starts collapsed.
        layoutExpandPriceDetails.visibility = View.GONE

        //*Disable Volume/Quantity Discount if no volume pricing information
        textVolumeDiscount.visibility =
            if (productDetails!!.hasVolumePricing()) View.VISIBLE else View.GONE

        //* If product doesn't have any package, don't show the packages here.
        if (productDetails!!.availablePackageIds.isEmpty()) {
            // The package details tab is hidden when the product has no packages.
            radioButtonPackageDetails.visibility = View.GONE
        }

        // Hook up additional behaviours
        radioButtonSpecifications.setOnClickListener(ProductTabClickListener(this, 0 /*specs*/))
        // Each tab gets a ProductTabClickListener holding this fragment and an index: 0
        // specifications, 1 compatibility, 2 availability, 3 volume pricing, 4 package details.
        radioButtonCompatibility!!.setOnClickListener(
            ProductTabClickListener(
                this,
                1 /*compatibility*/
            )
        )
        radioButtonAvailability.setOnClickListener(ProductTabClickListener(this, 2 /*avail*/))
        // Inside a parent fragment, the parent is cast to ProductBrowsingFragment, sent AddProduct
        // with the product's id, and the dialog is dismissed. Otherwise the activity is cast to
        // ProductDetailsActivity and sent AddProduct with catalogItemId, without a dismiss.
        buttonAddProduct.setOnClickAction {
            parentFragment?.let {
                (it as ProductBrowsingFragment).onEvent(ProductBrowsingFragment.BrowserEvent.AddProduct(
                    productDetails!!.catalogItemId
                ))
                dismiss()
            }
                ?: activity?.let {
                    (it as ProductDetailsActivity).onEvent(
                        ProductBrowsingFragment.BrowserEvent.AddProduct(
                            catalogItemId!!
                        )
                    )

                }
        }
        textCloseProductDetails.setOnClickAction { dismiss() }

        radioButtonVolumePricing.setOnClickListener(ProductTabClickListener(this, 3))
        radioButtonPackageDetails.setOnClickListener(
            ProductTabClickListener(
                this,
                4 /*packageDetails*/
            )
        )
    }

    // Replaces child fragment page with another one
    fun replaceChildFragment(fragment: Fragment) {
        // Tags the page with fragment.toString(). Uses a plain commit, which throws after state is
        // saved, then executes pending transactions so the new page is attached on return.
        with(childFragmentManager) {
            val transaction = beginTransaction()
            transaction.replace(R.id.productDetailsCategoryFragment, fragment, fragment.toString())
            transaction.commit()
            executePendingTransactions()
        }
    }

    companion object {

        /**
         * Key shared by the arguments bundle and the saved instance state.
         */
        private const val CATALOG_ITEM_ID = "CatalogItemId"

        /**
         * Suspends to load the product before building the fragment, and casts the result as
         * non-null. The arguments store the loaded product's own catalogItemId, not the itemId
         * parameter. The customer is held only in the field.
         */
        suspend fun newInstance(itemId: Uuid, customer: Customer?): ProductDetailsContent {
            val fragment = ProductDetailsContent()
            val appComponent = (POSApplication.getInstance().appGraph as SalesServiceLocator)
            val productLibraryModel = (appComponent.productLibraryModelProvider.get() as IProductLibraryModel)
            var product : IProductDetails = productLibraryModel.getProductByCatalogItemId(itemId) as IProductDetails
            fragment.apply {
                this.customer = customer
                this.productDetails = product
                arguments = Bundle().apply {
                    putSerializable(CATALOG_ITEM_ID, product.catalogItemId)
                }
            }
            return fragment
        }
    }
}
