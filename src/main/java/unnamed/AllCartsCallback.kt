package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Given every stored cart (see CartDao.handleAllCarts), the changes to write.
 */
interface AllCartsCallback {
    suspend fun save(carts: List<Cart>, token: Any?): CovaResult<List<StateChange>, Any?>
}
