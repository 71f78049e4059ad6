/*
 * Tax classifications, each a subclass of an abstract base with a private constructor and one
 * INSTANCE. equals matches any object of the same subclass. hashCode returns a fixed constant per
 * subclass, and toString gives a display name. No subclass carries data, so the type alone
 * identifies the classification.
 */
package unnamed;

/**
 * Base of the classification. Its constructors are a private no-arg one and a public int one that
 * ignores its argument.
 */
public abstract class TaxClass {
    /**
     * Batch-tracked classification, reachable through INSTANCE because its constructor is private.
     */
    public static final class BatchTracked extends TaxClass {
        public static final BatchTracked INSTANCE = new BatchTracked();

        private BatchTracked() {
            // Each subclass passes 0 to the int constructor, which discards the value.
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any BatchTracked equals any other. The type check makes null and sibling
            // classifications compare unequal.
            if (!(obj instanceof BatchTracked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since all instances of this
            // class compare equal.
            return -1135701657;
        }

        @Override
        public final String toString() {
            // toString gives only the name, since the class has no fields to print.
            return "BatchTracked";
        }
    }

    /**
     * Follows the same single-instance pattern as BatchTracked, differing only in type, name and
     * hash constant.
     */
    public static final class ContainsCannabis extends TaxClass {
        public static final ContainsCannabis INSTANCE = new ContainsCannabis();

        private ContainsCannabis() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContainsCannabis)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -589347009;
        }

        @Override
        public final String toString() {
            return "ContainsCannabis";
        }
    }

    /**
     * Gift-card classification, built on the same pattern as its siblings.
     */
    public static final class GiftCard extends TaxClass {
        public static final GiftCard INSTANCE = new GiftCard();

        private GiftCard() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GiftCard)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 189461175;
        }

        @Override
        public final String toString() {
            return "GiftCard";
        }
    }

    /**
     * IsEach and IsGram differ only in type, toString text and hash constant.
     */
    public static final class IsEach extends TaxClass {
        public static final IsEach INSTANCE = new IsEach();

        private IsEach() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IsEach)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1824810398;
        }

        @Override
        public final String toString() {
            return "IsEach";
        }
    }

    public static final class IsGram extends TaxClass {
        public static final IsGram INSTANCE = new IsGram();

        private IsGram() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IsGram)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1824734536;
        }

        @Override
        public final String toString() {
            return "IsGram";
        }
    }

    /**
     * Non-stock classification; equals and hashCode follow the shared single-instance pattern.
     */
    public static final class NonStock extends TaxClass {
        public static final NonStock INSTANCE = new NonStock();

        private NonStock() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NonStock)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 734316192;
        }

        @Override
        public final String toString() {
            return "NonStock";
        }
    }

    /**
     * Runs through the public int constructor, which is how every subclass reaches the base.
     */
    private TaxClass() {
    }

    public static final class NoTaxClass extends TaxClass {
        public static final NoTaxClass INSTANCE = new NoTaxClass();

        private NoTaxClass() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoTaxClass)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1137911055;
        }

        @Override
        public final String toString() {
            // Unlike its siblings, this prints "None" rather than its class name, so string output
            // and class name differ.
            return "None";
        }
    }

    public static final class Regular extends TaxClass {
        public static final Regular INSTANCE = new Regular();

        private Regular() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Regular)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1705752987;
        }

        @Override
        public final String toString() {
            return "Regular";
        }
    }

    /**
     * The int parameter is ignored; the call only runs the private constructor, and every subclass
     * reaches it with super(0).
     */
    public TaxClass(int i) {
        this();
    }
}
