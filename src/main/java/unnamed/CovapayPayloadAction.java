/*
 * Callback that reads the value held by a Failure, casts it to Declined and sends its errorMessage
 * to the payment dialog as a FailureWithMessage. It returns Unit.
 */
package unnamed;

import com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CovapayPayloadAction implements Function0 {

   public CovapayPayloadAction(IntegratedPaymentDialog fragment, Failure holder) {
      this.fragment = fragment;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      Object value = this.holder.value;
      // A null value throws NullPointerException here. A value of another type fails at the cast
      // on the next line.
      value.getClass();
         String message = ((Declined)value).errorMessage;
         FailureWithMessage failure = new FailureWithMessage(message);
      IntegratedPaymentDialog.Companion companion = IntegratedPaymentDialog.Companion;
       this.fragment.sendFailureResult(failure);
      return Unit.INSTANCE;
   }

   public final IntegratedPaymentDialog fragment;
   public final Failure holder;
}
