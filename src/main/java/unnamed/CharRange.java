/*
 * Stores a character range's two bounds, taking the end from Progressions.lastElement with step 1,
 * and iterates by handing both bounds to a new CharRangeIterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class CharRange implements Iterable, RemovableIterator {
    public final char first;
    public final char last;

    static {
        new CharRangeCompanion(0);
    }

    public CharRange(char c, char c2) {
        this.first = c;
        this.last = (char) Progressions.lastElement(c, c2, 1);
    }

    @Override
    public final Iterator iterator() {
        return new CharRangeIterator(this.first, this.last);
    }
}
