/*
 * Compose modifier element for a fixed offset: x is always 0 dp, y is 1.0 dp and rtlAware is true.
 * create copies y and rtlAware into a new OffsetModifierNode. update copies them into an existing
 * node and asks its layout node to lay out again when a value differs. equals and hashCode are
 * built from the same two fields.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

final class OffsetModifierElement extends ModifierNodeElement {
    public final float y;
    public final boolean rtlAware;

    public OffsetModifierElement() {
        y = 1.0F;
        rtlAware = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            OffsetModifierElement other = obj instanceof OffsetModifierElement ? (OffsetModifierElement) obj : null;
            // The x check compares 0 with 0 and always passes, so only y and rtlAware decide
            // equality.
            if (other == null || !DpValues.equal(0.0F, 0.0F) || !DpValues.equal(this.y, other.y) || this.rtlAware != other.rtlAware) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DpCompanion companion = DpValues.COMPANION;
        // floatToIntBits(0.0F) is 0, so xHash is 0 and the hash depends only on y and rtlAware.
        // The values 1231 and 1237 match Boolean.hashCode for true and false.
        int xHash = Float.floatToIntBits(0.0F) * 31;
        return HashUtil.hashFloat(this.y, xHash, 31) + (this.rtlAware ? 1231 : 1237);
    }

    @Override
    public final BaseFunction create() {
        OffsetModifierNode offsetModifierNode = new OffsetModifierNode();
        offsetModifierNode.y = this.y;
        offsetModifierNode.rtlAware = this.rtlAware;
        return offsetModifierNode;
    }

    @Override
    public final String toString() {
        return CommonUtils4.appendBool(MessageFormatter.format("OffsetModifierElement(x=", DpValues.format(0.0F), ", y=", DpValues.format(this.y), ", rtlAware="), this.rtlAware, ")");
    }

    @Override
    public final void update(BaseFunction baseFunction) {
        OffsetModifierNode offsetModifierNode = (OffsetModifierNode) baseFunction;
        offsetModifierNode.getClass();
        boolean xUnchanged = DpValues.equal(0.0F, 0.0F);
        float y = this.y;
        boolean rtlAware = this.rtlAware;
        // a changed offset needs a new layout pass
        if (!xUnchanged || !DpValues.equal(offsetModifierNode.y, y) || offsetModifierNode.rtlAware != rtlAware) {
            LayoutNode layoutNode = NodeUtils.requireLayoutNode(offsetModifierNode);
            LayoutNode.c p1 = LayoutNode.p1;
            layoutNode.X(false);
        }
        // The values are copied whether or not a new layout was requested.
        offsetModifierNode.y = y;
        offsetModifierNode.rtlAware = rtlAware;
    }
}
