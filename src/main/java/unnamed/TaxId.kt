package unnamed

import kotlin.uuid.Uuid

/** A tax's id, as a customer tax exemption group lists the taxes it exempts. */
data class TaxId(@JvmField val uuid: Uuid)
