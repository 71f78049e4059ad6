/*
 * A red node of a left-leaning red-black tree, whose size counts both children plus itself.
 */
package unnamed;

import com.google.firebase.database.collection.LLRBNode;

public final class RedNode extends vw5 {

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final vw5 l(Object key, Object value, tw5 left, tw5 right) {
        // Any null argument keeps this node's current key, value, left child or right child, so l
        // copies the node with only the given parts replaced.
        key = key == null ? a : key;
        value = value == null ? b : value;
        left = left == null ? c : left;
        right = right == null ? d : right;
        return new RedNode(key, value, left, right);
    }

    @Override
    public final LLRBNode.Color n() {
        return LLRBNode.Color.RED;
    }

    @Override
    public final int size() {
        return c.size() + 1 + d.size();
    }

    public RedNode(Object key, Object value, tw5 left, tw5 right) {
        super(key, value, left, right);
    }
}
