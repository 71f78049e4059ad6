/*
 * Visitor that writes one child entry into a shared SerializationState. It writes the indent, a
 * comma if a sibling came before, the escaped child name, a colon and the child's serialized node
 * in parentheses. While the child is serialized, the child key is held at the current depth of the
 * state's path stack.
 */
package unnamed;

import java.util.Stack;

public final class StringSerializingVisitor extends NodeChildren.NodeVisitor {
    public final SerializationState state;

    public StringSerializingVisitor(SerializationState serializationState) {
        this.state = serializationState;
    }

    @Override
    public final void visitEntry(ChildKey descriptor, SnapshotNode snapshotNode) {
        SerializationState state = this.state;
        Stack path = state.stack;
        state.writeIndent();

        if (state.needsSeparator) {
            state.builder.append(",");
        }

        state.builder.append(JsonEscaper.escape(descriptor.name)).append(":(");
        // The stack is reused across visits. It grows when a depth is first reached, and otherwise
        // the entry at that depth is overwritten.
        if (state.depth == path.size()) {
            path.add(descriptor);
        } else {
            path.set(state.depth, descriptor);
        }

        state.depth++;
        state.needsSeparator = false;
        NodeSerializer.serialize(snapshotNode, state);
        state.depth--;
        StringBuilder builder = state.builder;
        if (builder != null) {
            builder.append(")");
        }

        state.needsSeparator = true;
    }
}
