package com.dorlelia.pos.salesv2.carts

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import unnamed.LoyaltyDiscountBase

/*
 * The work ShoppingCartResultListener2 launches on the cart screen's view scope when an answer comes: the
 * save-as-order wizard saved the order (with or without its print), or a Springbig reward or offer's removal was
 * confirmed. Each takes the compiled coroutine's completion last (null when launched).
 */

/**
 * The order is saved (Success): its lines leave the cart, a new empty cart takes its place, and an edited order opens
 * again (the order's id and edit flag are the wizard's answer, written by the listener).
 */
class ShoppingCartContentV2OnCreate41(
    private val invoiceId: Ref.ObjectRef<UUID?>,
    private val isEdit: Ref.BooleanRef,
    private val fragment: ShoppingCartContentV2,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.deleteCurrentCart.execute()
        fragment.openSavedOrder(invoiceId.element, isEdit.element)
    }
}

/**
 * The order is saved and is to be printed (SuccessWithOrderPrint): the cart is cleared as for Success, and the
 * printer dialog prints the order's print request (the save step's); once it closes, an edited order opens again
 * (printSavedOrder).
 */
class ShoppingCartContentV2OnCreate42(
    private val fragment: ShoppingCartContentV2,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.deleteCurrentCart.execute()
        fragment.showPrinterDialog()
    }
}

/** The removal of a Springbig offer was confirmed: the cart's removal handler takes it off the cart. */
class ShoppingCartRemoveSpringbigRewardOrOffer(
    private val fragment: ShoppingCartContentV2,
    private val reward: LoyaltyDiscountBase,
    private val handler: CartRemovalHandler,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.removeSpringbigOfferFromCart(fragment, reward)
    }
}
