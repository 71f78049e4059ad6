/*
 * Positions a dropdown popup relative to its anchor inside the window. The constructor converts
 * the packed content offset and the vertical margin to pixels once, and builds fixed candidate
 * strategies for the horizontal and vertical axes. calculatePosition tries the candidates for each
 * axis in order. It keeps the first that fits, horizontally inside the window and vertically
 * inside the margin-inset window, and falls back to the last candidate otherwise. The final x and
 * y are packed into one long and reported to the callback together with the popup bounds. Equality
 * uses the offset, the density, the margin and the callback by identity.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PopupPositionProvider implements WindowPositionProvider {
    /**
     * Packs two floats as raw bits, x in the high 32 bits and y in the low 32 bits.
     */
    public final long contentOffset;
    public final ZoomDensity density;
    /**
     * The margin in pixels; it builds the last vertical candidates and sets how much room the
     * vertical fit test requires.
     */
    public final int verticalMargin;
    public final PositionCallback onPositionCalculated;
    public final HorizontalPositionProvider belowAnchorStart;
    public final HorizontalPositionProvider belowAnchorEnd;
    public final CharIndexes startAlignment;
    public final CharIndexes endAlignment;
    public final VerticalPositionProvider leftAlignedX;
    public final VerticalPositionProvider rightAlignedX;
    public final VerticalPositionProvider topAlignedY;
    public final OffsetCalculator centeredX;
    public final OffsetCalculator bottomAlignedY;

    public PopupPositionProvider(final long contentOffset, final ZoomDensity density, final PositionCallback onPositionCalculated) {
        final int margin = density.roundToPx(MenuSpacing.VERTICAL_MARGIN);
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = margin;
        this.onPositionCalculated = onPositionCalculated;
        final int kind = DpOffsets.kind;
        // The high half is read back as the float x offset and rounded to whole pixels through the
        // density.
        float intBitsToFloat = Float.intBitsToFloat((int)(contentOffset >> 32));
        final DpCompanion dpCompanion = Dp.Companion;
        int horizontalOffset = density.roundToPx(intBitsToFloat);
        PositionDefaults.INSTANCE.getClass();
        final Alignment2 alignments = Alignment3.Companion;
        alignments.getClass();
        BiasAlignment start = Alignment2.START;
        // The two below-anchor candidates align start to start and end to end, and both carry the
        // pixel x offset.
        this.belowAnchorStart = new HorizontalPositionProvider(start, start, horizontalOffset);
        alignments.getClass();
        BiasAlignment end = Alignment2.END;
        this.belowAnchorEnd = new HorizontalPositionProvider(end, end, horizontalOffset);
        final Arrangements arrangements = Arrangements.INSTANCE;
        arrangements.getClass();
        HorizontalBiasAlignment left = Arrangements.LEFT;
        // These edge candidates align to the left and right sides; calculatePosition uses only one
        // of them, chosen by where the anchor sits.
        this.startAlignment = new CharIndexes(left);
        arrangements.getClass();
        HorizontalBiasAlignment right = Arrangements.RIGHT;
        this.endAlignment = new CharIndexes(right);
        // The low half gives the y offset in pixels, used by the first three vertical candidates.
        final int verticalOffset = density.roundToPx(Float.intBitsToFloat((int)(contentOffset & 0xFFFFFFFFL)));
        alignments.getClass();
        final Alignment top = Alignment2.TOP;
        final Alignment bottom = Alignment2.BOTTOM;
        this.leftAlignedX = new VerticalPositionProvider(top, bottom, verticalOffset);
        alignments.getClass();
        this.rightAlignedX = new VerticalPositionProvider(bottom, top, verticalOffset);
        alignments.getClass();
        final Alignment centerVertically = Alignment2.CENTER_VERTICALLY;
        this.topAlignedY = new VerticalPositionProvider(centerVertically, top, verticalOffset);
        alignments.getClass();
        // These two candidates take the margin rather than the offset and are the vertical
        // fallbacks; one is chosen per call by the anchor's vertical half.
        this.centeredX = new OffsetCalculator(top, this.verticalMargin);
        alignments.getClass();
        this.bottomAlignedY = new OffsetCalculator(bottom, this.verticalMargin);
    }

    @Override
    public final long calculatePosition(final IntBounds anchorBounds, final long windowSize, final LayoutDirection layoutDirection, final long popupSize) {
        // The center is packed like the offset, x in the high half and y in the low half.
        final long center = anchorBounds.center();
        final IntOffsetsCompanion offsets = IntOffsets.Companion;
        final int windowWidth = (int)(windowSize >> 32);
        // The anchor center decides the edge fallback: in a window 1080 wide, a center x of 300 is
        // below 540 and picks startAlignment, while 700 picks endAlignment.
        final CharIndexes horizontalEdge = (int)(center >> 32) < windowWidth / 2 ? this.startAlignment : this.endAlignment;
        final List horizontalCandidates = CollectionUtils2.listOf(new HorizontalPosition[] { this.belowAnchorStart, this.belowAnchorEnd, horizontalEdge });
        final int size = horizontalCandidates.size();
        int index = 0;
        int x;
        // The first candidate that fits wins; the last one is taken when none fits
        while (true) {
            if (index >= size) {
                x = 0;
                break;
            }
            final HorizontalPosition position = (HorizontalPosition)horizontalCandidates.get(index);
            final int popupWidth = (int)(popupSize >> 32);
            x = position.position(anchorBounds, windowSize, popupWidth, layoutDirection);
            // The popup fits horizontally when 0 ≤ x and x + width ≤ window width. For example,
            // width 400 at x 800 ends at 1200, which is over 1080, so the next candidate is tried.
            // The last candidate is accepted without testing, so the loop ends before x can fall
            // to 0.
            if (index == horizontalCandidates.size() - 1 || (x >= 0 && popupWidth + x <= windowWidth)) {
                break;
            }
            ++index;
        }
        final int anchorCenterY = (int)(anchorBounds.center() & 0xFFFFFFFFL);
        final int windowHeight = (int)(windowSize & 0xFFFFFFFFL);
        // The vertical fallback is chosen by whether the anchor center lies in the top half of the
        // window.
        final OffsetCalculator verticalEdge = anchorCenterY < windowHeight / 2 ? this.centeredX : this.bottomAlignedY;
        final List verticalCandidates = CollectionUtils2.listOf(new VerticalPosition[] { this.leftAlignedX, this.rightAlignedX, this.topAlignedY, verticalEdge });
        final int size2 = verticalCandidates.size();
        int index2 = 0;
        int y;
        while (true) {
            if (index2 >= size2) {
                y = 0;
                break;
            }
            final VerticalPosition position = (VerticalPosition)verticalCandidates.get(index2);
            final int popupHeight = (int)(popupSize & 0xFFFFFFFFL);
            y = position.position(anchorBounds, windowSize, popupHeight);
            if (index2 == verticalCandidates.size() - 1) {
                break;
            }
            final int margin = this.verticalMargin;
            // The popup must clear the margin at both ends. For example, with margin 48, height
            // 1920 and popup height 600, y = 1400 ends at 2000, which is over 1872, so the next
            // candidate is tried.
            if (y >= margin && popupHeight + y <= windowHeight - margin) {
                break;
            }
            ++index2;
        }
        // y is masked to 32 bits so a negative y does not sign-extend over x; for example, x 10
        // and y -5 keep 10 in the high half.
        final long result = (long)x << 32 | y & 0xFFFFFFFFL;
        // The callback runs on every calculation with the anchor and the popup's resulting bounds.
        this.onPositionCalculated.invoke(anchorBounds, DecimalConverter.boundsOf(result, popupSize));
        return result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PopupPositionProvider) {
            final PopupPositionProvider popupPositionProvider = (PopupPositionProvider)o;
            final long otherOffset = popupPositionProvider.contentOffset;
            final int kind = DpOffsets.kind;
            if (this.contentOffset == otherOffset && Intrinsics.areEqual(this.density, popupPositionProvider.density) && this.verticalMargin == popupPositionProvider.verticalMargin) {
                // The callback is compared by reference, so two providers with equal values but
                // different callback instances are unequal.
                return this.onPositionCalculated == popupPositionProvider.onPositionCalculated;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int kind = DpOffsets.kind;
        final long contentOffset = this.contentOffset;
        final int verticalMargin = this.verticalMargin;
        // Combines the folded offset, density hash, margin and callback hash with the usual 31
        // multiplier, matching the fields equals compares.
        return (((int)(contentOffset ^ contentOffset >>> 32) * 31 + this.density.hashCode()) * 31 + verticalMargin) * 31 + this.onPositionCalculated.hashCode();
    }

    @Override
    public final String toString() {
        final String a = DpOffsets.format(this.contentOffset);
        final ZoomDensity density = this.density;
        final int verticalMargin = this.verticalMargin;
        final PositionCallback onPositionCalculated = this.onPositionCalculated;
        // The printed label is "DropdownMenuPositionProvider", not this class's name.
        final StringBuilder sb = new StringBuilder("DropdownMenuPositionProvider(contentOffset=");
        sb.append(a);
        sb.append(", density=");
        sb.append(density);
        sb.append(", verticalMargin=");
        sb.append(verticalMargin);
        sb.append(", onPositionCalculated=");
        sb.append(onPositionCalculated);
        sb.append(")");
        return sb.toString();
    }
}
