/*
 * Marker with one public constructor that ignores its int argument.
 */
package unnamed;

public final class ConstructorMarkerC{
    private ConstructorMarkerC() {
        super();
    }
    public ConstructorMarkerC(int n) {
        this();
    }
}
