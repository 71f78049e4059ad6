/*
 * A depth-first iterator over a hash trie whose node buffers keep data entries first and child
 * nodes after them. nodes is a stack of cursors, one per depth, and level marks the cursor
 * currently on a data entry. advance moves to the next entry, descending into children and backing
 * up when a node is used up. The constructor already positions the iterator, so hasNext is valid
 * at once. Removal always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, RemovableIterator {
    public final NodeCursor[] nodes;
    public boolean hasMore;
    public int level;

    public TrieIterator(TrieNode root, NodeCursor[] nodes) {
        this.nodes = nodes;
        hasMore = true;
        // A node's data part is twice the number of set bits in dataMap. For example, dataMap
        // 0b1011 gives dataSize 6, so slots 0-5 hold data and later slots hold child nodes.
        nodes[0].reset(root.buffer, Integer.bitCount(root.dataMap) * 2, 0);
        level = 0;
        advance();
    }

    public final void advance() {
        int current = level;
        int found;
        // While the current cursor still has data nothing moves; otherwise each loop pass searches
        // this level, then moves one level up.
        if (nodes[current].index >= nodes[current].dataSize) {
            while (-1 < current) {
                found = descend(current);
                if (found == -1) {
                    NodeCursor cursor = nodes[current];
                    int index = cursor.index;
                    Object[] buffer = cursor.buffer;
                    // When descend finds nothing, this level's slot is moved on by one and descend
                    // is tried once more.
                    if (index < buffer.length) {
                        int length = buffer.length;
                        index++;
                        cursor.index = index;
                        found = descend(current);
                    }
                }

                if (found != -1) {
                    level = found;
                    return;
                }

                // Before leaving this level, the parent's index is stepped past the finished
                // child, so the parent's next descend starts at its following slot.
                if (current > 0) {
                    NodeCursor parentCursor = nodes[current - 1];
                    int parentIndex = parentCursor.index;
                    int length = parentCursor.buffer.length;
                    parentCursor.index = parentIndex + 1;
                }

                NodeCursor cursor = nodes[current];
                TrieNode.COMPANION.getClass();
                cursor.reset(TrieNode.EMPTY.buffer, 0, 0);
                --current;
            }

            // Reached only after every level down to 0 is exhausted.
            hasMore = false;
        }
    }

    public final int descend(int depth) {
        NodeCursor cursor = nodes[depth];
        int index = cursor.index;
        if (index < cursor.dataSize) {
            return depth;
        }
        Object[] buffer = cursor.buffer;
        if (index < buffer.length) {
            int length = buffer.length;
            Object entry = buffer[index];
            entry.getClass();
            TrieNode node = (TrieNode) entry;
            // At depth 6, the whole buffer of the child is treated as data (dataSize equals buffer
            // length), so depth-7 nodes are read as flat entry lists. nodes must therefore hold at
            // least 8 cursors.
            if (depth == 6) {
                NodeCursor child = nodes[depth + 1];
                Object[] childBuffer = node.buffer;
                child.reset(childBuffer, childBuffer.length, 0);
            } else {
                nodes[depth + 1].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
            }

            // Recurses until some level has a data entry, returning that depth, or a node runs
            // out, returning -1.
            return descend(depth + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (hasMore) {
            // Takes the entry under the current cursor, then advances, so hasMore already answers
            // the next hasNext.
            Object element = nodes[level].next();
            advance();
            return element;
        }
        Unreachable.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
