/*
 * Holds no state; the int constructor ignores its argument and delegates to the private
 * no-argument one.
 */
package unnamed;

public final class StaticHelpers {
    public StaticHelpers(int marker) {
        this();
    }

    private StaticHelpers() {
    }
}
