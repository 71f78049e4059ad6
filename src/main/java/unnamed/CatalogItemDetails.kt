package unnamed

import kotlin.uuid.Uuid

/**
 * The catalog item detail of the item [catalogId] among a cart's catalog item details
 * (Cart.catalogItemDetails), or null when the cart holds none for it.
 */
fun findCatalogItemDetail(catalogId: Uuid, catalogItemDetails: Map<*, *>): CatalogItemDetail? =
    catalogItemDetails.values.firstOrNull { (it as CatalogItemDetail).catalogId == catalogId } as CatalogItemDetail?
