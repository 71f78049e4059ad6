/*
 * Element that carries a Function1 into an OwnerNode. createNode sets the function as block on a
 * new node, and updateNode sets it again on an existing one.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

final class NodeAdapter extends ModifierNodeElement {
    public final Function1 owner;

    public NodeAdapter(Function1 onDraw) {
        this.owner = onDraw;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeAdapter)) {
            return false;
        }
        // Compares by reference, so two distinct lambda instances are unequal even if they behave
        // the same.
        return this.owner == ((NodeAdapter) other).owner;
    }

    @Override // unnamed.ModifierNodeElement
    public final BaseFunction createNode() {
        OwnerNode node = new OwnerNode();
        node.block = this.owner;
        return node;
    }

    @Override // unnamed.ModifierNodeElement
    public final void updateNode(BaseFunction gpuCanvasNode) {
        ((OwnerNode) gpuCanvasNode).block = this.owner;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.owner.hashCode();
    }
}
