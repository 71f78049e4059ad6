package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Given the current cart (see CartDao.handleCurrentCart), the changes to write.
 */
interface Awaitify {
    suspend fun cb(current: Cart, token: Any?): CovaResult<List<StateChange>, Any?>
}
