package unnamed;

public final class UtilityHolder {
    /**
     * The int argument is ignored. This only exposes the private no-argument constructor.
     */
    public UtilityHolder(int i) {
        this();
    }

    private UtilityHolder() {
    }
}
