/*
 * The public int constructor ignores its argument and delegates to the private one.
 */
package unnamed;

public final class NoInstances2 {
    public NoInstances2(final int n) {
        this();
    }

    private NoInstances2() {}
}
