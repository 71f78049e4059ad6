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
import unnamed.SalesServiceLocator as AppComponent
import unnamed.CacheValue
import unnamed.ProductDetailsBinding

@OptIn(ExperimentalUuidApi::class)
open class ProductDetailsContent : DialogFragment() {
    protected var productLibraryModel: IProductLibraryModel? = null

    var catalogItemId: UUID? = null

    private var _binding: ProductDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!

    private var productDetails: IProductDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProductDetailsBinding.inflate(inflater, container, false)

        // Listeners are attached after inflation because addListeners reads the binding.
        addListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // productLibraryModel and catalogItemId must be set before the view is created, or the
            // !! throws. The load is cancelled if the view is destroyed first.
            productDetails = productLibraryModel!!.getProductByCatalogItemId(catalogItemId!!.toKotlinUuid())
            // Binding waits until the view lifecycle is at least STARTED, so results are not
            // applied to a stopped view.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                bindProductDetails()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindProductDetails() {

    }

    private fun addListeners() {
        binding.buttonAddProduct.setNoClickCheckOnClickListener {
            lifecycleScope.launch {
                addProductToCart()
            }
        }
    }

    private suspend fun addProductToCart() {
        // A tap before the details finish loading does nothing.
        productDetails?.let {
            // Adding and dismissing run on the main thread, where fragment and dialog calls
            // belong.
            lifecycleScope.launch(Dispatchers.Main) {
                val cartPageFactory = AppComponent.instance.createCartPageFactory()

                cartPageFactory.tryAddProductToCurrentCartFromFragment(
                    it.catalogItemId.toKotlinUuid(),
                    it.defaultPackageNumber,
                    it.defaultParentPackageNumber?.let { parentPackageNumber -> CacheValue.fetched(parentPackageNumber) },
                    it.defaultProductPackage?.batch,
                    parentFragmentManager,
                    requireParentFragment(),
                    listOf()
                )

                // The dialog closes only after the add call returns.
                dismiss()
            }
        }
    }
}
