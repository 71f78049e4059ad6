package unnamed;

/**
 * The public int constructor ignores its argument and delegates to the private one.
 */
public final class NoInstances5 {

    public NoInstances5(int i) {
        this();
    }

    private NoInstances5() {
    }
}
