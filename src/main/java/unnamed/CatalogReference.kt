package unnamed

import kotlin.uuid.Uuid

/**
 * A catalog item the cart names that the product lookup no longer finds (CartPipelines'
 * withoutMissingItems): its catalog id and name, as the cart's catalog item details hold them.
 */
data class CatalogReference(@JvmField val catalogId: Uuid, @JvmField val catalogName: String)

/** The catalog item detail the cart keeps for a looked-up product (see ProductFull.toCatalogDetails). */
object CatalogItemDetailMapper {
    @JvmStatic
    fun toCatalogItemDetail(product: ProductFull): CatalogItemDetail = product.toCatalogDetails()
}
