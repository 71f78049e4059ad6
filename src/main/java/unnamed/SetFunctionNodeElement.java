/*
 * Element that holds a one-argument block. create builds a BlockNode carrying the block, update
 * puts the block into an existing node, and equality compares blocks by reference.
 */
package unnamed;

final class SetFunctionNodeElement extends NodeElement {
    public final Lambda1 block;

    public SetFunctionNodeElement(Lambda1 function1) {
        this.block = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetFunctionNodeElement)) {
            return false;
        }
        return this.block == ((SetFunctionNodeElement) obj).block;
    }

    @Override
    public final BaseFunction create() {
        BlockNode node = new BlockNode();
        node.block = this.block;
        return node;
    }

    @Override
    public final void update(BaseFunction node) {
        ((BlockNode) node).block = this.block;
    }

    @Override
    public final int hashCode() {
        // Uses the block's own hash; identical blocks hash alike, so this stays consistent with
        // the identity check in equals.
        return this.block.hashCode();
    }
}
