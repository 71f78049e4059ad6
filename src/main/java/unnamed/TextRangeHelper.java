/*
 * Finds the text range that a rectangle covers in a laid-out text, splitting the text into word
 * segments or into grapheme clusters depending on the requested granularity.
 */
package unnamed;

import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public final class TextRangeHelper {
    public static final TextRangeHelper INSTANCE = new TextRangeHelper();

    private TextRangeHelper() {
    }

    public static int[] getRangeForRect(TextLayoutWrapper $this$getRangeForRect, RectF area, int granularity, RectPredicate clampedCallback) {
        SegmentFinder it = null;
        // Granularity 1 selects word segments from the wrapper's word iterator; any other value
        // falls back to grapheme clusters measured with the wrapper's paint.
        if (granularity == 1) {
            WordSegmentSource words = new WordSegmentSource($this$getRangeForRect.layout.getText(), $this$getRangeForRect.getWordIterator(), (byte) 8);
            it = new SegmentFinderAdapter(words);
        } else {
            CharSequence charSequence = $this$getRangeForRect.layout.getText();
            TextPaint textPaint = $this$getRangeForRect.textPaint;
            it = new GraphemeClusterSegmentFinder(charSequence, textPaint);
        }
        // The callback, adapted to the layout's inclusion strategy, decides which segments count
        // as inside the area; the layout returns the start and end pair.
        return $this$getRangeForRect.layout.getRangeForRect(area, it, new InclusionStrategyAdapter(clampedCallback));
    }
}
