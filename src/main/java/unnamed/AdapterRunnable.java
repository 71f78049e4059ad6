package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The cart list's scrolls that ShoppingCartAdapter.onCurrentListChanged posts to the list, the kind chosen by
 * [kind]: 28, the list grew: to its last row (the row just added); 29, a row changed out of sight: to that row.
 * Nothing happens once the adapter is detached.
 */
public final class AdapterRunnable implements Runnable {
    public final ShoppingCartAdapter adapter;
    public final Object capture;
    public final byte kind;

    public AdapterRunnable(ShoppingCartAdapter adapter, Object capture, byte kind) {
        this.adapter = adapter;
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView recycler = this.adapter.recyclerView;
        if (recycler == null) {
            return;
        }
        switch (this.kind) {
            case 28:
                recycler.smoothScrollToPosition(((List) this.capture).size() - 1);
                return;
            case 29:
                recycler.smoothScrollToPosition(((Integer) this.capture).intValue());
                return;
            default:
                throw new IllegalStateException("Unknown scroll kind " + this.kind);
        }
    }
}
