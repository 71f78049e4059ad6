/*
 * For each text line from the capture area's top through its bottom, adds that line's bounds as
 * visible-line bounds to a CursorAnchorInfo builder; nothing is added when the capture area is
 * empty.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorHelper2 {

    static {
        new CursorAnchorHelper2();
    }

    private CursorAnchorHelper2() {
    }

    public static final void addVisibleLines(CursorAnchorInfo.Builder builder, TextSource textSource, CaptureConfig captureConfig) {
        if (captureConfig.isEmpty()) {
            return;
        }
        LineLayout layout = textSource.layout;
        int lastIndex = layout.lineCount - 1;
        // With zero lines lastIndex would be -1, so it is raised to 0 to keep the bounds passed to
        // mw8.d ordered.
        if (lastIndex < 0) {
            lastIndex = 0;
        }
        int first = mw8.d(layout.lineForVertical(captureConfig.top), 0, lastIndex);
        int last = mw8.d(layout.lineForVertical(captureConfig.bottom), 0, lastIndex);
        // The loop includes both ends; when first exceeds last, no bounds are added.
        if (first <= last) {
            while (true) {
                builder.addVisibleLineBounds(textSource.lineLeft(first), layout.lineTop(first), textSource.lineRight(first), layout.lineBottom(first));
                if (first == last) {
                    return;
                } else {
                    first++;
                }
            }
        }
    }
}
