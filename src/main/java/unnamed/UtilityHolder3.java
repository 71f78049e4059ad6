package unnamed;

/**
 * Empty class; its only public constructor ignores its int argument and calls the private one.
 */
public final class UtilityHolder3 {
    private UtilityHolder3() {}

    public UtilityHolder3(int i) {
        this();
    }
}
