package unnamed;

public final class ConstantsHolder {
    /**
     * The argument is ignored. The class has no state.
     */
    public ConstantsHolder(int i) {
        this();
    }

    private ConstantsHolder() {
    }
}
