package unnamed;

/** Bridge: the compiled two-part string concatenation the cart rows call ("10.5" + "%"). */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
