package unnamed;

import net.elrozo.domain.cart.commands.checkout.SavePaidOrderAsCurrentCartForConfirmHandler;

/**
 * Every method throws NullPointerException on a null argument before building anything. Each call
 * returns a new instance.
 */
public final class CartUseCaseFactory {
    public final HandleSavePaidOrderAsCurrentCartForConfirm provideCheckoutHandler(CartContext cartContext) {
        cartContext.getClass();
        return new SavePaidOrderAsCurrentCartForConfirmHandler(cartContext);
    }

}
