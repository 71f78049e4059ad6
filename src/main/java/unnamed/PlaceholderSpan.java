/*
 * Text span that takes no width and draws nothing; it records the font metrics of the text it is
 * measured with. getSize marks the span laid out and stores the paint's metrics, and
 * getFontMetrics and getLayoutSize depend on that having happened first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    
    public Paint.FontMetricsInt fontMetrics;

    public boolean laidOut;

    static {
        new SpanCompanion(0);
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        if (metrics == null) {
            // Before the first getSize the metrics are unset, so this access throws.
            Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
            throw null;
        }
        return metrics;
    }

    public final int getLayoutSize() {
        if (!this.laidOut) {
            InlineErrors.illegalState("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Ascent lies above the baseline and is negative, so ascent -20 with descent 5 gives a
        // height of 25 and passes. A descent at or below the ascent is reported.
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            InlineErrors.illegalArgument("Invalid fontMetrics: line height can not be negative.");
        }
        return 0;
    }


}
