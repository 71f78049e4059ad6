/*
 * Holds no state; its public int constructor only delegates to the private one.
 */
package unnamed;

public final class Constants6 {
    public Constants6(int $constructor_marker) {
        this();
    }

    private Constants6() {
    }
}
