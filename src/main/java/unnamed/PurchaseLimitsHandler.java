package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dorlelia.pos.R;
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2ViewModel;

/**
 * The shopping cart's rewards_chosen_text click (ShoppingCartContentV2Binding): shows the purchase limits screen
 * (PurchaseLimitsFragment) in the cart's purchase limits area, with the cart's last purchase limit calculation. The screen
 * reads its ProfileViewModel from its parent fragment, the cart screen. viewModel must be set before the first click.
 */
public class PurchaseLimitsHandler implements View.OnClickListener {
    public ShoppingCartContentV2ViewModel viewModel;

    @Override
    public final void onClick(View v) {
        Fragment cartScreen = FragmentManager.findFragment(v);
        ProfileViewModel limits = new ViewModelProvider(cartScreen).get(ProfileViewModel.class);
        Cart cart = this.viewModel.getCurrentCart();
        limits.getPurchaseLimits().setValue(cart == null ? null : cart.purchaseLimitCalculation);
        cartScreen.getChildFragmentManager().beginTransaction()
                .replace(R.id.purchase_limits, new PurchaseLimitsFragment(), "PURCHASE_LIMIT_CHILD_FRAGMENT")
                .commit();
    }
}
