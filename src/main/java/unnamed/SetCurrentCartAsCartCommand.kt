package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * Makes a stored cart the current cart (SetCartAsCurrentCartHandler; the cart list screen calls it).
 * The success carries the calculation messages of the cart that became current; the errors are the
 * CartListChange cases (setCurrent) and the CartListStatus cases (the other two).
 */
interface SetCurrentCartAsCartCommand {
    /** The outgoing current cart is kept when it has lines and a name, dropped when it is empty. */
    suspend fun setCurrent(command: SetCurrentCartCommand): CovaResult<Any?, Any?>

    /** The outgoing current cart is kept under the name the command gives. */
    suspend fun saveCurrentAndSet(command: SaveCurrentAndSetCartCommand): CovaResult<Any?, Any?>

    /** The outgoing current cart is dropped. */
    suspend fun discardCurrentAndSet(command: DiscardCurrentAndSetCartCommand): CovaResult<Any?, Any?>
}

data class SetCurrentCartCommand(@JvmField val cartId: Uuid)

data class SaveCurrentAndSetCartCommand(@JvmField val cartId: Uuid, @JvmField val cartName: String)

data class DiscardCurrentAndSetCartCommand(@JvmField val cartId: Uuid)
