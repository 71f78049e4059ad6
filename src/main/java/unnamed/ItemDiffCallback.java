/*
 * Singleton DiffUtil callback for OverrideCandidate items that treats two items as the same item,
 * and as having the same contents, exactly when they are equal. Both checks throw
 * NullPointerException on a null argument and ClassCastException on any other type.
 */
package unnamed;

public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    private ItemDiffCallback() {
    }

    @Override
    public final boolean areItemsTheSame(Object o, Object o1) {
        OverrideCandidate oldItem = (OverrideCandidate) o;
        OverrideCandidate newItem = (OverrideCandidate) o1;
        oldItem.getClass();
        newItem.getClass();
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object o, Object o1) {
        OverrideCandidate oldItem = (OverrideCandidate) o;
        OverrideCandidate newItem = (OverrideCandidate) o1;
        oldItem.getClass();
        newItem.getClass();
        return oldItem.equals(newItem);
    }
}
