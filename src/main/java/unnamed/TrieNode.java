package unnamed;

import android.util.SparseArray;

public class TrieNode {

    public final SparseArray<TrieNode> children;
    public Route value;

    private TrieNode() {
        this(1);
    }

    public TrieNode(int initialCapacity) {
        children = new SparseArray<>(initialCapacity);
    }

    /**
     * Adds a route to the (sub)tree
     *
     * @param route        The route to add
     * @param pathIndex    The current depth
     * @param endPathIndex The final depth
     */
    public final void insert(Route route, int pathIndex, int endPathIndex) {
        int key = route.keyAt(pathIndex);
        SparseArray<TrieNode> map = children;
        TrieNode childCandidate = null;
        if (map != null) {
            childCandidate = map.get(key);
        }
        TrieNode child = childCandidate;
        if (child == null) {
            child = new TrieNode();
            map.put(route.keyAt(pathIndex), child);
        }
        if (endPathIndex > pathIndex) {
            child.insert(route, pathIndex + 1, endPathIndex);
        } else {
            child.value = route;
        }
    }
}
