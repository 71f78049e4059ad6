package com.dorlelia.pos.salesv2.carts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class PollForTimeErrorsStarter(private val f: ShoppingCartContentV2) {
    suspend operator fun CoroutineScope.invoke() {
        val poll = PollForTimeErrorsLambda(f)
        // The loop uses coroutineScope's receiver as its scope, so it stops when that scope stops
        // being active.
        coroutineScope { poll.run { this@coroutineScope.invoke() } }
    }
}
