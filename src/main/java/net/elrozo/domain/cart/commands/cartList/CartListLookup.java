/*
 * Holds a single lookup case, LookupFound, as a singleton. Comparison uses object identity.
 */
package net.elrozo.domain.cart.commands.cartList;

public abstract class CartListLookup {

    public static final class LookupFound extends CartListLookup {
        /**
         * This is the only instance; compare by reference.
         */
        public static final LookupFound INSTANCE = new LookupFound();

        private LookupFound() {
            super(0);
        }
    }

    private CartListLookup() {
    }

    public CartListLookup(int i) {
        this();
    }
}
