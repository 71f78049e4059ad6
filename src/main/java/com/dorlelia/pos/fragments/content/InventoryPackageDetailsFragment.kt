/*
 * Hosts a Compose product details form inside a fragment. The caller must assign
 * productLibraryModel and productDetails before the view is created, because reading an unset
 * lateinit field throws. ProductDetailsSaver stores the product as its catalog item UUID and
 * rebuilds it by looking that id up in the library.
 */
package com.dorlelia.pos.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.platform.ComposeView
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.runBlocking
import unnamed.InjectableFragment
import unnamed.PosTheme as PXTheme

class InventoryPackageDetailsFragment() : InjectableFragment() {
    lateinit var productLibraryModel: IProductLibraryModel
    lateinit var productDetails: IProductDetails

    // saves the product by its catalog item id and reloads it from the library on restore
    @OptIn(ExperimentalUuidApi::class)
    private val ProductDetailsSaver = Saver<IProductDetails, UUID>(
        save = { it.catalogItemId },
        restore = { runBlocking { productLibraryModel.getProductByCatalogItemId(it.toKotlinUuid()) as IProductDetails? } }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // productDetails is read once here, so the composition keeps this instance even if the
        // field is reassigned later.
        val details = productDetails
        return ComposeView(requireContext()).apply {
            setContent {
                PXTheme {
                    // On restore the saver blocks the calling thread with runBlocking until the
                    // library lookup returns, and a missing product comes back as null.
                    ProductDetailsForm(
                        product = details,
                        saveHandler = ProductDetailsSaver)
                }
            }
        }
    }

    companion object
}
