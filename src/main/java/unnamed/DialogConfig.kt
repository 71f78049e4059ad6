package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * The catalog details of a product from the product cache (see CatalogDetailsCache and
 * ProductDetailsMapper): null when no lookup was made, otherwise the product or why it is missing.
 */
interface DialogConfig {
    suspend fun getProductFull(productId: Uuid): CovaResult<ProductFull, ProductError>?
}
