/*
 * Wraps a ModifierHolder as a node element: create builds a fresh ValueNode holding the value,
 * update writes the value into an existing node, and equality and hash follow the held value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * A node element that carries a {@link ModifierHolder}.
 */
final class CopyableValue extends NodeElement {
    public final ModifierHolder value;

    public CopyableValue(ModifierHolder value) {
        this.value = value;
    }

    @Override
    public ElementNode create() {
        ValueNode node = new ValueNode();
        node.value = value;
        return node;
    }

    /**
     * Assumes the node came from create; any other ElementNode type throws ClassCastException.
     */
    @Override
    public void update(ElementNode node) {
        ((ValueNode) node).value = value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        CopyableValue otherElement = other instanceof CopyableValue ? (CopyableValue) other : null;
        if (otherElement == null) {
            return false;
        }
        return Intrinsics.areEqual(value, otherElement.value);
    }
}
