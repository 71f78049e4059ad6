package unnamed;

/**
 * The item callback the sale override list (SaleOverrideAdapter) diffs its rows with: the override kinds are values,
 * so rows compare by equality, as PurchaseLimitDiffCallback compares the purchase-limit errors.
 */
public final class ItemDiffs {
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> DEFAULT = PurchaseLimitDiffCallback.INSTANCE;

    private ItemDiffs() {
    }
}
