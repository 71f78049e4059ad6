/*
 * Implements a draw scope that turns draw calls for paths, circles, rectangles, rounded
 * rectangles, arcs, lines and images into calls on the canvas held in drawParams, along with
 * density-based px and dp conversions. Each draw first prepares one of two shared, lazily created
 * Paint2 objects: a fill paint or a stroke paint, chosen by the DrawStyle. Only properties that
 * differ from the paint's current values are written. Because the paints are reused across calls,
 * every preparation path writes the color filter, blend mode and filter quality again, so values
 * from an earlier draw do not carry over.
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawScopeImpl implements DrawScope3 {

    /**
     * Holds the density, layout direction, target canvas and packed size that the draw and
     * conversion methods read.
     */
    public final DrawParams drawParams;
    public final CartModuleResult drawContext;
    /**
     * Null until getPaint first sees FillStyle, then reused for every fill draw.
     */
    public Paint2 fillPaint;
    /**
     * Null until getStrokePaint first runs, then shared by stroke-style draws and drawLineSegment.
     */
    public Paint2 strokePaint;

    public CanvasDrawScopeImpl() {
        Density2 density = DensityDefaults.DEFAULT;
        LayoutDirection direction = LayoutDirection.Ltr;
        EmptyCanvas2 canvas = EmptyCanvas2.INSTANCE;
        SizeDefaults.COMPANION.getClass();
        DrawParams params = new DrawParams();
        params.density = density;
        params.layoutDirection = direction;
        params.canvas = canvas;
        // 0L packs two float zeros, so width and height both start at 0.0.
        params.size = 0L;
        this.drawParams = params;
        drawContext = new CartModuleResult(this);
    }

    @Override
    public long toDpSize(float px) {
        // Converts px to dp with toDp, then passes that dp value and this scope to
        // MiscUtils.pxToSp to get the packed result.
        return MiscUtils.pxToSp(toDp(px), this);
    }

    @Override
    public float toDpFromIntPx(int px) {
        // Divides by the current density: at density 2.0, 48 px gives 24.0 dp.
        float dp = px / getDensity();
        DpValuesCompanion companion = DpValues.COMPANION;
        return dp;
    }

    @Override
    public float toDp(float px) {
        float dp = px / getDensity();
        DpValuesCompanion companion = DpValues.COMPANION;
        return dp;
    }

    @Override
    public void drawImage(Shape path, Brush2 brush, float alpha, DrawStyle style, int blendMode) {
        // Draws a path with a brush rather than an image. configureBrushPaint first applies the
        // brush, alpha, style and blend mode to the shared paint.
        this.drawParams.canvas.drawPath(path, configureBrushPaint(this, brush, style, alpha, null, blendMode));
    }

    @Override
    public float getFontScale() {
        return drawParams.density.getFontScale();
    }

    @Override
    public float toPx(float dp) {
        // Multiplies by the current density: at density 2.0, 24 dp gives 48 px.
        return getDensity() * dp;
    }

    @Override
    public CartModuleResult getDrawContext() {
        return drawContext;
    }

    /**
     * Creates the stroke paint on first use. Its style is 1 only when PaintingStyles.strokeEnabled
     * is true; otherwise it is 0, the same value the fill paint uses.
     */
    public final Paint2 getStrokePaint() {
        Paint2 paint = strokePaint;
        if (paint == null) {
            paint = new Paint2();
            PaintingStyles.COMPANION.getClass();
            paint.setStyle(PaintingStyles.strokeEnabled ? 1 : 0);
            strokePaint = paint;
        }
        return paint;
    }

    /**
     * Returns the fill paint for FillStyle and the stroke paint for any StrokeStyle. Any other
     * style reaches Unreachable.throwUnexpected.
     */
    public final Paint2 getPaint(DrawStyle style) {
        if (Intrinsics.areEqual(style, FillStyle.INSTANCE)) {
            Paint2 paint = fillPaint;
            if (paint == null) {
                paint = new Paint2();
                PaintingStyles.COMPANION.getClass();
                paint.setStyle(0);
                fillPaint = paint;
            }
            return paint;
        }
        // Width, cap, miter, join and path effect are each compared with the shared paint and
        // written only when they differ.
        if (style instanceof StrokeStyle) {
            Paint2 paint = getStrokePaint();
            Paint platformPaint = paint.internalPaint;
            float strokeWidth = platformPaint.getStrokeWidth();
            StrokeStyle stroke = (StrokeStyle) style;
            float strokeWidth2 = stroke.width;
            if (strokeWidth != strokeWidth2) {
                paint.setStrokeWidth(strokeWidth2);
            }
            int strokeCap = paint.getStrokeCap();
            int cap = stroke.cap;
            if (strokeCap != cap) {
                paint.setStrokeCap(cap);
            }
            float strokeMiterVal = platformPaint.getStrokeMiter();
            float strokeMiter = stroke.miter;
            if (strokeMiterVal != strokeMiter) {
                // The miter is read from and written to the underlying platform Paint directly
                // rather than through Paint2.
                platformPaint.setStrokeMiter(strokeMiter);
            }
            int strokeJoin = paint.getStrokeJoin();
            int join = stroke.join;
            if (strokeJoin != join) {
                paint.setStrokeJoin(join);
            }
            DrawPathEffect strokePathEffect = paint.pathEffect;
            DrawPathEffect pathEffect = stroke.pathEffect;
            if (!Intrinsics.areEqual(strokePathEffect, pathEffect)) {
                paint.setPathEffect(pathEffect);
            }
            return paint;
        }
        // Reached only for a style that is neither FillStyle nor a StrokeStyle. The null return
        // follows the throw call.
        Unreachable.throwUnexpected();
        return null;
    }

    @Override
    public long getSize() {
        int constant = DrawScopeConstants.DEFAULT;
        // The size is read from drawContext, not from drawParams.size.
        return getDrawContext().getSize();
    }

    @Override
    public int roundToPx(float px) {
        return CommonUtils3.toPxInt(px, this);
    }

    @Override
    public float getDensity() {
        return drawParams.density.getDensity();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return drawParams.layoutDirection;
    }

    @Override
    public void drawPath(Shape path, long color, float alpha, DrawStyle style, int blendMode) {
        drawParams.canvas.drawPath(path, configureStrokePaint(this, color, style, alpha, null, blendMode));
    }

    @Override
    public void drawCircle(long color, float radius, long center, DrawStyle style, int blendMode) {
        // Alpha is fixed at 1 and no color filter is passed.
        drawParams.canvas.drawCircle(radius, center, configureStrokePaint(this, color, style, 1f, null, blendMode));
    }

    @Override
    public long getSizeDp() {
        int constant = DrawScopeConstants.DEFAULT;
        return ComposeHelpers3.halvePackedOffset(getDrawContext().getSize());
    }

    @Override
    public void drawRoundRect(long color, float cornerRadiusX, float cornerRadiusY, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
        // topLeft and size each pack two floats: the high 32 bits hold the first coordinate and
        // the low 32 bits hold the second. So right = left + width and bottom = top + height. For
        // example, topLeft (10, 20) with size (30, 40) gives the edges 10, 20, 40 and 60.
        drawParams.canvas.drawRoundRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)), Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)) + Float.intBitsToFloat((int) (size & 0xffffffffL)), cornerRadiusX, cornerRadiusY, configureStrokePaint(this, color, style, alpha, null, blendMode));
    }

    @Override
    public void drawRect(long color, long topLeft, long size, float alpha, DrawStyle style, BlendModeColorFilter colorFilter, int blendMode) {
        // Unpacks topLeft and size the same way as drawRoundRect. Among the solid-color draws,
        // this is the only one that passes a caller's color filter on to the paint.
        drawParams.canvas.drawRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)), Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)) + Float.intBitsToFloat((int) (size & 0xffffffffL)), configureStrokePaint(this, color, style, alpha, colorFilter, blendMode));
    }

    @Override
    public long toPxSize(long value) {
        return CommonUtils3.dpOffsetToPx(value, this);
    }

    @Override
    public float toDpFromSize(long value) {
        return CommonUtils3.spToPx(value, this);
    }

    @Override
    public long toDpFromPxSize(long value) {
        return CommonUtils3.toPxOffset(value, this);
    }

    @Override
    public void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, DrawStyle style, BlendModeColorFilter colorFilter, int blendMode, int filterQuality) {
        // Passes a null brush, so createBrushPaint resets the paint to Color2.DEFAULT with the
        // given alpha before the image is drawn.
        drawParams.canvas.drawImageRect(image, srcOffset, srcSize, dstSize, createBrushPaint(null, style, alpha, colorFilter, blendMode, filterQuality));
    }

    @Override
    public void drawLineSegment(long color, long start, long end, float strokeWidth, int cap, DrawPathEffect pathEffect, float alpha, int blendMode) {
        // Always uses the stroke paint, whatever the caller's style, and sets every stroke
        // attribute itself from the parameters.
        Canvas2 canvas = drawParams.canvas;
        StrokeDefaults.INSTANCE.getClass();
        DrawScope3.COMPANION.getClass();
        // Filter quality is 1 when DrawScopeDefaults.filteringEnabled is true and 0 otherwise.
        // configureStrokePaint and configureBrushPaint use the same rule.
        int filterQuality = DrawScopeDefaults.filteringEnabled ? 1 : 0;
        Paint2 paint = getStrokePaint();
        if (alpha != 1.0F) {
            // Scales the color's own alpha rather than replacing it: a color with alpha 0.8 drawn
            // at alpha 0.5 ends with alpha 0.4.
            color = Color2.withAlpha(Color2.alpha(color) * alpha, color);
        }
        Paint platformPaint = paint.internalPaint;
        long currentColor = paint.getColor();
        Color2Companion colorCompanion = Color2.COMPANION;
        if (!ColorUtils.sameValue(currentColor, color)) {
            paint.setColor(color);
        }
        if (paint.shader != null) {
            paint.setShader(null);
        }
        // Lines never carry a color filter, so any filter left on the shared paint by an earlier
        // draw is cleared.
        if (!Intrinsics.areEqual(paint.colorFilter, null)) {
            paint.setColorFilter(null);
        }
        int currentBlendMode = paint.blendMode;
        BlendModesCompanion blendModesCompanion = BlendModes.COMPANION;
        if (currentBlendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }
        if (platformPaint.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth);
        }
        // lines always use a miter limit of 4 and join 0
        if (platformPaint.getStrokeMiter() != 4.0F) {
            platformPaint.setStrokeMiter(4.0F);
        }
        int currentCap = paint.getStrokeCap();
        StrokeCapsCompanion strokeCapsCompanion = StrokeCaps.COMPANION;
        if (currentCap != cap) {
            paint.setStrokeCap(cap);
        }
        if (paint.getStrokeJoin() != 0) {
            paint.setStrokeJoin(0);
        }
        if (!Intrinsics.areEqual(paint.pathEffect, pathEffect)) {
            paint.setPathEffect(pathEffect);
        }
        int currentFilterQuality = paint.getFilterQuality();
        FilterQualitiesCompanion filterQualitiesCompanion = FilterQualities.COMPANION;
        if (currentFilterQuality != filterQuality) {
            paint.setFilterQuality(filterQuality);
        }
        canvas.drawLine(start, end, paint);
    }

    @Override
    public float toPxFromSize(long value) {
        return MiscUtils.spToPx(value, this);
    }

    /**
     * Prepares the shared fill or stroke paint for a solid-color draw. It picks the paint from the
     * style, folds alpha into the color, clears any shader, and then writes color filter, blend
     * mode and filter quality only where they differ from the paint's current values.
     */
    public static Paint2 configureStrokePaint(
            CanvasDrawScopeImpl canvasDrawScopeImpl,
            long color,
            DrawStyle fillStyle,
            float alpha,
            BlendModeColorFilter colorFilter,
            int blendMode) {
        DrawScope3.COMPANION.getClass();
        int filterQuality = DrawScopeDefaults.filteringEnabled ? 1 : 0;
        Paint2 paint = canvasDrawScopeImpl.getPaint(fillStyle);
        if (alpha != 1.0F) {
            color = Color2.withAlpha(Color2.alpha(color) * alpha, color);
        }
        long currentColor = paint.getColor();
        Color2Companion companion = Color2.COMPANION;
        if (!ColorUtils.sameValue(currentColor, color)) {
            paint.setColor(color);
        }
        // Clears a shader left by an earlier brush draw, so the solid color set above is what the
        // paint carries.
        if (paint.shader != null) {
            paint.setShader(null);
        }
        if (!Intrinsics.areEqual(paint.colorFilter, colorFilter)) {
            paint.setColorFilter(colorFilter);
        }
        int currentBlendMode = paint.blendMode;
        BlendModesCompanion companion2 = BlendModes.COMPANION;
        if (currentBlendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }
        int currentFilterQuality = paint.getFilterQuality();
        FilterQualitiesCompanion companion3 = FilterQualities.COMPANION;
        if (currentFilterQuality != filterQuality) {
            paint.setFilterQuality(filterQuality);
        }
        return paint;
    }

    /**
     * Resolves the filter quality from DrawScopeDefaults.filteringEnabled and delegates everything
     * else to createBrushPaint.
     */
    public static Paint2 configureBrushPaint(
            CanvasDrawScopeImpl canvasDrawScopeImpl,
            Brush2 brush,
            DrawStyle style,
            float alpha,
            BlendModeColorFilter colorFilter,
            int blendMode) {
        DrawScope3.COMPANION.getClass();
        return canvasDrawScopeImpl.createBrushPaint(brush, style, alpha, colorFilter, blendMode, DrawScopeDefaults.filteringEnabled ? 1 : 0);
    }

    /**
     * With a brush, the brush writes into the paint via applyTo, using the alpha and the current
     * size. Without a brush, the paint is reset to Color2.DEFAULT with no shader and the requested
     * alpha.
     */
    public final Paint2 createBrushPaint(
            Brush2 brush,
            DrawStyle style,
            float alpha,
            BlendModeColorFilter colorFilter,
            int blendMode,
            int filterQuality) {
        Paint2 paint = getPaint(style);
        if (brush != null) {
            brush.applyTo(alpha, getSize(), paint);
        } else {
            if (paint.shader != null) {
                paint.setShader(null);
            }
            long currentColor = paint.getColor();
            Color2.COMPANION.getClass();
            long defaultColor = Color2.DEFAULT;
            if (!ColorUtils.sameValue(currentColor, defaultColor)) {
                paint.setColor(defaultColor);
            }
            // The platform alpha is an int from 0 to 255, so it is scaled to 0 to 1 before
            // comparing: 255 reads as 1.0 and 128 reads as about 0.502.
            if (((paint.internalPaint.getAlpha() / 255.0f) != alpha)) {
                paint.setAlpha(alpha);
            }
        }
        if (!Intrinsics.areEqual(paint.colorFilter, colorFilter)) {
            paint.setColorFilter(colorFilter);
        }
        int currentBlendMode = paint.blendMode;
        BlendModesCompanion companion2 = BlendModes.COMPANION;
        if (currentBlendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }
        int currentFilterQuality = paint.getFilterQuality();
        FilterQualitiesCompanion companion3 = FilterQualities.COMPANION;
        if (currentFilterQuality != filterQuality) {
            paint.setFilterQuality(filterQuality);
        }
        return paint;
    }

    @Override
    public void drawArc(long color, long topLeft, long size, long radius, DrawStyle style, int blendMode) {
        // Unpacks topLeft and size into left, top, right and bottom as drawRect does. The two
        // float halves of radius become the fifth and sixth canvas arguments, and alpha is fixed
        // at 1.
        drawParams.canvas.drawArc(Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xffffffffL)) + Float.intBitsToFloat((int) (size & 0xffffffffL)),
                Float.intBitsToFloat((int) (radius >> 32)),
                Float.intBitsToFloat((int) (radius & 0xffffffffL)),
                configureStrokePaint(this, color, style, 1f, null, blendMode));
    }

}
