/*
 * Callback run with an order id. It takes the Cart out of a successful result and logs its
 * override grants. Then it either stores that cart in the orders view model and shows a
 * confirmation dialog, or goes straight to checkout with it.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.fragments.consoles.orders.OrdersConsoleFragment;
import com.dorlelia.pos.fragments.consoles.orders.OrderAndCustomer;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import net.elrozo.domain.covaresult.CovaResult;

public final class OrderTenderAction implements Function1 {
   public final CovaResult theActivity;
   public final OrdersConsoleFragment theParent;
   public final Cart theOrder;

   public OrderTenderAction(CovaResult theActivity, OrdersConsoleFragment theParent, Cart theOrder) {
      this.theActivity = theActivity;
      this.theParent = theParent;
      this.theOrder = theOrder;
   }

   @Override
   public final Object invoke(Object o) {
      Uuid id = (Uuid) o;
      // The cast requires theActivity to hold a Success; any other result fails here with
      // ClassCastException.
      Object value = ((CovaResult.Success)this.theActivity).getValue();
      OverrideAnalytics.logOverrideGranted("TenderAnOrder", kotlin.collections.CollectionsKt.toList((Iterable)((Cart)value).saleOverrideGrants));
      if (this.theParent.requiresConfirmation(this.theOrder)) {
         androidx.lifecycle.LiveData orderLiveData = this.theParent.getViewModel().getOrders();
         // The current orders state keeps its order, catalog details and delivery flag and swaps
         // in only the new cart; when there is no current state, null is stored.
         OrderAndCustomer state = this.theParent.getViewModel().getOrders().getValue();
         ((androidx.lifecycle.MutableLiveData) orderLiveData).setValue(state != null ? state.copy(state.getOrder(), (Cart)value, state.getCatalogDetails(), state.isDelivery()) : null);
         // FragmentManager throws if a dialog is shown after the fragment's state is saved, so in
         // that case the dialog is skipped while the cart update stays.
         if (!this.theParent.isStateSaved()) {
            ConfirmOrderDialog confirmDialog = new ConfirmOrderDialog();
            confirmDialog.setSkipAllowed(false);
            FragmentManager childFragmentManager = this.theParent.getChildFragmentManager();
            confirmDialog.show(childFragmentManager, ConfirmOrderDialog.class.getSimpleName());
         }
      } else {
         this.theParent.navigateToCheckoutScreen((Cart)value, id);
      }

      return Unit.INSTANCE;
   }
}
