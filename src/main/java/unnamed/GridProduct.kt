package unnamed

import com.dorlelia.pos.models.productlibrary.ProductPackage
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * One cell of the product library's grid, as ProductLibraryContent.mapIProductDetailsToGridProduct
 * builds it from a product's details and the promotions that apply to it.
 */
@OptIn(ExperimentalUuidApi::class)
data class GridProduct(
    val id: Uuid,
    val name: String?,
    val priceText: String?,
    val imageUrl: String,
    val thcText: String?,
    val cbdText: String?,
    val isDiscounted: Boolean,
    val productPackage: ProductPackage?,
    val packageNumber: String?,
    val parentPackageNumber: String?,
    val promotionNames: List<String>,
    val isOutOfStock: Boolean,
)
