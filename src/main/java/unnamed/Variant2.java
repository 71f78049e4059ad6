/*
 * A three-way choice modeled as nested singleton subclasses; each is reached only through its
 * INSTANCE field because its constructor is private, so values can be compared by reference.
 */
package unnamed;

public abstract class Variant2 {
    private Variant2() {
    }

    /**
     * The int argument is ignored; this constructor only delegates to the private one.
     */
    public Variant2(int i) {
        this();
    }

    public static final class Primary extends Variant2 {
        public static final Variant2.Primary INSTANCE = new Variant2.Primary();

        private Primary() {
            super(0);
        }
    }

    public static final class Secondary extends Variant2 {
        public static final Variant2.Secondary INSTANCE = new Variant2.Secondary();

        private Secondary() {
            super(0);
        }
    }

    public static final class Tertiary extends Variant2 {
        public static final Variant2.Tertiary INSTANCE = new Variant2.Tertiary();

        private Tertiary() {
            super(0);
        }
    }
}
