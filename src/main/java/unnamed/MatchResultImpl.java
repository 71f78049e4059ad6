/*
 * Wraps a java.util.regex Matcher positioned on one match, together with the searched text. next()
 * returns a new wrapper for the following match, so each instance describes one fixed match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultImpl implements RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroupCollection groupValues;
    public SwitchableList cachedGroups;

    public MatchResultImpl(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groupValues = new MatchGroupCollection(this, (byte)1);
    }

    public final List getGroups() {
        // Built on the first call and cached; the field is not synchronized, so concurrent first
        // calls may each build a list.
        SwitchableList groups = this.cachedGroups;
        if (groups == null) {
            groups = new SwitchableList(this);
            this.cachedGroups = groups;
        }
        return groups;
    }

    public final IntProgression2 getRange() {
        Matcher mat = this.matcher;
        // The end is exclusive: a match over characters 2, 3 and 4 has start 2 and end 5, giving 2
        // until 5.
        return RangesKt.rangeUntil(mat.start(), mat.end());
    }


    public final MatchResultImpl next() {
        Matcher mat = this.matcher;
        // An empty match advances one extra position, otherwise find would return the same empty
        // match forever; for example, an empty match at 3 resumes the search at 4.
        int nextIndex = mat.end() + (mat.end() == mat.start()?1:0);
        CharSequence input = this.input;
        if (nextIndex <= input.length()) {
            // A fresh matcher from the same pattern leaves this match untouched, and find(int)
            // searches from nextIndex.
            Matcher matmat = mat.pattern().matcher(input);
            matmat.getClass();
            return matmat.find(nextIndex) ? new MatchResultImpl(matmat, input) : null;
        } else {
            return null;
        }
    }
}
