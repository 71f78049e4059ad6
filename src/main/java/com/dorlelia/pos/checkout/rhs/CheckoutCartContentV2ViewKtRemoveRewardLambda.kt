package com.dorlelia.pos.checkout.rhs

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.IHandleRemoveRewardFromCart
import unnamed.Reward2

/**
 * The checkout cart panel's compiled `suspend (Reward) -> result` lambda that CartItemsContent remembers for a reward
 * row: it removes the reward through the cart's remove-reward handler (RemoveRewardAction). Invoked as a Function2 of
 * (reward, continuation), it runs that call and returns its result, or COROUTINE_SUSPENDED while it waits.
 */
class `CheckoutCartContentV2ViewKt$ComposeCheckoutCartContentV2View$1$1$2$1$3$7$1$1`(
    private val iHandleRemoveRewardFromCart: IHandleRemoveRewardFromCart,
    continuation: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(reward: Any?, continuation: Any?): Any? {
        val remove: suspend () -> Any? = { RemoveRewardAction(iHandleRemoveRewardFromCart).invoke(reward as Reward2) }
        return remove.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
