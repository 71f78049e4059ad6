/*
 * Marker class whose int constructor ignores its argument and calls the private no-argument
 * constructor.
 */
package unnamed;

public final class EmptyMarker {
    public EmptyMarker(int marker) {
        this();
    }

    private EmptyMarker() {}
}
