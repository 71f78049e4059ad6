/*
 * Adapts PaintCanvas drawing calls onto the android.graphics.Canvas held in the public canvas
 * field, which starts as CanvasDefaults.EMPTY_CANVAS until it is reassigned. Each paint is
 * converted with LazyListUtils.asFrameworkPaint at call time. Paths are accepted only as
 * AndroidPath. Packed long arguments are split into their high and low 32-bit halves. Transform
 * and clip state lives on the Android canvas itself, so save, saveLayer and restore calls made
 * through this class must balance on the same canvas.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasPainter implements PaintCanvas {
    public Canvas canvas = CanvasDefaults.EMPTY_CANVAS;
    /**
     * Used only by drawImageRect. Both rects are allocated together on its first call and stay
     * null until then.
     */
    public Rect srcRect;
    public Rect dstRect;

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint2 paint) {
        // useCenter is false, so the arc is drawn as an open segment without lines to the oval's
        // center.
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, LazyListUtils.asFrameworkPaint(paint));
    }

    @Override
    public final void clipPath(GraphicsPath path, int clipOp) {
        Canvas canvas = this.canvas;
        Region.Op op = Region.Op.DIFFERENCE;
        if(path instanceof AndroidPath) {
            // clipOp 0 selects DIFFERENCE and any other value selects INTERSECT, the same mapping
            // clipRect uses.
            if(clipOp == 0) {
                op = Region.Op.DIFFERENCE;
            }
            else {
                op = Region.Op.INTERSECT;
            }

            canvas.clipPath(((AndroidPath)path).internalPath, op);
            return;
        }

        // Any other GraphicsPath implementation has no android.graphics.Path to hand to the
        // canvas, so it goes to ThrowHelpers.throwUnsupportedOperation instead of being clipped.
        ThrowHelpers.throwUnsupportedOperation("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void concatMatrix(float[] matrix) {
        // An identity matrix would leave the canvas unchanged, so the Matrix allocation and
        // conversion are skipped for it.
        if(!MatrixChecks.isIdentity(matrix)) {
            Matrix androidMatrix = new Matrix();
            MatrixConverter.setFrom(androidMatrix, matrix);
            this.canvas.concat(androidMatrix);
        }
    }

    @Override
    public final void clipRectOf(CaptureConfig config, int clipOp) {
        this.clipRect(config.left, config.top, config.right, config.bottom, clipOp);
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        Canvas canvas = this.canvas;
        canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    // positions and sizes are packed as two 32-bit values in one long
    @Override
    public final void drawCircle(float radius, long center, Paint2 paint) {
        // The high half holds x and the low half holds y, each read back as float bits. A long
        // whose halves are the bits of 10f and 20f centers the circle at (10, 20).
        this.canvas.drawCircle(Float.intBitsToFloat(((int)(center >> 32))), Float.intBitsToFloat(((int)(center & 0xFFFFFFFFL))), radius, LazyListUtils.asFrameworkPaint(paint));
    }

    @Override
    public final void drawLine(long start, long end, Paint2 paint) {
        this.canvas.drawLine(Float.intBitsToFloat(((int)(start >> 32))), Float.intBitsToFloat(((int)(start & 0xFFFFFFFFL))), Float.intBitsToFloat(((int)(end >> 32))), Float.intBitsToFloat(((int)(end & 0xFFFFFFFFL))), LazyListUtils.asFrameworkPaint(paint));
    }

    @Override
    public final void drawImage(ImageBitmap imageBitmap, Paint2 paint) {
        // Float.intBitsToFloat(0) is 0f, so the bitmap is drawn unscaled with its top-left corner
        // at the canvas origin.
        this.canvas.drawBitmap(BitmapConverter.toBitmap(imageBitmap), Float.intBitsToFloat(0), Float.intBitsToFloat(0), LazyListUtils.asFrameworkPaint(paint));
    }

    @Override
    public final void drawImageRect(ImageBitmap imageBitmap, long srcOffset, long srcSize, long dstSize, Paint2 paint) {
        // srcRect and dstRect are only ever assigned together here, so checking one of them is
        // enough.
        if(this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }

        Canvas canvas = this.canvas;
        Bitmap bitmap = BitmapConverter.toBitmap(imageBitmap);
        Rect rect = this.srcRect;
        // Unlike drawCircle and drawLine, these halves are read as plain ints, not as float bits.
        // With offset (10, 20) and size (30, 40), the source rect becomes left 10, top 20, right
        // 40, bottom 60.
        rect.left = ((int)(srcOffset >> 32));
        rect.top = ((int)(srcOffset & 0xFFFFFFFFL));
        rect.right = ((int)(srcSize >> 32)) + ((int)(srcOffset >> 32));
        rect.bottom = ((int)(srcSize & 0xFFFFFFFFL)) + ((int)(srcOffset & 0xFFFFFFFFL));
        rect = this.dstRect;
        // The destination always starts at the origin and takes its size from dstSize, so any
        // placement must come from the canvas transform.
        rect.left = 0;
        rect.top = 0;
        rect.right = ((int)(dstSize >> 32));
        rect.bottom = ((int)(dstSize & 0xFFFFFFFFL));
        canvas.drawBitmap(bitmap, this.srcRect, rect, LazyListUtils.asFrameworkPaint(paint));
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, Paint2 paint) {
        this.canvas.drawRect(left, top, right, bottom, LazyListUtils.asFrameworkPaint(paint));
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, LazyListUtils.asFrameworkPaint(paint));
    }

    @Override
    public final void drawPath(GraphicsPath path, Paint2 paint) {
        Canvas canvas = this.canvas;
        if(path instanceof AndroidPath) {
            canvas.drawPath(((AndroidPath)path).internalPath, LazyListUtils.asFrameworkPaint(paint));
            return;
        }

        ThrowHelpers.throwUnsupportedOperation("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void restore() {
        // Pops the state pushed by the latest save or saveLayer. Android's Canvas throws if
        // restore is called more times than state was saved.
        this.canvas.restore();
    }

    @Override
    public final void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void saveLayer(CaptureConfig bounds, Paint2 paint) {
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, LazyListUtils.asFrameworkPaint(paint), 31);
    }

    @Override
    public final void beginIsolation() {
        // Turns on the canvas's Z setting through CanvasZHelper, and endIsolation turns it off
        // again, so the two calls should pair.
        CanvasZHelper.setZEnabled(this.canvas, true);
    }

    @Override
    public final void endIsolation() {
        CanvasZHelper.setZEnabled(this.canvas, false);
    }

    @Override
    public final void scale(float x, float y) {
        this.canvas.scale(x, y);
    }

    @Override
    public final void translate(float x, float y) {
        this.canvas.translate(x, y);
    }
}
