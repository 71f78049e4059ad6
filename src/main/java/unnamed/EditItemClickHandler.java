package unnamed;

import android.view.View;

import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;

/**
 * The shopping cart's edit_item_button and edit_item_action_button click (cancels the order edit): the fragment's onCancelEditClick. cartContent must be set before
 * the first click, or onClick throws NullPointerException.
 */
public class EditItemClickHandler implements View.OnClickListener {
    public ShoppingCartContentV2 cartContent;

    @Override
    public final void onClick(View v) {
        this.cartContent.onCancelEditClick();
    }
}
