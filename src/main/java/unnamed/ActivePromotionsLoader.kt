package unnamed

/**
 * Reads the stored promotions with the given ids back as the cart's promotion lines (see
 * ActivePromotionsMapper).
 */
interface ActivePromotionsLoader {
    suspend fun loadActivePromotions(promotionUuids: Set<V2PromotionId>): List<PromotionLine>
}
