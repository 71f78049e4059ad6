/*
 * Click handler that reads the cart from the fragment's view model. If the cart has a customer, it
 * navigates to address creation with that customer's profile id as text. A missing view model,
 * LiveData, cart or customer makes the click do nothing.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment;

public class SaveCartClickListener implements View.OnClickListener {

  /**
   * Must be assigned before the first click, because onClick uses it without a null check.
   */
  public SaveCartAsOrderFragment fragment;

  @Override
  public final void onClick(View view) {
    SaveCartAsOrderBinding binding = fragment.getBinding();
    OverrideState overrideState = binding.viewModel;
    if (overrideState != null) {
      androidx.lifecycle.LiveData cartLiveData = overrideState.cartLiveData;
      if (cartLiveData != null) {
        Cart cart = (Cart) cartLiveData.getValue();
        if (cart != null) {
          CustomerAccount4 customer = cart.customer;
          if (customer != null) {
            // profile and its id are dereferenced without checks, so both must be present once a
            // customer exists.
            String customerName = customer.profile.id.toString();
            // The second argument of the action is always null here.
            NavigationUtils.navigateIfCurrent(fragment, new SaveCartToAddressCreationAction(customerName, null));
          }
        }
      }
    }
  }
}
