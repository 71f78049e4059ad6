package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * A RecyclerView adapter over a list of items (the layouts' `adapter` binding, RecyclerViewBindings):
 * the items carry over when the binding swaps in a new adapter, and a row's click hands the row's item
 * to itemClickListener (the layouts' `onItemClicked` binding); no listener, no click.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = EmptyList.INSTANCE;
    public Function1 itemClickListener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
