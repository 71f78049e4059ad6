package unnamed;

import android.view.View;

import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;

/**
 * The shopping cart's add_item_button click (adds the cart to the orders: saves it as an order, the
 * cart action beside remove-customer and delete-cart whose buttons the save handler disables): the
 * fragment's onSaveOrderClick. cartContent must be set before the first click, or onClick throws
 * NullPointerException.
 */
public class AddItemClickHandler implements View.OnClickListener {
    public ShoppingCartContentV2 cartContent;

    @Override
    public final void onClick(View v) {
        this.cartContent.onSaveOrderClick();
    }
}
