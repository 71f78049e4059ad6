/*
 * A tree node that is never a leaf and computes its size lazily as left size plus one plus right
 * size. It caches that size and refuses a new left child once the size has been used.
 */
package unnamed;

public final class ConcatNode extends TreeNode {

    /**
     * -1 means the size has not been computed yet; any other value is the cached subtree count.
     */
    public int cachedSize = -1;

    public ConcatNode(Object key, Object value, BaseNode left, BaseNode right) {
        super(key, value, left, right);
    }

    @Override
    public final boolean isLeaf() {
        return false;
    }

    @Override
    public final void setLeft(TreeNode left) {
        // After caching, a new left child would leave the stored size stale, so the change is
        // rejected.
        if (this.cachedSize == -1) {
            this.left = left;
            return;
        }
        ExceptionHelpers.throwIllegalState("Can't set left after using size");
    }

    @Override
    public final int size() {
        int size = this.cachedSize;
        if (size == -1) {
            // For example, left size 2 and right size 3 give 2 + 1 + 3 = 6.
            size = this.left.size() + 1;
            return this.cachedSize = size + this.right.size();
        }
        return size;
    }
}
