package unnamed

import java.util.UUID

/**
 * A manufacturer SKU of a stored cart's catalog item, a row of cart_catalogItem_manufacturer_skus:
 * the code, its description and the entity it names.
 */
data class TagRow(
    @JvmField val cartId: UUID,
    @JvmField val catalogId: UUID,
    @JvmField val value: String,
    @JvmField val description: String,
    @JvmField val entityName: String,
    @JvmField val entityId: Int,
)
