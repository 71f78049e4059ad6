package com.dorlelia.pos.salesv2.carts;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import unnamed.TryAddAlpineIqDiscountCmd;

/**
 * The cart's AlpineIQ panel's apply step (the suspend lambda the panel content, LoyaltyPanelContent,
 * remembers): the discount chosen in the AlpineIQ dialog is redeemed and put on the current cart
 * (tryAddAlpineIqDiscount).
 */
public final class ShoppingCartContentV2$onCreateView$2$1$1$1 implements Function2<Object, Object, Object> {
    private final ShoppingCartContentV2 cart;

    public ShoppingCartContentV2$onCreateView$2$1$1$1(ShoppingCartContentV2 cart, Continuation<?> completion) {
        this.cart = cart;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object cmd, Object continuation) {
        return TryAddAlpineIqDiscountKt.tryAddAlpineIqDiscount(cart, (TryAddAlpineIqDiscountCmd) cmd, (Continuation) continuation);
    }
}
