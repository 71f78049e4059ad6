/*
 * Splits a character sequence into lines, accepting "\n", "\r" and "\r\n" as breaks, and returns
 * each line without its terminator. hasNext finds the next break, caches its position in lineEnd
 * and its length in nextStart, and sets state so the search is not repeated. next consumes that
 * cached line and clears state. After the last line, which has no break, nextStart becomes -1 and
 * iteration ends.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, RemovableIterator {
    // 0 = not yet computed, 1 = a line is ready, 2 = no more lines
    public byte state;
    public int position;
    public int lineEnd;
    public int nextStart;
    public final CharSequence text;

    static {
        new LineIteratorCompanion(0);
    }

    public LineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i;
        byte b2 = this.state;
        if (b2 != 0) {
            return b2 == 1;
        }
        int i2 = this.nextStart;
        // i3 becomes the terminator length: 2 for "\r\n", 1 for a lone "\n" or "\r", -1 when the
        // text ends without one.
        int i3 = 2;
        // Empty text still yields one empty line, and text ending in a break yields an empty final
        // line.
        if (i2 < 0) {
            this.state = (byte) 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        int length2 = this.position;
        int length3 = charSequence.length();
        while (true) {
            if (length2 >= length3) {
                i3 = -1;
                break;
            }
            char cCharAt = charSequence.charAt(length2);
            if (cCharAt == '\n' || cCharAt == '\r') {
                if (cCharAt != '\r' || (i = length2 + 1) >= charSequence.length() || charSequence.charAt(i) != '\n') {
                    i3 = 1;
                }
                length = length2;
                break;
            }
            length2++;
        }
        this.state = (byte) 1;
        this.nextStart = i3;
        this.lineEnd = length;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            Unreachable.throwNoSuchElement();
            return null;
        }
        this.state = (byte) 0;
        int i = this.lineEnd;
        int i2 = this.position;
        // Skips the terminator; for "a\r\nb" the first line ends at 1 with nextStart 2, so the
        // next search starts at 3 and yields "b".
        this.position = this.nextStart + i;
        return this.text.subSequence(i2, i).toString();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
