/*
 * Exposes the adapted cart-relation stream as a Flow of Cart.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Cart
import unnamed.CartTableRelation
import kotlinx.coroutines.flow.Flow as Flow2
import unnamed.FlowAdapter
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

/**
 * Each collect subscribes the upstream adapter through a new CurrentCartCollector, so separate
 * collectors do not share state.
 */
class CurrentCartFlow internal constructor(
    val flow: FlowAdapter<CartTableRelation>
): Flow2<Cart> {
    override suspend fun collect(collector: ValueCollector<Cart>) {
        flow.collect(CurrentCartCollector(collector))
    }
}
