/*
 * Recycler view holder that keeps an item binding, its click and long-click callbacks and a
 * selectable flag; the binding's root becomes the holder's item view.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ItemViewHolder4 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final boolean selectable;

    public ItemViewHolder4(ItemBinding itemBinding, SwitchAction onItemClick, SwitchLambda2 onItemLongClick, boolean selectable) {
        super(itemBinding.root);
        this.binding = itemBinding;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.selectable = selectable;
    }
}
