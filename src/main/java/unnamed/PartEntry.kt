package unnamed

import kotlin.uuid.Uuid

/** The part of a line's price paid by a part payment: the amount and the part's id. */
data class PartEntry(@JvmField val amount: DollarValue, @JvmField val id: Uuid)
