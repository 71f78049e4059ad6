package unnamed;

import net.elrozo.domain.cart.commands.checkout.SavePaidOrderAsCurrentCartForConfirmHandler;

/**
 * Every method throws NullPointerException on a null argument before building anything. Each call
 * returns a new instance.
 */
public final class CartUseCaseFactory {
    public final CartSource provideCartSource(CartContext cartContext) {
        cartContext.getClass();
        return new CartContextAdapter(cartContext);
    }

    public final CartCheckout provideCartCheckout(CartContext cartContext, CartRepository2 cartRepository, IProvideDeviceData deviceDataProvider, IGetGauges getGauges, ReceiptNumberGenerator receiptNumberGenerator) {
        cartContext.getClass();
        cartRepository.getClass();
        deviceDataProvider.getClass();
        getGauges.getClass();
        receiptNumberGenerator.getClass();
        return new CartCheckoutImpl(cartContext, cartRepository, deviceDataProvider, getGauges, receiptNumberGenerator);
    }

    public final CheckoutHandler provideCheckoutHandler(CartContext cartContext) {
        cartContext.getClass();
        return new SavePaidOrderAsCurrentCartForConfirmHandler(cartContext);
    }

    /**
     * Query and source use the same adapter type but are separate objects.
     */
    public final CartQuery provideCartQuery(CartContext cartContext) {
        cartContext.getClass();
        return new CartContextAdapter(cartContext);
    }

    public final CartCommand provideCartCommand(CartContext cartContext) {
        cartContext.getClass();
        return new TaggedHolder(cartContext, (byte) 14);
    }
}
