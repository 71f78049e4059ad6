package unnamed;

import android.view.View;

import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;
import com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2Fragment;

/**
 * The shopping cart's tax total click (tax_total_button, the binding's mPayHandler): shows the cart's tax popup
 * (TaxTotalPopupV2Fragment, its taxes and their exemptions), as the cart's other popups are shown from its binding
 * (CartListClickListener, ShowRewardListClickListener: the cart's three popups TouchInterceptDialog serves). Each click
 * creates a new dialog, shown under the tag "taxTotal" in the cart's child fragment manager. cartContent must be set
 * before the first click, or onClick throws NullPointerException.
 */
public class PayClickHandler implements View.OnClickListener {
    public ShoppingCartContentV2 cartContent;

    @Override
    public final void onClick(View v) {
        new TaxTotalPopupV2Fragment().show(this.cartContent.getChildFragmentManager(), "taxTotal");
    }
}
