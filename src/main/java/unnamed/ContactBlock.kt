package unnamed

import kotlin.uuid.Uuid

/** A customer's loyalty account: its id and the point credit on it (see Customer.mapToDomain). */
data class ContactBlock(@JvmField val redeemerId: Uuid, @JvmField val pointCredit: DollarValue)
