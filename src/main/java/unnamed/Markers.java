/*
 * Holds one shared Marker instance; both classes ignore the int constructor argument and carry no
 * state.
 */
package unnamed;

public final class Markers {

    public static final Marker MARKER = new Marker(0);

    public Markers(int i) {
        this();
    }

    private Markers() {
    }

    public static final class Marker {

        public Marker(int i) {
            this();
        }

        private Marker() {
        }
    }
}
