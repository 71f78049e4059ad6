/*
 * Public constructor ignores its int argument and defers to the private one.
 */
package unnamed;

public final class ConstructorMarkerA {
    public ConstructorMarkerA(int i) {
        this();
    }

    private ConstructorMarkerA() {
    }
}
