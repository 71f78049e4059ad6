package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Uuid.parseOrNull of newer Kotlin standard libraries, which the code was built with and the
 * 2.2 library lacks: the parsed id, or null when the text is no UUID.
 */
@OptIn(ExperimentalUuidApi::class)
fun Uuid.Companion.parseOrNull(uuidString: String): Uuid? =
    try {
        parse(uuidString)
    } catch (e: IllegalArgumentException) {
        null
    }
