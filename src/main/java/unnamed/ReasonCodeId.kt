package unnamed

import kotlin.uuid.Uuid

/** The id of a discount reason code, the key of the reason-name lookups. */
data class ReasonCodeId(val value: Uuid)
