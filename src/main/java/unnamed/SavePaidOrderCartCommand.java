/*
 * A command value holding the cart to save as the current cart for confirmation, with equality and
 * hash taken from the cart.
 */
package unnamed;

public final class SavePaidOrderCartCommand {
    public final Cart cart;

    public SavePaidOrderCartCommand(Cart cart) {
        // getClass() makes a null cart fail at construction with NullPointerException.
        cart.getClass();
        this.cart = cart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavePaidOrderCartCommand)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.cart, ((SavePaidOrderCartCommand) obj).cart);
    }

    @Override
    public final int hashCode() {
        return this.cart.hashCode();
    }

    @Override
    public final String toString() {
        // toString prints a longer command name than the class name.
        return "SavePaidOrderAsCurrentCartForConfirmCommand(cart=" + this.cart + ")";
    }
}
