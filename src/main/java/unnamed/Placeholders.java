package unnamed;

public final class Placeholders {
    public static final Placeholders INSTANCE = new Placeholders();
    /**
     * EMPTY prints as "Empty". This is the only instance created here.
     */
    public static final EmptyLabel EMPTY = new EmptyLabel();

    private Placeholders() {
    }
}
