package unnamed

/**
 * A catalog item the cart names that the product lookup no longer finds (CartPipelines'
 * withoutMissingItems): its catalog id and name, as the cart's catalog item details hold them. It is
 * the checkout notification that the product is no longer sold.
 */
typealias CatalogReference = net.elrozo.domain.cart.pipelines.SalesNoLongerAvailable

/** The catalog item detail the cart keeps for a looked-up product (see ProductFull.toCatalogDetails). */
object CatalogItemDetailMapper {
    @JvmStatic
    fun toCatalogItemDetail(product: ProductFull): CatalogItemDetail = product.toCatalogDetails()
}
