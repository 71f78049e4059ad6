package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * A java UUID as Kotlin's Uuid, in the form the compiled toKotlinUuid() is called in (the companion
 * and the UUID's high bits passed along): the same two halves.
 */
@OptIn(ExperimentalUuidApi::class)
@Suppress("UNUSED_PARAMETER")
fun toUuid(uuid: java.util.UUID, companion: Uuid.Companion, mostSignificantBits: Long): Uuid =
    Uuid.fromLongs(mostSignificantBits, uuid.leastSignificantBits)
