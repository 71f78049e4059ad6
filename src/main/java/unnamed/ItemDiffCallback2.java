/*
 * A single shared DiffUtil callback that calls two ItemState objects the same item, and the same
 * content, exactly when equals says so.
 */
package unnamed;

/**
 * List item diff callback that compares items by equality
 */
public final class ItemDiffCallback2 extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    public static final ItemDiffCallback2 INSTANCE = new ItemDiffCallback2();

    private ItemDiffCallback2() {
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Non-ItemState items throw ClassCastException. Because identity uses full equality, a
        // changed item shows up as a removal plus an insertion rather than an update.
        ItemState oldState = (ItemState) oldItem;
        ItemState newState = (ItemState) newItem;
        return oldState.equals(newState);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ItemState oldState = (ItemState) oldItem;
        ItemState newState = (ItemState) newItem;
        return oldState.equals(newState);
    }
}
