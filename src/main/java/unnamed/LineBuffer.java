/*
 * Collects SourceLine entries in order and derives their joined text and the list of their
 * non-null spans.
 */
package unnamed;

import java.util.ArrayList;

public class LineBuffer {

    public final ArrayList lines = new ArrayList();

    /**
     * Puts '\n' only between entries, never after the last one, so lines "a" and "b" give "a\nb".
     */
    public final String getText() {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (true) {
            ArrayList arrayList = this.lines;
            if (i >= arrayList.size()) {
                break;
            }
            if (i != 0) {
                builder.append('\n');
            }
            builder.append(((SourceLine) arrayList.get(i)).text);
            i++;
        }
        return builder.toString();
    }

    /**
     * Builds a new list on each call, keeping line order and skipping lines without a span.
     */
    public final ArrayList getLinks() {
        ArrayList result = new ArrayList();
        for (SourceLine sourceLine : (ArrayList<SourceLine>) this.lines) {
            SourceSpan sourceSpan = sourceLine.span;
            if (sourceSpan != null) {
                result.add(sourceSpan);
            }
        }
        return result;
    }
}
