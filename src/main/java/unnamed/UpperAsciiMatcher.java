/*
 * Matches characters in the inclusive range 'A' to 'Z' and prints itself in CharMatcher.inRange
 * form.
 */
package unnamed;

public final class UpperAsciiMatcher extends CharMatcherBase.Matcher {
    public final char start;
    public final char end;

    public UpperAsciiMatcher() {
        this.start = 'A';
        this.end = 'Z';
    }

    @Override
    public final boolean matches(char c) {
        // Both ends are included, so 'A' and 'Z' match but '@' and '[' do not.
        return this.start <= c && c <= this.end;
    }

    public final String toString() {
        return "CharMatcher.inRange('" + CharMatcherBase.escape(this.start) + "', '" + CharMatcherBase.escape(this.end) + "')";
    }
}
