/*
 * Draws a circular progress indicator as a Function1 over a DrawingScope. It first draws a full
 * 360-degree track arc, then an arc whose start and sweep come from four animated state values.
 * The start angle adds the rotation step times 216 degrees modulo 360, a -90 degree shift, the
 * sweep offset and the start value. When the stroke cap is not 0, the start moves forward by half
 * the angle the cap covers.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CircularProgressDrawer implements Function1 {
    public final long animDuration;
    public final StrokeStyle brush;
    public final long duration;
    public final ColorState progress;
    public final ColorState rotation;
    public final ColorState startAngle;
    public final float strokeWidth;
    public final ColorState sweepOffset;

    public CircularProgressDrawer(long duration, StrokeStyle brush, float strokeWidth, long animDuration, AnimatedState rotation, AnimatedState progress, AnimatedState startAngle, AnimatedState sweepOffset) {
        this.duration = duration;
        this.brush = brush;
        this.strokeWidth = strokeWidth;
        this.animDuration = animDuration;
        this.rotation = rotation;
        this.progress = progress;
        this.startAngle = startAngle;
        this.sweepOffset = sweepOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawingScope = (DrawingScope) obj;
        long duration = this.duration;
        StrokeStyle brush = this.brush;
        ProgressIndicatorDrawing.drawIndicatorArc(drawingScope, 0.0F, 360.0F, duration, brush);
        // Each rotation step advances the start by 216 degrees, wrapped to the range below 360.
        // For example, step 3 gives 648 % 360 = 288.
        float rotationAngle = ((Number) this.rotation.getValue()).intValue() * 216.0F % 360.0F;
        float progressValue = ((Number) this.progress.getValue()).floatValue();
        ColorState startAngle = this.startAngle;
        // The sweep is the absolute gap between progress and start, so it does not depend on which
        // of the two is larger. For example, progress 290 and start 10 give 280.
        float sweep = Math.abs(progressValue - ((Number) startAngle.getValue()).floatValue());
        // With rotation 288 and offset 0 this is 0 + 288 - 90 = 198; the start value is added
        // next.
        float offsetAngle = ((Number) this.sweepOffset.getValue()).floatValue() + (rotationAngle + -90.0F);
        float arcStart = ((Number) startAngle.getValue()).floatValue() + offsetAngle;
        int cap = brush.cap;
        StrokeCapType.Companion.getClass();
        float capAdjustment;
        if (cap == 0) {
            capAdjustment = 0.0F;
        } else {
            // Radius of the indicator in the same units as strokeWidth, taken as half the
            // indicator size.
            float radius = ProgressIndicatorDrawing.indicatorSize / 2.0F;
            DpCompanion dpCompanion = DpValue.Companion;
            // Half the angle, in degrees, that the stroke cap covers on the arc
            capAdjustment = this.strokeWidth / radius * 57.29578F / 2.0F;
        }
        // For example, strokeWidth 4 and radius 20 give 4 / 20 × 57.29578 / 2 ≈ 5.73 degrees added
        // to the start.
        float adjustedStart = arcStart + capAdjustment;
        // The sweep has a floor of 0.1 degrees, so equal progress and start still draw a tiny arc.
        ProgressIndicatorDrawing.drawIndicatorArc(drawingScope, adjustedStart, Math.max(sweep, 0.1F), this.animDuration, brush);
        return Unit.INSTANCE;
    }
}
