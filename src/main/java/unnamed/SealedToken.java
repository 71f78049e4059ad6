/*
 * A closed set of seven token types, each a final nested class with a private constructor, so each
 * class has exactly one instance. Callers can tell tokens apart by type or by identity with ==.
 */
package unnamed;

public abstract class SealedToken {
    /**
     * The int argument is ignored: this constructor only forwards to the private no-argument one,
     * and every nested class passes 0.
     */
    public SealedToken(int i) {
        this();
    }

    private SealedToken() {
    }

    public static final class Alpha extends SealedToken {
        public static final Alpha instance = new Alpha();
        /**
         * Both fields refer to the same object, so comparing with == holds whichever name a caller
         * uses.
         */
        public static final Alpha INSTANCE = instance;

        private Alpha() {
            super(0);
        }
    }

    public static final class Beta extends SealedToken {
        public static final Beta instance = new Beta();
        public static final Beta INSTANCE = instance;

        private Beta() {
            super(0);
        }
    }

    public static final class Gamma extends SealedToken {
        public static final Gamma instance = new Gamma();
        public static final Gamma INSTANCE = instance;

        private Gamma() {
            super(0);
        }
    }

    public static final class Delta extends SealedToken {
        public static final Delta instance = new Delta();
        public static final Delta INSTANCE = instance;

        private Delta() {
            super(0);
        }
    }

    final public static class Epsilon extends SealedToken {
        public static final Epsilon instance = new Epsilon();
        public static final Epsilon INSTANCE = instance;

        private Epsilon() {
            super(0);
        }
    }

    public static final class Zeta extends SealedToken {
        public static final Zeta instance = new Zeta();
        public static final Zeta INSTANCE = instance;

        private Zeta() {
            super(0);
        }
    }

    final public static class Eta extends SealedToken {
        public static final Eta instance = new Eta();
        public static final Eta INSTANCE = instance;

        private Eta() {
            super(0);
        }
    }
}
