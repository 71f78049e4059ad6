/*
 * Modifier element that carries a TextStyleHolder, an enabled flag and a depth into a FlaggedNode.
 * create builds a fresh node with lastWidth and lastHeight at -1. update copies the values into an
 * existing node only when one differs, then re-resolves the style against the node's layout
 * direction, flags a refresh and invalidates the node. equals and hashCode use the same three
 * fields that update compares.
 */
package unnamed;

final class FlaggedNodeElement extends ModifierNodeElement {
    public final TextStyleHolder textStyle;
    public final boolean enabled;
    public final int depth;

    public FlaggedNodeElement(TextStyleHolder argument, int z, int i2) {
        this.textStyle = argument;
        // Any nonzero int counts as enabled.
        this.enabled = z != 0;
        this.depth = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedNodeElement)) {
            return false;
        }
        FlaggedNodeElement dl = (FlaggedNodeElement) obj;
        if (!ObjectUtils2.areEqual(this.textStyle, dl.textStyle) || this.enabled != dl.enabled || this.depth != dl.depth) {
            return false;
        }
        return true;
    }

    @Override
    public final BaseFunction create() {
        FlaggedNode gl = new FlaggedNode();
        gl.textStyle = this.textStyle;
        gl.enabled = this.enabled;
        gl.depth = this.depth;
        gl.lastWidth = -1;
        gl.lastHeight = -1;
        return gl;
    }

    @Override
    public final void update(BaseFunction nw) {
        FlaggedNode gl = (FlaggedNode) nw;
        TextStyleHolder argument = this.textStyle;
        boolean z3 = this.enabled;
        int i4 = this.depth;
        // Returning early when all three fields match skips the style resolution and the
        // invalidation.
        if (ObjectUtils2.areEqual(gl.textStyle, argument) && gl.enabled == z3 && gl.depth == i4) {
            return;
        }
        gl.textStyle = argument;
        gl.enabled = z3;
        gl.depth = i4;
        // resolvedStyle is set only on this path, not in create.
        gl.resolvedStyle = CommonHelpers.resolveStyle(argument, NodeHelpers.requireLayoutNode(gl).layoutDirection);
        gl.needsRefresh = true;
        SharedUtils.invalidate(gl);
    }

    @Override
    public final int hashCode() {
        return (this.textStyle.hashCode() * 31 + (this.enabled ? 1 : 0)) * 31 + this.depth;
    }
}
