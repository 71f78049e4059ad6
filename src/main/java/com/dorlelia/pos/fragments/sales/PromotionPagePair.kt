package com.dorlelia.pos.fragments.sales

import unnamed.PromotionLine

// Pairs a page of products with the promotions loaded for it
private suspend fun <P> pairPageWithPromos(
    page: P,
    promos: List<PromotionLine>
): Pair<P, List<PromotionLine>> {
    // Both values pass through unchanged, so an empty promotions list stays empty.
    return Pair(page, promos)
}
