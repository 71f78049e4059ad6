/*
 * The int constructor ignores its argument and runs the private no-argument constructor.
 */
package unnamed;

public final class SyntheticHolder {
    public SyntheticHolder(int marker) {
        this();
    }

    private SyntheticHolder() {
    }
}
