package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * PurchaseLimitErrorAdapter's diff: the errors are values (data classes and singletons), so a row is the same
 * item, with the same contents, when the errors are equal.
 */
public final class PurchaseLimitDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final PurchaseLimitDiffCallback INSTANCE = new PurchaseLimitDiffCallback();

    private PurchaseLimitDiffCallback() {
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
