/*
 * The only public constructor ignores its int and delegates to the private no-argument one.
 */
package unnamed;

public final class NoInstances4 {
    public NoInstances4(int i) {
        this();
    }

    private NoInstances4() {
    }
}
