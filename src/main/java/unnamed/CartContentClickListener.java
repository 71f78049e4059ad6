/*
 * Forwards each click on a view to the shopping cart content's onContentClicked.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;

public class CartContentClickListener implements View.OnClickListener {
    /**
     * Must be set before the first click, or onClick throws NullPointerException.
     */
    public ShoppingCartContentV2 cartContent;

    @Override
    public final void onClick(View v) {
        this.cartContent.onContentClicked();
    }
}
