/*
 * Block node holding three mutable strings, null until set, that dispatches itself to a visitor's
 * visit method.
 */
package unnamed;

public class VisitableStrings
extends BlockNode {
    public String tag;
    public String hint;
    public String label;

    public VisitableStrings() {
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public VisitableStrings(int n) {
        this();
    }
}
