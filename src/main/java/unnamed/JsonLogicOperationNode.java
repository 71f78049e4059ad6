/*
 * Immutable JsonLogic AST node holding an operator name and its argument list; getType always
 * reports OPERATION.
 */
package unnamed;

import io.github.jamsesso.jsonlogic.ast.JsonLogicNodeType;

public final class JsonLogicOperationNode implements TypedNode {

    public final String operator;
    public final ArgumentList arguments;

    public JsonLogicOperationNode(String operator, ArgumentList arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    @Override
    public JsonLogicNodeType getType() {
        return JsonLogicNodeType.OPERATION;
    }
}
