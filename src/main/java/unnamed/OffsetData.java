/*
 * Immutable x and y pair. f creates an OffsetDataNode that carries both values, and h copies them
 * onto an existing node, so either way the node ends up holding this object's x and y. Equality
 * compares each coordinate through g23.b.
 */
package unnamed;

final class OffsetData extends tw6 {
    public final float x;
    public final float y;

    public OffsetData(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof OffsetData)) {
            return false;
        }
        final OffsetData offsetData = (OffsetData)o;
        return g23.b(this.x, offsetData.x) && g23.b(this.y, offsetData.y);
    }

    @Override
    public final nw6 f() {
        final OffsetDataNode nw = new OffsetDataNode();
        ((OffsetDataNode)nw).x = this.x;
        ((OffsetDataNode)nw).y = this.y;
        return nw;
    }

    @Override
    public final void h(final nw6 node) {
        final OffsetDataNode offsetDataNode = (OffsetDataNode)node;
        offsetDataNode.x = this.x;
        offsetDataNode.y = this.y;
    }

    @Override
    public final int hashCode() {
        final DimensionCompanion companion = g23.b;
        // Combines the raw float bit patterns as bits(x)*31 + bits(y).
        return Float.floatToIntBits(this.y) + Float.floatToIntBits(this.x) * 31;
    }
}
