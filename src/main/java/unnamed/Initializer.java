package unnamed;

public final class Initializer {

    /**
     * The static block runs after this field is set.
     */
    public static final Initializer INSTANCE = new Initializer();

    static {
        // Reading the field makes its holder class initialize together with this one
        DefaultEntry defaultEntry = DefaultEntries.DEFAULT;
    }

    private Initializer() {
    }

}
