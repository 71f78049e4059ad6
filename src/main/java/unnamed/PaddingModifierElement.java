/*
 * Compose modifier element that carries four padding values and an enabled flag, which the
 * constructor always sets to true. The constructor rejects negative padding. createNode builds a
 * PaddingModifierNode from the five values and updateNode copies the same five onto an existing
 * node, so the two must stay in step. equals and hashCode work over the same fields.
 */
package unnamed;

final class PaddingModifierElement extends NodeElement {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final boolean enabled;

    public PaddingModifierElement(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.enabled = true;
        // Each term is 1 when the value is non-negative or NaN
        if (((!(left >= 0.0f) && !Float.isNaN(left) ? 0 : 1) & (!(top >= 0.0f) && !Float.isNaN(top) ? 0 : 1)
                & (!(right >= 0.0f) && !Float.isNaN(right) ? 0 : 1) & (!(bottom >= 0.0f) && !Float.isNaN(bottom) ? 0 : 1)) == 0) {
            // The AND of the four terms becomes 0 as soon as one side is negative, e.g. left = -1
            // with the other sides at 0 fails; NaN values pass.
            Checks.fail("Padding must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        PaddingModifierElement other = obj instanceof PaddingModifierElement ? (PaddingModifierElement) obj : null;
        return other != null && DpUnits.areEqual(this.left, other.left) && DpUnits.areEqual(this.top, other.top) && DpUnits.areEqual(this.right, other.right) && DpUnits.areEqual(this.bottom, other.bottom) && this.enabled == other.enabled;
    }

    @Override
    public final ElementNode createNode() {
        PaddingModifierNode node = new PaddingModifierNode();
        node.left = this.left;
        node.top = this.top;
        node.right = this.right;
        node.bottom = this.bottom;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void updateNode(ElementNode elementNode) {
        PaddingModifierNode node = (PaddingModifierNode) elementNode;
        node.left = this.left;
        node.top = this.top;
        node.right = this.right;
        node.bottom = this.bottom;
        node.enabled = this.enabled;
    }

    @Override
    public final int hashCode() {
        DpCompanion companion = DpUnits.companion;
        // Starts from left's float bits times 31 and folds in top, right and bottom with
        // multiplier 31. It then adds 1231 when enabled is true or 1237 when false, as
        // Boolean.hashCode does.
        return (this.enabled ? 1231 : 1237) + HashUtils.combineFloatHash(this.bottom, HashUtils.combineFloatHash(this.right, HashUtils.combineFloatHash(this.top, Float.floatToIntBits(this.left) * 31, 31), 31), 31);
    }
}
