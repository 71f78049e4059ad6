package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Checks that the current cart can be saved as a (legacy) order before the save-order wizard opens
 * (the cart screen's validateCurrentCartForOrderCreation).
 */
interface ILegacyOrderCommand {
    suspend fun validate(): CovaResult<Any?, Any?>
}
