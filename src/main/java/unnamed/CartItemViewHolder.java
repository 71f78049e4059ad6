/*
 * Holds nine public TextView references for one cart row. The constructor only passes the view up
 * to BaseViewHolder, so each field stays null until something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class CartItemViewHolder extends BaseViewHolder {
    public TextView statusView;
    public TextView skuView;
    public TextView quantityView;
    public TextView priceView;
    public TextView discountView;
    public TextView taxView;
    public TextView totalView;
    public TextView nameView;
    public TextView noteView;

    public CartItemViewHolder(final View view) {
        super(view);
    }
}
