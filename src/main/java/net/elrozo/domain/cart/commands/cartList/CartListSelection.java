/*
 * Names two selection cases, all and none, as singletons. With no equals override, each case is
 * identified by reference to its INSTANCE.
 */
package net.elrozo.domain.cart.commands.cartList;

public abstract class CartListSelection {

    public static final class SelectionAll extends CartListSelection {
        /**
         * This is the only instance of this case.
         */
        public static final SelectionAll INSTANCE = new SelectionAll();

        private SelectionAll() {
            super(0);
        }
    }

    public static final class SelectionNone extends CartListSelection {
        public static final SelectionNone INSTANCE = new SelectionNone();

        private SelectionNone() {
            super(0);
        }
    }

    private CartListSelection() {
    }

    /**
     * Nested cases call this with 0 to reach the private constructor.
     */
    public CartListSelection(int i) {
        this();
    }
}
