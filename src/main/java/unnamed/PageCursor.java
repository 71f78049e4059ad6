/*
 * Holds paging state, with kind fixed at 2 and both indices starting at -1, below any valid index,
 * plus a helper that finds the index just beyond the visible items.
 */
package unnamed;

public final class PageCursor {
  public final byte kind;
  public boolean wrapped;
  public float progress;
  public int startIndex;
  public int endIndex;
  public PageLayout layout;

  public PageCursor() {
      this(0);
  }

    public PageCursor(int i) {
      this.kind = 2;
        this.startIndex = -1;
        this.endIndex = -1;
    }

    /**
     * Forward gives one past the last visible item and backward one before the first: with items 4
     * to 9 visible, that is 10 or 3. Backward at index 0 gives -1, and an empty visible list makes
     * first or last throw NoSuchElementException.
     */
    public static int edgeIndex(LazyListLayoutInfo state, boolean isForward) {
    return isForward ? ((LazyListVisibleItem)(LazyListItemInfo) kotlin.collections.CollectionsKt.last(state.visibleItems)).index + 1 : ((LazyListVisibleItem)(LazyListItemInfo) kotlin.collections.CollectionsKt.first(state.visibleItems)).index - 1;
  }
}
