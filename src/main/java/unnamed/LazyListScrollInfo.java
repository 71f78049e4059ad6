/*
 * Answers ScrollableListInfo queries from the wrapped layoutState. Item count, visible indices and
 * visibility come from its j() layout result. Items per page is estimated as the viewport extent
 * along the list's orientation divided by the average item size.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.b;

public final class LazyListScrollInfo implements ScrollableListInfo {
    public final b layoutState;

    public LazyListScrollInfo(b layoutState) {
        this.layoutState = layoutState;
    }

    @Override
    public int firstVisibleIndex() {
        return Math.max(0, this.layoutState.h());
    }

    @Override
    public int getItemCount() {
        return this.layoutState.j().totalItemCount;
    }

    @Override
    public int getItemsPerPage() {
        b state = this.layoutState;
        if(state.j().visibleItems.isEmpty()) {
            return 0;
        }
        ListLayoutResult layoutResult = state.j();
        // The viewport size packs the width into the high 32 bits and the height into the low 32 bits.
        int viewportExtent = (int)(layoutResult.orientation == Orientation.Vertical ? layoutResult.viewportSize() & 0xFFFFFFFFL : layoutResult.viewportSize() >> 0x20);
        int itemSize = LazyListUtils.averageItemSize(state.j());
        // Avoids dividing by zero below and still reports one item per page.
        if(itemSize == 0) {
            return 1;
        }
        // With an extent of 800 and an average size of 120, 800 / 120 gives 6; items larger than
        // the viewport give 0, which is raised to 1.
        int perPage = viewportExtent / itemSize;
        if(perPage < 1) {
            return 1;
        }
        return perPage;
    }

    @Override
    public boolean getHasVisibleItems() {
        return !this.layoutState.j().visibleItems.isEmpty();
    }

    @Override
    public int lastVisibleIndex() {
        // last() throws on an empty list, so visibleItems must be non-empty. The result is capped
        // at the final item index.
        return Math.min(this.getItemCount() - 1, ((VisibleListItem)((ListItemInfo)kotlin.collections.CollectionsKt.last(this.layoutState.j().visibleItems))).index);
    }
}
