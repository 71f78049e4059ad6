/*
 * Closed-style set of price kinds, each a singleton nested subclass with a fixed name. Every
 * subclass has a private constructor and exposes one INSTANCE. Equality is by class, hashCode
 * returns a fixed constant and toString returns a label, so instances behave like enum constants
 * that can be compared by type.
 */
package unnamed;

public abstract class PriceType {

    /**
     * The int is ignored and only chains to the private constructor; each nested subclass calls it
     * with 0.
     */
    public PriceType(int i) {
        this();
    }

    private PriceType() {
    }

    public static final class Regular extends PriceType {

        /**
         * The constructor is private, so this shared instance is the only one the class itself
         * creates.
         */
        public static final Regular INSTANCE = new Regular();

        private Regular() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            // Any object of this exact class compares equal, so equality does not depend on
            // identity.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Regular)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant, consistent with equals because all instances are equal.
            return -1201551541;
        }

        public String toString() {
            return "Regular";
        }
    }

    public static final class Sale extends PriceType {

        public static final Sale INSTANCE = new Sale();

        private Sale() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Sale)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2071736584;
        }

        public String toString() {
            return "Sale";
        }
    }

    public static final class GroupPrice extends PriceType {

        public static final GroupPrice INSTANCE = new GroupPrice();

        private GroupPrice() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GroupPrice)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 131565563;
        }

        public String toString() {
            return "GroupPrice";
        }
    }

    /**
     * Prints as "TierPrice", so the toString text and the class name differ by the trailing 2.
     */
    public static final class TierPrice2 extends PriceType {

        public static final TierPrice2 INSTANCE = new TierPrice2();

        private TierPrice2() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TierPrice2)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2125251702;
        }

        public String toString() {
            return "TierPrice";
        }
    }

    /**
     * Follows the same singleton, class-equality and fixed-hash pattern as the other price kinds.
     */
    public static final class TierSalePrice extends PriceType {

        public static final TierSalePrice INSTANCE = new TierSalePrice();

        private TierSalePrice() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TierSalePrice)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1859335697;
        }

        public String toString() {
            return "TierSalePrice";
        }
    }
}
