/*
 * Adapts one RefundCheckoutConsoleFragment into a Function1. The variant fixed at construction
 * picks which static fragment helper receives the fragment and the single argument, cast to the
 * type that helper expects. The helper's return value is returned from invoke unchanged.
 */
package unnamed;

import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment;

import java.util.List;

import net.elrozo.refunds.RefundRoute;
import kotlin.jvm.functions.Function1;

public final class RefundCheckoutInvoker implements Function1 {
   public final byte variant;
   public final RefundCheckoutConsoleFragment fragment;

   public RefundCheckoutInvoker(RefundCheckoutConsoleFragment fragment, byte variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      // A wrongly typed argument fails here with ClassCastException; variants 6 to 127 and all
      // negative values route to updateEmailText, which needs a String.
      switch (this.variant) {
         case 0:
            // Variants 0 and 5 both take a RefundRoute but call different helpers, so they are not
            // interchangeable.
            return RefundCheckoutConsoleFragment.navigateToRoute(this.fragment, (RefundRoute)arg);
         case 1:
            return RefundCheckoutConsoleFragment.onPaymentMethodSelected(this.fragment, (Payment2)arg);
         case 2:
            return RefundCheckoutConsoleFragment.onLinesSelected(this.fragment, (List)arg);
         case 3:
            return RefundCheckoutConsoleFragment.addRefundEvent(this.fragment, (ItemAmount)arg);
         case 4:
            return RefundCheckoutConsoleFragment.canRefundWithState(this.fragment, (ItemAmount)arg);
         case 5:
            return RefundCheckoutConsoleFragment.pushRoute(this.fragment, (RefundRoute)arg);
         case 6:
         default:
            return RefundCheckoutConsoleFragment.updateEmailText(this.fragment, (String)arg);
      }
   }
}
