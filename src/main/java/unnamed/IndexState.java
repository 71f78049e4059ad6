/*
 * Keeps an index and an item count in observable int holders and feeds index changes to an
 * IndexRangeTracker.
 */
package unnamed;

public final class IndexState {
    public boolean dirty;
    public Object pendingValue;
    public final MutableIntValue indexState;
    public final MutableIntValue itemCount;
    public final IndexRangeTracker scrollAnimator;

    public IndexState(int index, int targetCount) {
        indexState = androidx.compose.runtime.k.d(index);
        itemCount = androidx.compose.runtime.k.d(targetCount);
        scrollAnimator = new IndexRangeTracker(index, 30, 100);
    }

    /**
     * Rejects a negative index before writing, then updates the index holder, the tracker and the
     * count in that order.
     */
    public final void setTarget(int index, int targetCount) {
        if (!(index >= 0.0F)) {
            ComposePreconditions.throwIllegalArgument("Index should be non-negative (" + index + ")");
        }
        indexState.setIntValue(index);
        scrollAnimator.update(index);
        itemCount.setIntValue(targetCount);
    }

    public IndexState() {
        this(0, 0);
    }
}
