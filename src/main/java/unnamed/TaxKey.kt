package unnamed

import kotlin.uuid.Uuid

/** A tax's key in the cart's tax details (Cart.taxDetails): the tax id. */
data class TaxKey(@JvmField val id: Uuid)
