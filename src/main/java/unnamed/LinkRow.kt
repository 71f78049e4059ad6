package unnamed

import java.util.UUID

/**
 * A UPC of a stored cart's catalog item, a row of cart_catalogItem_upcs: the code, its description
 * and the entity it names.
 */
data class LinkRow(
    @JvmField val cartId: UUID,
    @JvmField val catalogId: UUID,
    @JvmField val value: String,
    @JvmField val description: String,
    @JvmField val entityName: String,
    @JvmField val entityId: Int,
)
