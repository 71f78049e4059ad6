/*
 * Two singleton state variants share a base whose public int constructor, with its argument
 * ignored, is the only one subclasses can call.
 */
package unnamed;

public abstract class SealedStateBase {
    public SealedStateBase(int i) {
        this();
    }

    private SealedStateBase() {}

    public static final class FirstVariant extends SealedStateBase {
        public static final FirstVariant INSTANCE = new FirstVariant();

        private FirstVariant() {
            super(0);
        }
    }

    public static final class SecondVariant extends SealedStateBase {
        public static final SecondVariant INSTANCE = new SecondVariant();

        private SecondVariant() {
            super(0);
        }
    }
}
