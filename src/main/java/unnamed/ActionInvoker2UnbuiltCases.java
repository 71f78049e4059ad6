// Unbuilt cases moved whole and unchanged out of ActionInvoker2: kinds 0 (the ACH dialog's primary button restart),
// 1 (a payment method button restart) and 2 (a selection indicator restart), with the constructor in the swapped parameter order.
// Nothing in the tree constructs them (ProductGridComposablesKt.PlaceholderCell builds kind 3). Out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.dorlelia.pos.fragments.salesV2.ProductGridComposablesKt;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ActionInvoker2UnbuiltCases {
   static final class ActionInvoker2 {
   public final byte kind = 0;
   public final Object first = null;
   public final Object second = null;
   public final boolean flag = false;

   /**
    * Same as above, with flag and second swapped in the parameter list.
    */
   public ActionInvoker2(Object first, boolean flag, Object second, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.flag = flag;
      this.second = second;
   }

   public final Object invoke(Object o, Object o1) {
      byte kind = this.kind;
      boolean flag = this.flag;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            nd9 scope = (nd9) first;
            Function0 onClick = (Function0) second;
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            // Each kind passes its own constant through mixBits: 7, 1, 385 and 439.
            com.dorlelia.pos.checkout.payment.ACHPaymentDialogViewKt.PrimaryButton(scope, flag, onClick, composer, ComposeUtilsKt.mixBits(7));
            return ypb.a;
         }
         case 1: {
            MappedPaymentMethod method = (MappedPaymentMethod) first;
            g74 onSelect = (g74) second;
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            CheckoutSupportUtils.PaymentMethodButton(method, onSelect, flag, composer, ComposeUtilsKt.mixBits(1));
            return ypb.a;
         }
         case 2: {
            SelectionIndicator indicator = (SelectionIndicator) first;
            Modifier modifier = (Modifier) second;
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            SelectionIndicator instance = SelectionIndicator.INSTANCE;
            indicator.Content(flag, modifier, composer, ComposeUtilsKt.mixBits(385));
            return ypb.a;
         }
      }
      return null;
   }
   }
}
