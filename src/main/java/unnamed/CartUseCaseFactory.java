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

    /** The confirm-order dialog's scan (IConfirmLineFromScan) over the cart context. */
    public final IConfirmLineFromScan provideCartSource(CartContext cartContext) {
        cartContext.getClass();
        return new CartContextAdapter(cartContext);
    }

    /**
     * Query and source use the same adapter type but are separate objects.
     */
    public final ISkipLineConfirmations provideCartQuery(CartContext cartContext) {
        cartContext.getClass();
        return new CartContextAdapter(cartContext);
    }

    /** The dialog's skip-all; the first commit built it as TaggedHolder kind 14, whose body the tree does not hold. */
    public final ISkipAllConfirmations provideCartCommand(CartContext cartContext) {
        cartContext.getClass();
        return new CartContextAdapter(cartContext);
    }
}
