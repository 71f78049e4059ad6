package unnamed;

/**
 * A discount's value: a dollar amount (DollarValue2), a percentage (Percent) or none (None, one
 * shared INSTANCE). The int the subclasses pass is ignored.
 */
public abstract class Amount {

    public Amount(int i) {
    }

    public static final class None extends Amount {
        public static final None INSTANCE = new None();

        private None() {
            super(0);
        }
    }
}
