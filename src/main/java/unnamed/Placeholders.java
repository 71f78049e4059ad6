package unnamed;

public final class Placeholders {
    public static final Placeholders INSTANCE = new Placeholders();
    /**
     * The composer's marker for a slot with nothing remembered yet (it prints as "Empty").
     */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Placeholders() {
    }
}
