package com.dorlelia.pos.salesv2.carts;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import unnamed.SignCustomerCmd;

/**
 * The cart's AlpineIQ panel's sign-up step (the suspend lambda the panel content,
 * LoyaltyPanelContent, remembers): the customer filled in the AlpineIQ sign-up dialog is signed up
 * (signCustomerWithAlpineIq).
 */
public final class ShoppingCartContentV2$onCreateView$2$1$2$1 implements Function2<Object, Object, Object> {
    private final ShoppingCartContentV2 cart;

    public ShoppingCartContentV2$onCreateView$2$1$2$1(ShoppingCartContentV2 cart, Continuation<?> completion) {
        this.cart = cart;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object cmd, Object continuation) {
        return SignCustomerWithAlpineIqKt.signCustomerWithAlpineIq(cart, (SignCustomerCmd) cmd, (Continuation) continuation);
    }
}
