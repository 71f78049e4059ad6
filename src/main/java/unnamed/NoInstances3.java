/*
 * Holds no state; the public int constructor ignores its argument and delegates to the private
 * one.
 */
package unnamed;

public final class NoInstances3 {
    public NoInstances3(int i) {
        this();
    }

    private NoInstances3() {
    }
}
