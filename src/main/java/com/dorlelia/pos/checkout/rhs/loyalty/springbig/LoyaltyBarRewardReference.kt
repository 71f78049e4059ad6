/*
 * Two-argument function reference to onRewardSelected that binds a cart reward handler, the
 * customer-points state and the dialog state, leaving callers to pass a Reward and a continuation.
 * The signature string shows the target takes a trailing Continuation and returns Object.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Function2
import unnamed.IHandleAddRewardToCart
import unnamed.MutableState
import unnamed.Reward
import kotlin.jvm.internal.Intrinsics

internal class LoyaltyBarRewardReference(
    private val iHandleAddRewardToCart: IHandleAddRewardToCart,
    private val customerPoints: MutableState,
    private val dialogOpen: MutableState
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "onRewardSelected",
    "LoyaltyBar\$onRewardSelected(Lnet/elrozo/domain/cart/calculations/discounts/springbigLoyalty/commands/IHandleAddRewardToCart;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lnet/elrozo/domain/cart/calculations/discounts/springbigLoyalty/OfferOrReward\$Reward;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?> {
    /**
     * Forwards to SpringbigLoyaltyBarActions.onRewardSelected with the bound values first and
     * returns its result as is, which includes a suspension marker.
     */
    fun invoke(reward: Reward, continuation: Continuation<*>): Any? =
        SpringbigLoyaltyBarActions.onRewardSelected(iHandleAddRewardToCart, customerPoints, dialogOpen, reward, continuation)

    /**
     * Untyped bridge: it needs a Reward and a Continuation, otherwise throwing ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? =
        invoke(o as Reward, o1 as Continuation<*>)
}
