package unnamed

import kotlin.uuid.Uuid

/** A cart's id (the product library keys the current cart's customer by it). */
data class CartId(val id: Uuid)
