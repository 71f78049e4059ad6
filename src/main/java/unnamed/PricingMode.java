/*
 * Defines five stateless pricing markers as nested singletons of an abstract base, each reachable
 * only through its INSTANCE field. Each marker equals any object of its own class, returns a fixed
 * hash and prints a fixed name, so the markers behave like enum constants in sets, maps and logs.
 */
package unnamed;

public abstract class PricingMode {

    /**
     * The int is ignored; this constructor only forwards to the private no-argument one.
     */
    public PricingMode(int unused) {
        this();
    }

    private PricingMode() {
    }

    public static final class NoGroupPricing extends PricingMode {
        /**
         * The private constructor leaves this as the only instance, so the instanceof test in
         * equals agrees with identity.
         */
        public static final NoGroupPricing INSTANCE = new NoGroupPricing();

        private NoGroupPricing() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NoGroupPricing;
        }

        @Override
        public final int hashCode() {
            // A constant hash stays consistent with equals because every equal object is of this
            // class; each of the five markers uses a different constant.
            return -423271814;
        }

        @Override
        public final String toString() {
            return "NoGroupPricing";
        }
    }
    

    public static final class NoManualLineDiscount extends PricingMode {
        public static final NoManualLineDiscount INSTANCE = new NoManualLineDiscount();

        private NoManualLineDiscount() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NoManualLineDiscount;
        }

        @Override
        public final int hashCode() {
            return -1026882514;
        }

        @Override
        public final String toString() {
            return "NoManualLineDiscount";
        }
    }
    

    public static final class NoSalePricing extends PricingMode {
        public static final NoSalePricing INSTANCE = new NoSalePricing();

        private NoSalePricing() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NoSalePricing;
        }

        @Override
        public final int hashCode() {
            return -1769981716;
        }

        @Override
        public final String toString() {
            return "NoSalePricing";
        }
    }
    

    public static final class NoTierPricing extends PricingMode {
        public static final NoTierPricing INSTANCE = new NoTierPricing();

        private NoTierPricing() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NoTierPricing;
        }

        @Override
        public final int hashCode() {
            return 104903409;
        }

        @Override
        public final String toString() {
            return "NoTierPricing";
        }
    }
    

    public static final class NoneOption extends PricingMode {
        public static final NoneOption INSTANCE = new NoneOption();

        private NoneOption() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NoneOption;
        }

        @Override
        public final int hashCode() {
            return -65780854;
        }

        @Override
        public final String toString() {
            // Prints as None rather than the class name, unlike the other four markers.
            return "None";
        }
    }
    
}
