/*
 * Accumulates RangeSegment entries in a list created on first use. When a new batch's first
 * segment starts exactly where the stored last segment ends, the two are merged into one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RangeList {
    public ArrayList ranges;

    /**
     * An empty input changes nothing and does not create the list. Example: a last segment with
     * start 4 and length 3 ends at 7. A next segment at start 7 with length 5 becomes start 4,
     * length 8, keeping the last segment's primary and secondary. Only the first incoming segment
     * is ever merged.
     */
    public final void appendRanges(List list) {
        if (list.isEmpty()) {
            return;
        }
        if (this.ranges == null) {
            this.ranges = new ArrayList();
        }
        if (this.ranges.isEmpty()) {
            this.ranges.addAll(list);
            return;
        }
        int lastIndex = this.ranges.size() - 1;
        RangeSegment last = (RangeSegment) this.ranges.get(lastIndex);
        RangeSegment next = (RangeSegment) list.get(0);
        int start = last.start;
        int end = last.length + start;
        int nextStart = next.start;
        ArrayList ranges = this.ranges;
        if (end == nextStart) {
            // the first new range continues the last one, so both are joined
            ranges.set(lastIndex, new RangeSegment(last.primary, last.secondary, start, last.length + next.length));
            this.ranges.addAll(list.subList(1, list.size()));
            return;
        }
        ranges.addAll(list);
    }
}
