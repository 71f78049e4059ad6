/*
 * Models cart states as a closed set of singleton subclasses of an abstract base. LoadedCartState
 * and EmptyCartState compare by identity, while AlpineIqRewardPresent defines equals, hashCode and
 * toString so that any instance of it compares equal.
 */
package unnamed;

public abstract class CartState {
    /**
     * The int argument is ignored and only forwards to the private constructor; each nested
     * singleton passes 0.
     */
    public CartState(int i) {
        this();
    }

    private CartState() {
    }

    public static final class LoadedCartState extends CartState {
        public static final LoadedCartState INSTANCE = new LoadedCartState();

        private LoadedCartState() {
            super(0);
        }
    }

    public static final class EmptyCartState extends CartState {
        public static final EmptyCartState INSTANCE = new EmptyCartState();

        private EmptyCartState() {
            super(0);
        }
    }

    public static final class AlpineIqRewardPresent extends CartState {
        public static final AlpineIqRewardPresent INSTANCE = new AlpineIqRewardPresent();

        private AlpineIqRewardPresent() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof AlpineIqRewardPresent;
            }
        }

        public int hashCode() {
            return 1652450933;
        }

        public String toString() {
            return "CurrentCartContainsAlpineIqLoyaltyReward";
        }
    }
}
