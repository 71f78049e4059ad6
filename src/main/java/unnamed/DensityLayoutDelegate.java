/*
 * Serves as a measure scope that forwards density, font scale and every unit conversion to a
 * wrapped LayoutContext, but reports the layout direction given at construction. Its layout
 * methods turn a requested size and placement block into a FixedSizeRenderSurface after bringing
 * both dimensions into range. The four-argument layout routes through the five-argument one, so
 * both share the clamping and the size warning.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DensityLayoutDelegate implements MeasureScope, LayoutContext {
    public final LayoutContext density;
    public final LayoutDirection layoutDirection;

    public DensityLayoutDelegate(LayoutContext layoutContext, LayoutDirection layoutDirection) {
        this.density = layoutContext;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final boolean isRtl() {
        return this.density.isRtl();
    }

    @Override
    public final long toDpFromPx(long value) {
        return this.density.toDpFromPx(value);
    }

    @Override
    public final long toPxFromDp(long value) {
        return this.density.toPxFromDp(value);
    }

    @Override
    public final float toPxFromSp(long value) {
        return this.density.toPxFromSp(value);
    }

    @Override
    public final long toSp(float value) {
        return this.density.toSp(value);
    }

    @Override
    public final float toDpFromSp(long value) {
        return this.density.toDpFromSp(value);
    }

    @Override
    public final float intToDp(int value) {
        return this.density.intToDp(value);
    }

    @Override
    public final float toDp(float value) {
        return this.density.toDp(value);
    }

    @Override
    public final float toPx(float value) {
        return this.density.toPx(value);
    }

    @Override
    public final int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public final RenderSurface layout(
            int width,
            int height,
            final Map alignmentLines,
            final Function1 placementBlock,
            final Function1 rulersBlock
    ) {
        // Negative sizes become 0: clampedHeight starts at 0 and takes the height only when it is
        // non-negative, so height -5 gives 0 and height 40 gives 40.
        int clampedHeight = 0;
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = clampedHeight;
        } else {
            clampedHeight = height;
        }

        // The mask -16777216 is 0xFF000000, so any bit above the low 24 means a dimension over
        // 16777215; width 16777216 triggers the warning. The surface is still built with that
        // size.
        if ((-16777216 & width) != 0 || (-16777216 & height) != 0) {
            Logger4.warn("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and " + 16777215 + ".");
        }
        return new FixedSizeRenderSurface(width, clampedHeight, alignmentLines, placementBlock);
    }

    @Override
    public final RenderSurface layout(int width, int height, Map alignmentLines, Function1 rulersBlock) {
        // Passes a null placement block and hands the rulers block on unchanged.
        return layout(width, height, alignmentLines, null, rulersBlock);
    }
}
