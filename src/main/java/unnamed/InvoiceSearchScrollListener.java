package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorlelia.pos.fragments.content.InvoiceSearchContent;

/**
 * The invoice search list's scroll listener: the next page of invoices is searched for when the
 * last visible invoice comes within five rows of the end of the list.
 */
public final class InvoiceSearchScrollListener extends EndlessRecyclerOnScrollListener {
    public final InvoiceSearchContent searchContent;

    public InvoiceSearchScrollListener(InvoiceSearchContent searchContent, LinearLayoutManager layoutManager) {
        this.searchContent = searchContent;
        this.layoutManager = layoutManager;
        this.visibleThreshold = 5;
    }
}
