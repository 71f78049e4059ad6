/*
 * Node element keyed by one Function1. Equality is reference identity of the function, and the
 * hash is the function's own hash, which identical references share. create builds a
 * DrawContentNode around the function; update points an existing node's layoutDelegate at this
 * function and calls reset().
 */
package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * Element that creates a {@link DrawContentNode} holding the given function.
 */
final class FunctionElement extends NodeElement {
    public final Function1 function;

    public FunctionElement(Function1 function) {
        this.function = function;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionElement)) return false;
        Function1 otherLambda = ((FunctionElement) other).function;
        return this.function == otherLambda;
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }

    @Override
    public BaseFunction create() {
        return new DrawContentNode(new DrawScopeContext(), function);
    }

    @Override
    public void update(BaseFunction node) {
        DrawContentNode finalNode = (DrawContentNode) node;
        finalNode.layoutDelegate = this.function;
        finalNode.reset();
    }
}
