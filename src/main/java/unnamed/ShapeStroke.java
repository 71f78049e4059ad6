/*
 * Describes a stroke by an enabled flag, a width and a color. create turns these into a
 * ScheduledLayoutNode along with a StrokeCallback bound to this stroke. Equality and hashing cover
 * all three fields.
 */
package unnamed;

public final class ShapeStroke implements StrokeStyle {
    public final long color;
    public final boolean enabled;
    public final float strokeWidth;

    public ShapeStroke(boolean z, float f, long j) {
        this.enabled = z;
        this.strokeWidth = f;
        this.color = j;
    }

    @Override // unnamed.StrokeStyle
    public final KeyHandler create(DrawParams params) {
        return new ScheduledLayoutNode(params, this.enabled, this.strokeWidth, new StrokeCallback(this, (byte) 3), (byte) 1);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeStroke)) {
            return false;
        }
        ShapeStroke shapeStroke = (ShapeStroke) obj;
        // The width is compared through g23.b, not with ==.
        if (this.enabled != shapeStroke.enabled || !g23.b(this.strokeWidth, shapeStroke.strokeWidth)) {
            return false;
        }
        return ColorUtils.areEqual(this.color, shapeStroke.color);
    }

    public final int hashCode() {
        // The enabled hash (1231 or 1237) is scaled by 31 and mixed with the width using 961,
        // which is 31 squared; the color hash is then added.
        return CommonUtils3.hashLong(this.color) + HashUtils.mixFloat(this.strokeWidth, (this.enabled ? 1231 : 1237) * 31, 961);
    }
}
