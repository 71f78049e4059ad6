/*
 * Closed set of four placement values, Start, End, Center and Stretch, each a singleton nested
 * subclass. No equals is defined, so they compare by identity.
 */
package unnamed;

public abstract class SealedPlacement {
    /**
     * The int argument is ignored; every nested subclass passes 0.
     */
    public SealedPlacement(int i) {
        this();
    }

    private SealedPlacement() {}

    public static final class Start extends SealedPlacement {
        public static final Start INSTANCE = new Start();
        private Start() {
            super(0);
        }
    }

    public static final class End extends SealedPlacement {
        public static final End INSTANCE = new End();
        private End() {
            super(0);
        }
    }

    public static final class Center extends SealedPlacement {
        public static final Center INSTANCE = new Center();
        private Center() {
            super(0);
        }
    }

    public static final class Stretch extends SealedPlacement {
        public static final Stretch INSTANCE = new Stretch();
        private Stretch() {
            super(0);
        }
    }
}
