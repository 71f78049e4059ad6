/*
 * Contract for matching: handleMatch gets text, two ints and MatchInfo, and getResult returns the
 * result.
 */
package unnamed;

public interface SpanMatcher {
    Object getResult();

    boolean handleMatch(CharSequence charSequence, int i, int i2, MatchInfo matchInfo);
}
