package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The promotions active now, as the cart calculation applies them to lines (PromotionsCache is
 * the one implementation): the current list, a flow of its changes, and a way to drop what is
 * cached so the next read loads again.
 */
interface PromotionsSource {
    val promoFlow: Flow<List<PromotionLine>>

    suspend fun getActive(): List<PromotionLine>

    suspend fun invalidate()
}
