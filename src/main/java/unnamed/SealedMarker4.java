/*
 * Base for three singleton markers: First, Second and Third each expose one INSTANCE through a
 * private constructor, so identity checks tell them apart; the base's int constructor ignores its
 * argument.
 */
package unnamed;

public abstract class SealedMarker4 {

    public SealedMarker4(int flags) {
        this();
    }

    private SealedMarker4() {}

    public static final class First extends SealedMarker4 {
        public static final First INSTANCE = new First();
        private First() {
            super(0);
        }
    }

    public static final class Second extends SealedMarker4 {
        public static final Second INSTANCE = new Second();
        private Second() {
            super(0);
        }
    }

    public static final class Third extends SealedMarker4 {
        public static final Third INSTANCE = new Third();
        private Third() {
            super(0);
        }
    }
}
