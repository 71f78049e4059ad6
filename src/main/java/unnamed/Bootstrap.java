package unnamed;

public final class Bootstrap {
    private Bootstrap() {
    }

    public Bootstrap(int i) {
        this();
    }

    // Touching the instance makes sure the holder's static state is initialized.
    public static void initialize() {
        ValueHolder.INSTANCE.getClass();
    }

    /**
     * Touches the holder first, just as initialize does, then returns its static value.
     */
    public static int getValue() {
        ValueHolder.INSTANCE.getClass();
        return ValueHolder.value;
    }
}
