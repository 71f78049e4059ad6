package unnamed;

/**
 * A condition on a product's package, one node of a condition tree that a PackageProductCondition carries.
 * Each singleton subclass has a private constructor and one shared INSTANCE; the composites and
 * the conditions that carry values are separate classes extending this one.
 */
public abstract class PackageCondition {
    public static final class None extends PackageCondition {
        public static final None INSTANCE = new None();

        private None() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof None;
        }

        @Override
        public final int hashCode() {
            return "None".hashCode();
        }

        @Override
        public final String toString() {
            return "None";
        }
    }

    private PackageCondition() {
    }

    /** The argument is ignored; subclasses pass 0 to reach the private no-argument constructor. */
    public PackageCondition(int i) {
        this();
    }
}
