/*
 * A node holding one literal string. Visitors reach it through visitLiteral, and describe prints
 * it as literal= followed by the text.
 */
package unnamed;

public class LiteralNode extends ChainedNode {
    public String literal;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitLiteral(this);
    }

    @Override
    public final String describe() {
        return "literal=" + this.literal;
    }

    public LiteralNode(String str) {
        this.literal = str;
    }

    public LiteralNode() {
    }
}
