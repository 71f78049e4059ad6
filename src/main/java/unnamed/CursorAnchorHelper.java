/*
 * Reports the bounds of each text line inside a given vertical range to an input method, by adding
 * them to a CursorAnchorInfo builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorHelper {
    static {
        new CursorAnchorHelper();
    }

    public static final void addVisibleLines(CursorAnchorInfo.Builder builder, TextSource textLayoutState, CaptureConfig textFieldValue) {

        // An empty capture range adds no line bounds at all.
        if (textFieldValue.isEmpty()) {
            return;
        }

        ParagraphLayout layout = textLayoutState.layout;
        // lastLine is never below 0, so the clamp range stays valid even when the layout has no
        // lines.
        int lastLine = Math.max(0, layout.lineCount - 1);
        int firstVisible = RangeUtils.clamp(layout.getLineForVerticalPosition(textFieldValue.top), 0, lastLine);
        int lastVisible = RangeUtils.clamp(layout.getLineForVerticalPosition(textFieldValue.bottom), 0, lastLine);
        // Lines are visited inclusively from firstVisible to lastVisible. Left and right bounds
        // come from the text source and top and bottom from the paragraph layout.
        if (firstVisible <= lastVisible) {
            int line = firstVisible;

            while (true) {
                float left = textLayoutState.getLineLeft(line);
                float top = layout.getLineTop(line);
                float right = textLayoutState.getLineRight(line);
                float bottom = layout.getLineBottom(line);
                builder.addVisibleLineBounds(left, top, right, bottom);
                if (line == lastVisible) {
                    break;
                }

                ++line;
            }
        }

    }

    private CursorAnchorHelper() {
    }
}
