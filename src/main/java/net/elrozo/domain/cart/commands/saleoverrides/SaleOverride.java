/*
 * Abstract base for three stateless sale override kinds, None, Percentage and Fixed, each a final
 * nested class with one shared INSTANCE, told apart only by type.
 */
package net.elrozo.domain.cart.commands.saleoverrides;

public abstract class SaleOverride {
    /**
     * Ignores its int argument and only forwards to the private constructor; each nested subclass
     * passes 0.
     */
    public SaleOverride(int marker) {
        this();
    }

    private SaleOverride() {
    }

    public static final class None extends SaleOverride {

        public static final None INSTANCE = new None();

        private None() {
            super(0);
        }
    }

    public static final class Percentage extends SaleOverride {
        public static final Percentage INSTANCE = new Percentage();

        private Percentage() {
            super(0);
        }
    }

    public static final class Fixed extends SaleOverride {

        public static final Fixed INSTANCE = new Fixed();

        private Fixed() {
            super(0);
        }
    }
}
