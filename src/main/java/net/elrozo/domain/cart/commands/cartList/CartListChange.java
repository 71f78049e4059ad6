/*
 * Names three kinds of change to a cart list as singleton subclasses. None of them overrides
 * equals, so comparison is by reference to each INSTANCE.
 */
package net.elrozo.domain.cart.commands.cartList;

public abstract class CartListChange {

    public static final class ChangeAdded extends CartListChange {
        /**
         * This is the sole instance; with no equals override, == against INSTANCE identifies this
         * case.
         */
        public static final ChangeAdded INSTANCE = new ChangeAdded();

        private ChangeAdded() {
            super(0);
        }
    }

    public static final class ChangeRemoved extends CartListChange {
        public static final ChangeRemoved INSTANCE = new ChangeRemoved();

        private ChangeRemoved() {
            super(0);
        }
    }

    public static final class ChangeUpdated extends CartListChange {
        public static final ChangeUpdated INSTANCE = new ChangeUpdated();

        private ChangeUpdated() {
            super(0);
        }
    }

    private CartListChange() {
    }

    /**
     * Nested cases pass 0 here to chain to the private constructor.
     */
    public CartListChange(int i) {
        this();
    }
}
