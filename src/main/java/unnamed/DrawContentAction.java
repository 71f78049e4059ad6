/*
 * Draw callback that first draws the node's own content and then paints a rounded rectangle with
 * the stored brush. It chooses between a filled shape over the whole area, an outline clipped to
 * an inset rectangle when the corner radius is below minRadius, and an outline drawn at the stored
 * offset and size with adjusted corners.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawContentAction implements Function1 {
    public final boolean filled;
    public final Brush brush;
    public final long cornerRadius;
    public final float minRadius;
    public final float inset;
    public final long offset;
    public final long rectSize;
    public final Shape shape;

    public DrawContentAction(boolean filled, Brush brush, long cornerRadius, float minRadius, float inset, long offset, long rectSize, Shape shape) {
        this.filled = filled;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.minRadius = minRadius;
        this.inset = inset;
        this.offset = offset;
        this.rectSize = rectSize;
        this.shape = shape;
    }

    /**
     * Content is drawn before the rectangle, so the rectangle ends up on top of it.
     */
    @Override
    public final Object invoke(Object obj) {
        NodeDrawScope scope = (NodeDrawScope) (ContentDrawScope) obj;
        scope.drawContent();
        CanvasScope canvasScope = scope.canvasScope;
        if (this.filled) {
            RoundRects.drawRoundRect(scope, this.brush, 0L, 0L, this.cornerRadius, null, 246);
        } else {
            // The upper 32 bits of the packed corner radius hold its x value
            float radiusX = Float.intBitsToFloat((int) (this.cornerRadius >> 32));
            if (radiusX < this.minRadius) {
                // Size is packed with the width in the upper 32 bits and the height in the lower
                // 32 bits. Right and bottom are the far edges pulled in by the inset, which gives
                // a clip rectangle inset equally on all four sides.
                float right = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - this.inset;
                float bottom = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) - this.inset;
                DrawingContext context = canvasScope.drawContext;
                // The canvas state and size are saved before clipping and restored in finally, so
                // the clip does not carry over to later drawing even if drawing throws.
                long savedSize = context.getSize();
                context.getCanvas().save();
                try {
                    ((ClipTransform) context.transform).clipRect(this.inset, this.inset, right, bottom, 0);
                    RoundRects.drawRoundRect(scope, this.brush, 0L, 0L, this.cornerRadius, null, 246);
                } finally {
                    DrawContextUtils.restore(context, savedSize);
                }
            } else {
                // For corners of at least minRadius, the radius is passed through
                // CornerRadii.shrink with minRadius, and the shape is drawn at the stored offset
                // and size instead of over the whole area.
                long shrunkRadius = CornerRadii.shrink(this.minRadius, this.cornerRadius);
                RoundRects.drawRoundRect(scope, this.brush, this.offset, this.rectSize, shrunkRadius, this.shape, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
