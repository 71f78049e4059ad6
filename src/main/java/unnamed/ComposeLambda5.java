package unnamed;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two composable calls chosen by kind: 0 renders a panel, and any other value renders invoice
 * search results. Kind 2 restarts the cart's payment row (CheckoutCartContentV2ViewKt.PaymentView).
 */
public final class ComposeLambda5 implements Function2 {
   public final byte kind;

   public final Object first;

   public final Object second;

   public final Object owner;

   public final Function1 content;

   public final short flags;

   /**
    * Kind 2: CheckoutCartContentV2ViewKt.PaymentView's restart (the cart's payment row): the payment, the
    * delete callback (content), the amount still due (owner) and the void-request callback (second).
    */
   public ComposeLambda5(PaymentResult paymentResult, Function1 onDeletePayment, DollarValue remainingDue, Function1 onRequestVoidPayment, int flags) {
      this.kind = 2;
      this.first = paymentResult;
      this.content = onDeletePayment;
      this.owner = remainingDue;
      this.second = onRequestVoidPayment;
      this.flags = (short)flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 2:
            CheckoutCartContentV2ViewKt.PaymentView((PaymentResult)this.first, this.content, (DollarValue)this.owner, (Function1)this.second, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         default:
            // Kinds 0 and 1 stand in ComposeLambda5UnbuiltCases.
            throw new IllegalArgumentException("ComposeLambda5 kind " + this.kind);
      }
   }

}
