/*
 * Forces text lines to a fixed height by rewriting the ascent and descent that Android's layout
 * passes to chooseHeight. The adjusted metrics are computed once, from the font metrics of the
 * first call, and stored in the cached fields; later calls only copy them back. The first line
 * takes cachedTop as its ascent and the line ending at lastLine takes cachedBottom as its descent,
 * so alignTop and alignBottom decide whether those outer edges keep the font's own extent.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightFitter implements LineHeightSpan {

  public final float fixedHeight;
  public final int lastLine;
  public final boolean alignTop;
  public final boolean alignBottom;
  public final float topRatio;
  public final int alignment;

  /**
   * Integer.MIN_VALUE in cachedTop marks the cache as not yet computed.
   */
  public int cachedTop;
  public int cachedAscent;
  public int cachedDescent;
  public int cachedBottom;

  public int ascentOffset;
  public int descentOffset;

  public LineHeightFitter(
          float height,
          int endIndex,
          boolean alignTopLine,
          boolean alignBottomLine,
          float topRatio,
          int alignment) {
    this.fixedHeight = height;
    this.lastLine = endIndex;
    this.alignTop = alignTopLine;
    this.alignBottom = alignBottomLine;
    this.topRatio = topRatio;
    this.alignment = alignment;

    cachedTop = Integer.MIN_VALUE;
    cachedAscent = Integer.MIN_VALUE;
    cachedDescent = Integer.MIN_VALUE;
    cachedBottom = Integer.MIN_VALUE;

    // -1 is accepted as a marker meaning the split follows the font's own ascent-to-descent
    // proportion.
    if (!(0f <= topRatio && topRatio <= 1f) && topRatio != -1) {
      ArgumentChecks.b("topRatio should be in [0..1] range" + " or -1");
    }
  }

  @Override
  public final void chooseHeight(
          CharSequence text,
          int start,
          int end,
          int spanstartv,
          int lineHeight,
          Paint.FontMetricsInt fm) {
    if (fm.descent - fm.ascent <= 0) {
      return;
    }

    boolean isFirstLine = start == 0;
    boolean isLastLine = end == lastLine;

    int alignment = this.alignment;

    // The only case left untouched is a single line that is both first and last, with both align
    // flags set and alignment other than b66.d.
    boolean shouldAlignToLineMetrics =
            !(isFirstLine
                    && isLastLine
                    && alignTop
                    && alignBottom
                    && alignment != b66.d);

    if (shouldAlignToLineMetrics) {
      if (cachedTop == Integer.MIN_VALUE) {
        int originalHeight = fm.descent - fm.ascent;
        int requiredHeight = (int) Math.ceil(fixedHeight);
        int extraSpace = requiredHeight - originalHeight;

        if (alignment == (b66.c ? 1 : 0)) {
          if (extraSpace <= 0) {
            cachedTop = fm.ascent;
            cachedBottom = fm.descent;
            cachedAscent = fm.ascent;
            cachedDescent = fm.descent;

            ascentOffset = 0;
            descentOffset = 0;
            return;
          }
        }

        // Example with ratio -1: ascent -40 and descent 10 give 40/50 = 0.8; a fixedHeight of 60
        // makes extraSpace 10, ceil(0.2 × 10) = 2 is added to the descent (12) and the ascent
        // becomes 12 - 60 = -48, so 8 pixels go above.
        float ratio =
                topRatio == -1.0f
                        ? Math.abs((float) fm.ascent) / (fm.descent - fm.ascent)
                        : topRatio;

        int extraAbove;

        if (extraSpace <= 0) {
          extraAbove = (int) (float) Math.ceil(extraSpace * ratio);
        } else {
          extraAbove = (int) (float) Math.ceil((1f - ratio) * extraSpace);
        }

        cachedDescent = fm.descent + extraAbove;
        cachedAscent = cachedDescent - requiredHeight;

        if (alignment == 0 || extraSpace >= 0) {
          cachedTop = alignTop ? fm.ascent : cachedAscent;
          cachedBottom = alignBottom ? fm.descent : cachedDescent;
          ascentOffset = fm.ascent - cachedTop;
          descentOffset = cachedBottom - fm.descent;
        } else if (alignment == b66.d) {
          cachedTop =
                  alignTop
                          ? Math.max(fm.ascent, cachedAscent)
                          : Math.min(fm.ascent, cachedAscent);
          cachedBottom =
                  alignBottom
                          ? Math.min(fm.descent, cachedDescent)
                          : Math.max(fm.descent, cachedDescent);
          ascentOffset = descentOffset = 0;
        }
      }

      fm.ascent = isFirstLine ? cachedTop : cachedAscent;
      fm.descent = isLastLine ? cachedBottom : cachedDescent;
    }
  }
}
