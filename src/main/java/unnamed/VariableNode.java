/*
 * JsonLogic AST node that always reports type VARIABLE and holds two child nodes, left and right.
 */
package unnamed;

import io.github.jamsesso.jsonlogic.ast.JsonLogicNodeType;

public final class VariableNode implements TypedNode {
    public final TypedNode left;
    public final TypedNode right;

    public VariableNode(TypedNode left, TypedNode right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final JsonLogicNodeType getType() {
        return JsonLogicNodeType.VARIABLE;
    }
}
