package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Given the current cart and the cart looked up by id (null when none is stored; see
 * CartDao.handleCartById), the changes to write.
 */
interface DoubleAwaitify {
    suspend fun cb(current: Cart, byId: Cart?, token: Any?): CovaResult<List<StateChange>, Any?>
}
