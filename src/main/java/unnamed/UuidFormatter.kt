package unnamed

import kotlin.uuid.Uuid

/** The data classes' toString of a Uuid field (Java callers): the uuid's standard text, as kotlin.uuid.Uuid gives it. */
object UuidFormatter {
    @JvmStatic
    fun format(uuid: Uuid): String = uuid.toString()
}
