/*
 * Keeps a g74 and puts it on ActionHandler2 nodes. f creates a node that already holds the source,
 * and h copies the source onto an existing node.
 */
package unnamed;

final class SourceKeyNode extends tw6 {
    public final g74 source;

    public SourceKeyNode(g74 source) {
        super();
        this.source = source;
    }

    @Override
    public final nw6 f() {
        ActionHandler2 node = new ActionHandler2();
        node.handler = this.source;
        return node;
    }

    @Override
    public final void h(nw6 node) {

        ((ActionHandler2)node).handler = this.source;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        } else if (!(any instanceof SourceKeyNode)) {
            return false;
        } else {
            g74 otherSource = ((SourceKeyNode)any).source;
            // Uses identity, not equals. This stays consistent with hashCode, because the same
            // object always yields the same hash.
            return this.source == otherSource;
        }
    }

    @Override
    public final int hashCode() {

        return this.source.hashCode();
    }

}
