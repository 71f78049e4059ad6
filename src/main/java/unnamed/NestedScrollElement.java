/*
 * Describes a nested-scroll modifier by its connection and an optional dispatcher. equals and
 * hashCode compare both fields, and create builds a fresh b node from them. update rewires an
 * existing node in place: it detaches the node from its old dispatcher, moves it to the given
 * dispatcher or to a fresh one, and reattaches it only when the node's n_2 flag is set.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

final class NestedScrollElement extends ModifierNodeElement {
    public final Keyed connection;
    public final androidx.compose.ui.input.nestedscroll.a dispatcher;

    public NestedScrollElement(Keyed connection, androidx.compose.ui.input.nestedscroll.a dispatcher) {
        this.connection = connection;
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NestedScrollElement)) {
            return false;
        }
        NestedScrollElement other = (NestedScrollElement) obj;
        if (!Intrinsics.areEqual(other.connection, this.connection)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.dispatcher, this.dispatcher)) {
            return false;
        }
        return true;
    }

    @Override
    public final BaseFunction create() {
        return new androidx.compose.ui.input.nestedscroll.b(this.connection, this.dispatcher);
    }

    @Override
    public final int hashCode() {
        // hashCode is called on connection directly, so connection must be non-null; a null
        // dispatcher adds 0.
        int i = this.connection.hashCode() * 31;
        androidx.compose.ui.input.nestedscroll.a scrollDispatcher = this.dispatcher;
        return i + (scrollDispatcher != null ? scrollDispatcher.hashCode() : 0);
    }

    @Override
    public final void update(BaseFunction baseFunction) {
        androidx.compose.ui.input.nestedscroll.b node = (androidx.compose.ui.input.nestedscroll.b) baseFunction;
        node.o = this.connection;
        androidx.compose.ui.input.nestedscroll.a current = node.p;
        // The old dispatcher is released only while it still points at this node; one that already
        // points elsewhere is left alone.
        if (current.a == node) {
            current.a = null;
            if (ComposeFlags.clearDispatcherScope) {
                current.d = null;
                current.c_3 = DecimalConverter.DEFAULT;
            }
        }
        androidx.compose.ui.input.nestedscroll.a newDispatcher = this.dispatcher;
        // When no dispatcher is given, each update installs a new empty one instead of keeping the
        // previous one.
        if (newDispatcher == null) {
            current = new androidx.compose.ui.input.nestedscroll.a();
            node.p = current;
        } else if (newDispatcher != current) {
            node.p = newDispatcher;
            current = newDispatcher;
        }
        // Attaching copies the node, a callback and the value of node.v0() into the dispatcher,
        // and it clears any earlier link held in b and q.
        if (node.n_2) {
            current.a = node;
            current.b = null;
            node.q = null;
            current.c_3 = new NodeCallback(node, (byte) 22);
            current.d = node.v0();
        }
    }
}
