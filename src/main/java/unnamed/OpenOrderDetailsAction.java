/*
 * When invoked, sends an OrderDetails route for the captured order to the fragment's view model
 * events, then returns Unit. The view model is fetched on each call, not at construction.
 */
package unnamed;

import com.dorlelia.pos.fragments.consoles.orders.OrdersConsoleFragment;

import kotlin.uuid.Uuid;

import net.elrozo.orders.OrderId;
import net.elrozo.orders.OrderRoute;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenOrderDetailsAction implements Function0 {
   public final OrdersConsoleFragment fragment;
   public final Uuid orderId;

   public OpenOrderDetailsAction(OrdersConsoleFragment fragment, Uuid orderId) {
      this.fragment = fragment;
      this.orderId = orderId;
   }

   @Override
   public final Object invoke() {
      EventChannel events = this.fragment.getViewModel().events;
      Uuid orderId = this.orderId;
      // A null orderId throws here, before any event is sent.
      orderId.getClass();
      Uuid id = OrderId.constructor_impl(orderId);
      events.send(new OrderRoute.OrderDetails(id, null));
      return Unit.INSTANCE;
   }
}
