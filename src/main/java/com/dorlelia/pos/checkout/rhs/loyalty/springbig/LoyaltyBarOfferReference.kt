/*
 * Two-argument function reference to onOfferSelected that binds a cart offer handler, the
 * customer-points state and the dialog state, so callers supply only an Offer and a continuation.
 * The signature string shows the target takes a trailing Continuation and returns Object.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Function2
import unnamed.IHandleAddOfferToCart
import unnamed.MutableState
import unnamed.Offer
import kotlin.jvm.internal.Intrinsics

internal class LoyaltyBarOfferReference(
    private val iHandleAddOfferToCart: IHandleAddOfferToCart,
    private val customerPoints: MutableState,
    private val dialogOpen: MutableState
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "onOfferSelected",
    "LoyaltyBar\$onOfferSelected(Lnet/elrozo/domain/cart/calculations/discounts/springbigLoyalty/commands/IHandleAddOfferToCart;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lnet/elrozo/domain/cart/calculations/discounts/springbigLoyalty/OfferOrReward\$Offer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?> {
    /**
     * Forwards to SpringbigLoyaltyBarActions.onOfferSelected and returns its result unchanged,
     * which includes a suspension marker if the target suspends.
     */
    fun invoke(offer: Offer, continuation: Continuation<*>): Any? =
        SpringbigLoyaltyBarActions.onOfferSelected(iHandleAddOfferToCart, customerPoints, dialogOpen, offer, continuation)

    override fun invoke(o: Any?, o1: Any?): Any? =
        invoke(o as Offer, o1 as Continuation<*>)
}
