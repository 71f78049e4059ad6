package unnamed

import kotlin.uuid.Uuid

/**
 * The key that the cart's products are looked up and grouped by: the product's catalog id.
 */
data class ProductUuidKey(@JvmField val uuid: Uuid)
