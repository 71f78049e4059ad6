/*
 * Finds the span that contains target. matches records start and end for that span and returns
 * false, returns true for spans ending at or before target, and returns false for any later span.
 * With target 5, span 2–5 gives true and span 5–8 is recorded.
 */
package unnamed;

public final class IndexRangeMatcher implements SpanMatcher {
    public int start = -1;
    public int end = -1;
    public final int target;

    public IndexRangeMatcher(int target) {
        this.target = target;
    }

    @Override // unnamed.SpanMatcher
    public final Object getResult() {
        return this;
    }

    @Override // unnamed.SpanMatcher
    public final boolean matches(CharSequence sequence, int start, int end, GlyphRasterizer rasterizer) {
        int target = this.target;
        if (start <= target && target < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        return end <= target;
    }
}
