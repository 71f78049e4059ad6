/*
 * Scroll listener that drives paged loading of invoice search results. On each scroll it compares
 * the item count and last visible position against a threshold and, when not already loading, asks
 * the search to fetch from its current skip.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.fragments.content.InvoiceSearchContent;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public byte visibleThreshold;
    /**
     * Item count recorded when the last page arrived; a larger count later ends the loading state.
     */
    public int previousTotal = 0;
    public boolean loading;
    public LinearLayoutManager layoutManager = null;

    // Requests the next page once the last visible item comes within the threshold of the end.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisible;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int itemCount = linearLayoutManager.getItemCount();
        if (linearLayoutManager instanceof GridLayoutManager) {
            lastVisible = ((GridLayoutManager) linearLayoutManager).findLastVisibleItemPosition();
        } else {
            lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        }
        int total = itemCount;
        int previous = this.previousTotal;
        // A shrunken list resets the baseline, and an empty one is treated as loading.
        if (itemCount < previous) {
            this.previousTotal = itemCount;
            if (itemCount == 0) {
                this.loading = true;
            }
            total = itemCount;
        }
        if (this.loading && total > previous) {
            this.loading = false;
            this.previousTotal = total;
        }
        // Example: with a threshold of 5 and 20 items, a last visible position of 14 gives 19 and
        // nothing loads; a position of 16 gives 21, so the next page is requested.
        if (this.loading || lastVisible + this.visibleThreshold <= total) {
            return;
        }
        InvoiceSearchContent invoiceSearchContent = ((InvoiceSearchScrollListener) this).searchContent;
        if (invoiceSearchContent.skip != 0) {
            invoiceSearchContent.searchForItems(invoiceSearchContent.skip);
        }
        // Loading is set even when skip is 0, so no further request happens until the count grows.
        this.loading = true;
    }
}
