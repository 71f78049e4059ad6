/*
 * Modifier element that carries an offset function and an rtlAware flag, which is always true
 * here. f creates an eg7 node with both values. h copies them onto an existing node and, first,
 * calls X(false) on the node's layout node when either value has changed. equals uses the identity
 * of the offset object.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

final class OffsetPxModifier extends tw6 {
    public final g74 offset;
    public final boolean rtlAware = true;

    public OffsetPxModifier(g74 offset) {
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        OffsetPxModifier offsetPxModifier = other instanceof OffsetPxModifier ? (OffsetPxModifier) other : null;
        // The offset is compared by reference, so two elements holding distinct but equivalent
        // offset objects are unequal and cause an update.
        return offsetPxModifier != null && this.offset == offsetPxModifier.offset && this.rtlAware == offsetPxModifier.rtlAware;
    }

    @Override
    public final nw6 f() {
        eg7 node = new eg7();
        node.o = this.offset;
        node.p = this.rtlAware;
        return node;
    }

    @Override
    public final void h(nw6 baseNode) {
        eg7 node = (eg7) baseNode;
        // The layout node is touched only when a value actually changed; the assignments below run
        // in either case.
        if (node.o != this.offset || node.p != this.rtlAware) {
            LayoutNode layoutNode = rk.R(node);
            LayoutNode.c layoutNodeCompanion = LayoutNode.p1;
            layoutNode.X(false);
        }
        node.o = this.offset;
        node.p = this.rtlAware;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes of true and false as defined by Boolean.hashCode.
        return this.offset.hashCode() * 31 + (this.rtlAware ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=" + this.rtlAware + ')';
    }
}
