package unnamed;

public abstract class SealedToken {
    public SealedToken(int i) {
        this();
    }

    private SealedToken() {
    }

    public static final class Alpha extends SealedToken {
        public static final Alpha instance = new Alpha();

        private Alpha() {
            super(0);
        }
    }

    public static final class Beta extends SealedToken {
        public static final Beta instance = new Beta();

        private Beta() {
            super(0);
        }
    }

    public static final class Gamma extends SealedToken {
        public static final Gamma instance = new Gamma();

        private Gamma() {
            super(0);
        }
    }

    public static final class Delta extends SealedToken {
        public static final Delta instance = new Delta();

        private Delta() {
            super(0);
        }
    }

    final public static class Epsilon extends SealedToken {
        public static final Epsilon instance = new Epsilon();

        private Epsilon() {
            super(0);
        }
    }

    public static final class Zeta extends SealedToken {
        public static final Zeta instance = new Zeta();

        private Zeta() {
            super(0);
        }
    }

    final public static class Eta extends SealedToken {
        public static final Eta instance = new Eta();

        private Eta() {
            super(0);
        }
    }
}
