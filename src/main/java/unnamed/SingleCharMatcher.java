/*
 * Matches exactly one character by equality. toString shows it in CharMatcher.is form, with
 * CharFilter.describe rendering the character.
 */
package unnamed;

public final class SingleCharMatcher extends CharFilter.SimpleFilter {
    public final char matchChar;

    @Override
    public final boolean matches(char c) {
        return c == matchChar;
    }

    @Override
    public final String toString() {
        String shown = CharFilter.describe(matchChar);
        return "CharMatcher.is('" + shown + "')";
    }

    public SingleCharMatcher(char c) {
        matchChar = c;
    }
}
