/*
 * Opens the cart list dialog when the bound view is clicked.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.view.View;

import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;
import com.dorlelia.pos.salesv2.carts.cartlist.CartListFragmentV2;

public class CartListClickListener implements View.OnClickListener {
    public ShoppingCartContentV2 cartContent;

    @Override
    public final void onClick(final View view) {
        // Create a DialogFragment and show it
        DialogFragment cartListDialog = new CartListFragmentV2();
        // cartContent must be set before the first click. Each click builds a fresh dialog and
        // shows it in the cart content's child fragment manager under the tag cartList.
        cartListDialog.show(cartContent.getChildFragmentManager(), "cartList");
    }
}
