/*
 * Node that hands itself to a visitor for processing.
 */
package unnamed;

public class VisitableNode extends ChainedNode {

    /**
     * Final, so subclasses cannot change how visitors receive them.
     */
    @Override
    public final void accept(final NodeVisitor visitor) {
        visitor.visit(this);
    }
}
