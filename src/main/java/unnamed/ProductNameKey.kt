package unnamed

import kotlin.uuid.Uuid

/** The key of a named discount in the sale mapper's discount names: the discount's id. */
data class ProductNameKey(@JvmField val id: Uuid)
