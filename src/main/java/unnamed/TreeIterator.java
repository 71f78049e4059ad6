package unnamed;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.EmptyStackException;
import java.util.Iterator;

/**
 * Iterator with two modes that share the same fields. Mode 0 walks a tree of TreeNode and
 * TreeBranch values using a stack, yielding a SimpleEntry of each branch's a and b, and refuses
 * remove. Mode 1 forwards to another iterator and uses reverse to record whether next has been
 * called yet. Each next call in mode 0 pops one branch and pushes the leading path of the branch's
 * other side, so the stack holds only nodes not yet returned.
 */
public final class TreeIterator implements Iterator {
    // 0: walks a tree through a stack of nodes; 1: wraps another iterator
    public final byte mode;
    public final Object source;
    public boolean reverse;

    public TreeIterator(TreeNode treeNode, Comparator comparator, boolean z) {
        this.mode = (byte) 0;
        this.source = new ArrayDeque();
        this.reverse = z;
        TreeNode treeNode2 = treeNode;
        // The whole leading path from the root is pushed, descending by b() when reversed and a()
        // otherwise, so the first branch popped is the end of that path.
        while (!treeNode2.isEmpty()) {
            ((ArrayDeque) this.source).push((TreeBranch) treeNode2);
            treeNode2 = z ? treeNode2.b() : treeNode2.a();
        }
    }

    @Override
    public final boolean hasNext() {
        byte b = this.mode;
        Object obj = this.source;
        switch (b) {
            case 0:
                return ((ArrayDeque) obj).size() > 0;
            default:
                return ((Iterator) obj).hasNext();
        }
    }

    @Override
    public final Object next() {
        AbstractMap.SimpleEntry simpleEntry;
        byte b = this.mode;
        Object obj = this.source;
        switch (b) {
            case 0:
                ArrayDeque arrayDeque = (ArrayDeque) obj;
                try {
                    TreeBranch treeBranch = (TreeBranch) arrayDeque.pop();
                    simpleEntry = new AbstractMap.SimpleEntry(treeBranch.a, treeBranch.b);
                    // After a branch is returned, the walk steps once to c (reversed) or d, then
                    // descends that subtree's leading path; with root R, a-side child L and d-side
                    // child D, the forward order is L, R, D.
                    TreeNode treeNode = this.reverse ? treeBranch.c : treeBranch.d;
                    while (!treeNode.isEmpty()) {
                        arrayDeque.push((TreeBranch) treeNode);
                        treeNode = this.reverse ? treeNode.b() : treeNode.a();
                    }
                } catch (EmptyStackException e) {
                    Unreachable.r();
                    simpleEntry = null;
                }
                return simpleEntry;
            default:
                Object next = ((Iterator) obj).next();
                // In mode 1, reverse starts true and is cleared by the first next, so remove can
                // tell whether an element has been handed out.
                this.reverse = false;
                return next;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("remove called on immutable collection");
            default:
                // The not-yet-advanced flag goes to bk1.e before the wrapped iterator's remove is
                // called.
                bk1.e(!this.reverse);
                ((Iterator) this.source).remove();
                break;
        }
    }

    public TreeIterator(Iterator it) {
        this.mode = (byte) 1;
        this.source = it;
        this.reverse = true;
    }
}
