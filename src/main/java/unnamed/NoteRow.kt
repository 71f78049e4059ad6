package unnamed

import java.util.UUID

/**
 * A vendor SKU of a stored cart's catalog item, a row of cart_catalogItem_vendor_skus: the code,
 * its description and the entity it names.
 */
data class NoteRow(
    @JvmField val cartId: UUID,
    @JvmField val catalogId: UUID,
    @JvmField val value: String,
    @JvmField val description: String,
    @JvmField val entityName: String,
    @JvmField val entityId: Int,
)
