package unnamed;

import android.view.View;

import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;

/**
 * The shopping cart's clear_all_button click (clears the cart: deletes it): the fragment's onDeleteCartClick. cartContent must be set before
 * the first click, or onClick throws NullPointerException.
 */
public class ClearAllClickHandler implements View.OnClickListener {
    public ShoppingCartContentV2 cartContent;

    @Override
    public final void onClick(View v) {
        this.cartContent.onDeleteCartClick();
    }
}
