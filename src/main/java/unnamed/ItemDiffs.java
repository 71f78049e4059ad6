package unnamed;

/**
 * The item callback the sale override list (SaleOverrideAdapter) diffs its rows with: two rows are the same, and alike,
 * when their overrides are equal (each override kind is one object).
 */
public final class ItemDiffs extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    public static final ItemDiffs DEFAULT = new ItemDiffs();

    private ItemDiffs() {
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
