package unnamed;

/** An outlined hashCode step over a text (hash first): (hash + the text's hash) * factor; a null text adds 0. */
public final class StringHash {
    private StringHash() {
    }

    public static int addHash(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
