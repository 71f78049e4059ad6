/*
 * Draws overscroll edge effects over a node's content. draw renders the content first. Then, for
 * each active edge, it rotates the canvas so the EdgeEffect lands on that edge, shifted by the
 * matching padding. Offsets travel as a long holding x's float bits in the high 32 bits and y's in
 * the low 32, the same layout used to read the canvas size as width-high, height-low. If any edge
 * reports it still needs frames, overscroll.d() is called once, after all four edges are drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectDrawModifier extends ContextBase implements Measurable2 {
    public final androidx.compose.foundation.c overscroll;
    public final EdgeEffectHolder edgeEffects;
    public final ModifierHolder padding;

    public EdgeEffectDrawModifier(androidx.compose.ui.input.pointer.d pointerInputNode, androidx.compose.foundation.c overscroll, EdgeEffectHolder edgeEffects, ModifierHolder padding) {
        this.overscroll = overscroll;
        this.edgeEffects = edgeEffects;
        this.padding = padding;
        attachNode(pointerInputNode);
    }

    // Draws the edge effect on a rotated and translated canvas so that it faces the right edge.
    public static boolean drawRotated(float degrees, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(degrees);
        // Unpacks the offset into x from the high 32 bits and y from the low 32 bits, each as raw
        // float bits. The save and restoreToCount pair keeps this rotation and translation out of
        // the next edge's drawing.
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override
    public final void onMeasureResultChanged() {
    }

    @Override
    public final void draw(DrawContentScope scope) {
        LayoutDrawScope drawScope = (LayoutDrawScope) scope;
        CanvasScope canvasScope = drawScope.canvasScope;
        long size = canvasScope.getSize();
        androidx.compose.foundation.c overscroll = this.overscroll;
        overscroll.j(size);
        // A zero-area canvas gets only its content, with no edge effects and no redraw request,
        // though overscroll.j has already received the size.
        if (SizeUtils.isEmpty(canvasScope.getSize())) {
            drawScope.drawContent();
            return;
        }
        drawScope.drawContent();
        overscroll.d.getValue();
        Canvas canvas = CanvasUtils.toCanvas(canvasScope.drawContext.getCanvas());
        EdgeEffectHolder edgeEffects = this.edgeEffects;
        boolean leftActive = EdgeEffectHolder.isActive(edgeEffects.leftEdge);
        ModifierHolder padding = this.padding;
        boolean needsRedraw;
        if (leftActive) {
            EdgeEffect edgeEffect = edgeEffects.getLeftEffect();
            // Left edge: x is minus the canvas height (the low 32 bits of size) and y is the left
            // padding for the current layout direction, in pixels.
            float x = -Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL));
            float y = drawScope.toPx(padding.calculateLeft(drawScope.getLayoutDirection()));
            long xBits = Float.floatToRawIntBits(x);
            long offset = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
            needsRedraw = drawRotated(270.0F, offset, edgeEffect, canvas);
        } else {
            needsRedraw = false;
        }
        if (EdgeEffectHolder.isActive(edgeEffects.topEdge)) {
            EdgeEffect edgeEffect = edgeEffects.getTopEffect();
            float y = drawScope.toPx(padding.top);
            long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            // needsRedraw is OR-ed across the edges, so a true from any earlier edge survives
            // later false results.
            if (!drawRotated(0.0F, offset, edgeEffect, canvas) && !needsRedraw) {
                needsRedraw = false;
            } else {
                needsRedraw = true;
            }
        }
        if (EdgeEffectHolder.isActive(edgeEffects.rightEdge)) {
            EdgeEffect edgeEffect = edgeEffects.getRightEffect();
            // The width is rounded before it is negated, so a width of 1080.4 gives -1080 plus the
            // right padding.
            int width = MathUtil.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)));
            float y = drawScope.toPx(padding.calculateRight(drawScope.getLayoutDirection())) + -(float) width;
            long xBits = Float.floatToRawIntBits(0.0F);
            long offset = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
            if (!drawRotated(90.0F, offset, edgeEffect, canvas) && !needsRedraw) {
                needsRedraw = false;
            } else {
                needsRedraw = true;
            }
        }
        if (EdgeEffectHolder.isActive(edgeEffects.bottomEdge)) {
            EdgeEffect edgeEffect = edgeEffects.getBottomEffect();
            float bottomInset = drawScope.toPx(padding.bottom);
            float x = -Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
            // Bottom edge after the 180-degree turn: a 1080 by 1920 canvas with 24 px of bottom
            // padding gives x = -1080 and y = -1896.
            float y = -Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) + bottomInset;
            long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            needsRedraw = drawRotated(180.0F, offset, edgeEffect, canvas) || needsRedraw;
        }
        if (needsRedraw) {
            overscroll.d();
        }
    }
}
