/*
 * Lets a block node take only another block node as its parent; any other parent goes to
 * Unreachable.fail and is not stored.
 */
package unnamed;

public abstract class BlockNode extends ChainedNode {
    @Override
    public final void setParent(ChainedNode parent) {
        if (!(parent instanceof BlockNode)) {
            Unreachable.fail("Parent of block must also be block (can not be inline)");
            return;
        }
        this.parent = parent;
    }
}
