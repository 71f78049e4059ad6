/*
 * Wraps a node visitor so that the traversal's root entry is slipped into the stream of visited
 * entries. Each key and node pair is passed on unchanged, but the first time a key greater than
 * EntryKey.ROOT arrives, the root and owner.rootNode() are visited just before it. If no key sorts
 * after the root, the root is never reported.
 */
package unnamed;

public final class OnceNotifyingListener extends NodeCallback {
    public final NodeTraversal owner;
    public final NodeTraversal.NodeVisitor listener;
    /**
     * Once set, this flag stays true, so the root is reported at most once for each listener
     * instance.
     */
    public boolean notified = false;

    public OnceNotifyingListener(NodeTraversal owner, NodeTraversal.NodeVisitor listener) {
        super();
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void visit(Object first, Object second) {
        EntryKey key = (EntryKey) first;
        SnapshotNode node = (SnapshotNode) second;
        boolean isNotified = notified;
        NodeTraversal.NodeVisitor visitor = listener;
        if (!isNotified) {
            EntryKey root = EntryKey.ROOT;
            // the root entry is reported once, before the first key that sorts after it
            if (key.compareTo(root) > 0) {
                // The flag is set before calling the visitor, so a re-entrant visit from inside
                // visitNode cannot report the root a second time.
                notified = true;
                visitor.visitNode(root, owner.rootNode());
            }
        }
        visitor.visitNode(key, node);
    }
}
