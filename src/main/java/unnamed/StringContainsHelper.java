package unnamed;

/**
 * The Kotlin standard library's text functions under the name the shrunk Java callers use
 * (kotlin.text.StringsKt): hands each call on to the library.
 */
public final class StringContainsHelper {
    private StringContainsHelper() {
    }

    /** kotlin.text.contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** kotlin.text.replace(oldValue, newValue, ignoreCase). */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
