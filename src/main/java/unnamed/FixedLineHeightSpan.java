/*
 * Line-height span that resizes each line's font metrics so that descent minus ascent equals
 * height rounded up, with the descent scaled by the same ratio.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float height;

    public FixedLineHeightSpan(float height) {
        this.height = height;
    }

    @Override
    public void chooseHeight(
            CharSequence text,
            int start,
            int end,
            int spanstartv,
            int lineHeight,
            Paint.FontMetricsInt fm
    ) {
        int originalHeight = fm.descent - fm.ascent;
        // A zero or negative original height is left unchanged, which also avoids dividing by zero
        // below.
        if (originalHeight <= 0) {
            return;
        }
        int targetHeight = (int) Math.ceil(height);
        // Scale the descent proportionally, then fit the ascent to the target height
        float ratio = (float) targetHeight * 1.0f / (float) originalHeight;
        fm.descent = (int) Math.ceil((double) fm.descent * ratio);
        // For example, with ascent -15, descent 5 and height 30.4: the target is 31 and the ratio
        // 1.55, so descent becomes ceil(7.75) = 8 and ascent becomes 8 - 31 = -23.
        fm.ascent = fm.descent - targetHeight;
    }
}
