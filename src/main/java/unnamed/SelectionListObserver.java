/*
 * Fills a RecyclerView with the first non-null list a LiveData delivers, then stops observing that
 * LiveData.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.R;

import java.util.List;

public final class SelectionListObserver implements Observer {
    public final RecyclerView recyclerView;
    public final SelectionItemListener selectionHandler;
    public final androidx.lifecycle.LiveData liveData;

    public SelectionListObserver(RecyclerView recyclerView, SelectionItemListener selectionHandler, androidx.lifecycle.LiveData liveData) {
        this.recyclerView = recyclerView;
        this.selectionHandler = selectionHandler;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // Null values are ignored and the observer stays registered, so it keeps waiting for a
        // later change.
        if (list != null) {
            RecyclerView recyclerView = this.recyclerView;
            // An adapter is created only when none is set; an existing adapter must be a
            // SelectionListAdapter, or the cast below throws.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new SelectionListAdapter(list, R.layout.selection_list_item_template, this.selectionHandler));
            }
            SelectionListAdapter adapter = (SelectionListAdapter) recyclerView.getAdapter();
            // Items are assigned even when the adapter was just built from this same list.
            adapter.items = list;
            // The task is posted rather than run here, so it executes on a later pass of the
            // Handler's looper, after this callback returns.
            new Handler().post(new ScreenshotLoadTask(adapter, (byte) 5));
            // Removing itself here makes this a one-shot observer.
            this.liveData.removeObserver(this);
        }
    }
}
