package com.dorlelia.pos.salesv2.carts

import kotlinx.coroutines.CoroutineScope
import unnamed.OrderDisplayUtils

class PollForTimeErrorsStarter(private val f: ShoppingCartContentV2) {
    suspend operator fun CoroutineScope.invoke() {
        val poll = PollForTimeErrorsLambda(f)
        // The loop uses awaitResult's receiver as its scope, so it stops when that scope stops
        // being active.
        OrderDisplayUtils.awaitResult { poll.run { this@awaitResult.invoke() } }
    }
}
