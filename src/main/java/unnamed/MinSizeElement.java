/*
 * Element that carries a minimum-size TextStyleHolder for a MinSizeNode. f creates a fresh node
 * from the holder. h updates an existing node: it resolves the holder for the node's layout
 * direction and passes the result and the current environment to the node. It then copies the
 * resolved value into the node's state and asks for a new measurement. Equality and hashing depend
 * only on the holder, which decides when the node can be reused.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

final class MinSizeElement extends tw6 {
    public final TextStyleHolder minSize;

    public MinSizeElement(TextStyleHolder textStyleHolder) {
        this.minSize = textStyleHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSizeElement)) {
            return false;
        }
        TextStyleHolder textStyleHolder = ((MinSizeElement) obj).minSize;
        return fi5.b(this.minSize, textStyleHolder);
    }

    @Override
    public final int hashCode() {
        return this.minSize.hashCode();
    }

    @Override
    public final BaseFunction f() {
        return new MinSizeNode(this.minSize);
    }

    @Override
    public final void h(BaseFunction baseFunction) {
        MinSizeNode node = (MinSizeNode) baseFunction;
        // The holder is resolved per layout direction, so the same element can give different
        // values in left-to-right and right-to-left layouts.
        LayoutDirection layoutDirection = NodeHelper.layoutNodeOf(node).layoutDirection;
        TextStyleHolder resolvedMinSize = CartLineAccessor.resolve(this.minSize, layoutDirection);
        node.update(resolvedMinSize, (NodeEnvironment) ModifierNodeHelper.currentValueOf(node, LocalKeys.environmentKey));
        MinSizeState state = node.state;
        // h requires that the node already has its state; otherwise it fails with "Min size state
        // is not set." after the node has already been updated.
        if (state == null) {
            throw CommonUtils2.fail("Min size state is not set.");
        }
        MinSizeState.copyWith(state, null, null, resolvedMinSize, 23);
        ModifierNodeHelper.invalidateMeasurement(node);
    }
}
