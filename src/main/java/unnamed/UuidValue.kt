package unnamed

import kotlin.uuid.Uuid

/** An id held as a value, such as a customer's tax exemption group; Empty is the all-zero id. */
data class UuidValue(@JvmField val value: Uuid) {
    companion object {
        @JvmField
        val Empty = UuidValue(Uuid.NIL)
    }
}
