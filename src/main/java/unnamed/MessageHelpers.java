package unnamed;

/** The compiled three-part message concatenation (the cart mappers' error texts). */
public final class MessageHelpers {
    private MessageHelpers() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
