/*
 * Abstract type with three nested singleton subclasses, each reached through its INSTANCE field
 * and built once by a private constructor. The public int constructor ignores its argument and
 * delegates to the private no-arg one.
 */
package unnamed;

public abstract class Variant3 {

    public Variant3(int i) {
        this();
    }

    private Variant3() {
    }

    public static final class FirstVariant extends Variant3 {

        public static final FirstVariant INSTANCE = new FirstVariant();

        private FirstVariant() {
            super(0);
        }

    }

    public static final class SecondVariant extends Variant3 {

        public static final SecondVariant INSTANCE = new SecondVariant();

        private SecondVariant() {
            super(0);
        }

    }

    public static final class ThirdVariant extends Variant3 {

        public static final ThirdVariant INSTANCE = new ThirdVariant();

        private ThirdVariant() {
            super(0);
        }

    }
}
