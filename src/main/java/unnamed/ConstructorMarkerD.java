/*
 * Marker with one public constructor that ignores its int argument.
 */
package unnamed;

public final class ConstructorMarkerD{
    private ConstructorMarkerD() {
        super();
    }
    public ConstructorMarkerD(int n) {
        this();
    }
}
