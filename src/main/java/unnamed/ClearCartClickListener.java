/*
 * Click handler that empties a cart by replacing its item list with the shared empty list.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;

import kotlin.collections.EmptyList;

public class ClearCartClickListener implements View.OnClickListener {
    public ShoppingCartContentV2 cartContent;

    @Override
    public final void onClick(View view) {
        ShoppingCartContentV2 cartContent = this.cartContent;
        // If cartContent was never set, this throws NullPointerException before the cart changes.
        cartContent.getClass();
        cartContent.setItems(EmptyList.INSTANCE);
    }
}
