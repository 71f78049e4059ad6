package unnamed;

import android.view.View;

import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;

/**
 * The shopping cart's pay_button click (takes the cart to payment: tenders the pending items): the
 * fragment's onContentClicked. cartContent must be set before the first click, or onClick throws
 * NullPointerException.
 */
public class PayClickHandler implements View.OnClickListener {
    public ShoppingCartContentV2 cartContent;

    @Override
    public final void onClick(View v) {
        this.cartContent.onContentClicked();
    }
}
