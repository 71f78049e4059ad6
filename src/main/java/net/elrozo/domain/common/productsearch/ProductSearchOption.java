package net.elrozo.domain.common.productsearch;

public abstract class ProductSearchOption {

    /**
     * The private constructor means only the classes nested here can extend this type.
     */
    private ProductSearchOption() {
    }

    /**
     * For the search options written outside this class (package name, Metrc retail id, GS1 code);
     * the int argument is ignored.
     */
    public ProductSearchOption(int i) {
        this();
    }

    public static final class NoneOption extends ProductSearchOption {
        /**
         * Single shared instance; the constructor is private, so no other instance is created.
         */
        public static final ProductSearchOption.NoneOption INSTANCE = new ProductSearchOption.NoneOption();

        private NoneOption() {
            super();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProductSearchOption.NoneOption)) {
                return false;
            }
            return true;
        }

        /**
         * Every NoneOption equals every other one, so a fixed hash code keeps equal values hashing
         * alike.
         */
        @Override
        public final int hashCode() {
            return -1176774854;
        }

        @Override
        public final String toString() {
            return "None";
        }
    }
}
