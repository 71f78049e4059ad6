/*
 * Adapts a java.util.regex.Matcher to MatcherBase; find() advances the matcher to its next match
 * and reports whether one exists.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatcherFinder extends MatcherBase {
    public final Matcher matcher;

    public MatcherFinder(Matcher matcher) {
        matcher.getClass();
        this.matcher = matcher;
    }

    @Override
    public final boolean find() {
        return this.matcher.find();
    }
}
