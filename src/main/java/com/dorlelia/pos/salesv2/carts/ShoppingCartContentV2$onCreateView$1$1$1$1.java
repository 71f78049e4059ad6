package com.dorlelia.pos.salesv2.carts;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import unnamed.OfferBase;

/**
 * The cart's Springbig panel's apply step (the suspend lambda the panel content, LoyaltyPanelContent,
 * remembers): the offer or reward chosen in the Springbig dialog goes on the cart with the
 * customer's points balance (addSpringbigItemToCart).
 */
public final class ShoppingCartContentV2$onCreateView$1$1$1$1 implements Function3<Object, Object, Object, Object> {
    private final ShoppingCartContentV2 cart;

    public ShoppingCartContentV2$onCreateView$1$1$1$1(ShoppingCartContentV2 cart, Continuation<?> completion) {
        this.cart = cart;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object item, Object loyaltyPoints, Object continuation) {
        return AddSpringbigItemToCartKt.addSpringbigItemToCart(cart, (OfferBase) item, (Long) loyaltyPoints, (Continuation) continuation);
    }
}
