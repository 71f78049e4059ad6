package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Selects the ranges of an [OverrideRequest] that overlap a given [start, end) window and
 * returns them shifted so they are relative to start.
 *
 * Returns null if start equals end or the request has no ranges.
 */
public abstract class AnnotatedTextRanges {
    /**
     * Request over the empty string.
     */
    public static final OverrideRequest EMPTY_TEXT = new OverrideRequest("");

    public static final List slice(OverrideRequest request, int start, int end, LiveDataMapFunction filterPredicate) {
        if (start != end) {
            List spans = request.spans;
            if (spans != null) {
                int index = 0;
                // Skip filtering by overlap if we're slicing the whole string.
                if (start == 0 && end >= request.text.length()) {
                    if (filterPredicate == null) {
                        return spans;
                    }
                    ArrayList filtered = new ArrayList<>(spans.size());
                    int size = spans.size();
                    for (; index < size; index++) {
                        Object span = spans.get(index);
                        if ((Boolean) filterPredicate.invoke(((AnnotatedRange) span).item)) {
                            filtered.add(span);
                        }
                    }
                    return filtered;
                }
                ArrayList sliced = new ArrayList<>(spans.size());
                int size = spans.size();
                for (; index < size; index++) {
                    AnnotatedRange span = (AnnotatedRange) spans.get(index);
                    if (filterPredicate != null ? ((Boolean) filterPredicate.invoke(span.item)).booleanValue() : true) {
                        int spanStart = span.start;
                        int spanEnd = span.end;
                        // Touching ranges do not count: [0,2) and [2,4) are skipped, while an
                        // empty span at start is kept.
                        if (rangesOverlap(start, end, spanStart, spanEnd)) {
                            String tag = span.tag;
                            RangeItem item = (RangeItem) span.item;
                            // Clamped into the window, then shifted: window [5,10) and span [3,8)
                            // give [0,3).
                            int slicedStart = NumberRanges.clamp(span.start, start, end) - start;
                            int slicedEnd = NumberRanges.clamp(spanEnd, start, end) - start;
                            sliced.add(new AnnotatedRange(slicedStart, slicedEnd, item, tag));
                        }
                    }
                }
                return sliced;
            }
        }

        return null;
    }

    /**
     * Returns `true` if the two ranges overlap, or if either range is empty and both start at
     * the same position.
     */
    public static final boolean rangesOverlap(int aStart, int aEnd, int bStart, int bEnd) {
        // & binds tighter than |, and both are non-short-circuit, so every comparison is
        // evaluated.
        return aStart < bEnd & bStart < aEnd | (aStart == aEnd | bStart == bEnd) & aStart == bStart;
    }
}
