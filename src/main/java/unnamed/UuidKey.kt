package unnamed

import kotlin.uuid.Uuid

/**
 * An id used as a key: line taxes are grouped by their tax's id, redemptions by their reward's,
 * discount titles looked up by their discount's, and the compose screens key their state on it.
 * Two keys are equal when their ids are.
 */
data class UuidKey(@JvmField val uuid: Uuid) {
    companion object {
        /** The text of the key for an id, as the records that hold one print it (UuidKey(uuid=...)). */
        @JvmStatic
        fun format(uuid: Uuid): String = "UuidKey(uuid=$uuid)"
    }
}
