package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands

import com.dorlelia.pos.dataservices.SpringbigDataService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.AddRewardToCartCommand
import unnamed.Cart

/**
 * The Springbig reward command in its compiled form (the cart pipeline's step of
 * AddRewardToCartHandler as a command handler calls it): adds the reward to the cart through
 * addRewardToCart on the caller's continuation, giving back the cart result or COROUTINE_SUSPENDED.
 */
object AddRewardCommand {
    @JvmStatic
    fun addRewardToCart(
        dataService: SpringbigDataService?,
        cart: Cart,
        command: AddRewardToCartCommand?,
        continuation: Continuation<Any?>,
    ): Any? {
        val step: suspend () -> Any? = { addRewardToCart(dataService!!, cart, command!!) }
        return step.startCoroutineUninterceptedOrReturn(continuation)
    }
}
