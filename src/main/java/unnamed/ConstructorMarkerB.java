/*
 * Public constructor ignores its int argument and defers to the private one.
 */
package unnamed;

public final class ConstructorMarkerB {
    public ConstructorMarkerB(int i) {
        this();
    }

    private ConstructorMarkerB() {
    }
}
