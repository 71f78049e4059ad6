package unnamed

import kotlin.uuid.Uuid

/**
 * The id of the stored current cart, null while there is none.
 */
interface CurrentCartIdSource {
    suspend fun getCurrentCartId(): Uuid?
}
