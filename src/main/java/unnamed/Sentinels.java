/*
 * Six distinct Sentinels instances plus a Marker. The constructor is private, so no other
 * Sentinels instances can exist, and equals is not overridden, so comparisons are by identity.
 */
package unnamed;

public final class Sentinels {
    public static final Sentinels first = new Sentinels();
    public static final Sentinels second = new Sentinels();
    public static final Sentinels third = new Sentinels();
    public static final Sentinels fourth = new Sentinels();
    public static final Sentinels fifth = new Sentinels();
    public static final Sentinels sixth = new Sentinels();
    public static final Marker marker = new Marker(0);

    private Sentinels() {
    }

    public static final class Marker {
        private Marker() {
        }

        /**
         * Public entry point that ignores its int and delegates to the private constructor.
         */
        public Marker(int i) {
            this();
        }
    }
}
