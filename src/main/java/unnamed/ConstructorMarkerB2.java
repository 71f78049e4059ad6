/*
 * Marker with one public constructor that ignores its int argument.
 */
package unnamed;

public final class ConstructorMarkerB2{
    private ConstructorMarkerB2() {
        super();
    }
    public ConstructorMarkerB2(int n) {
        this();
    }
}
