package unnamed;

import android.view.View;

import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;

/**
 * The shopping cart's remove_item_button click (removes the cart's customer): the fragment's onRemoveCustomerClick. cartContent must be set before
 * the first click, or onClick throws NullPointerException.
 */
public class RemoveItemClickHandler implements View.OnClickListener {
    public ShoppingCartContentV2 cartContent;

    @Override
    public final void onClick(View v) {
        this.cartContent.onRemoveCustomerClick();
    }
}
