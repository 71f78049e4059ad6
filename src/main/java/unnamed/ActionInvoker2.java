package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.fragments.salesV2.ProductGridComposablesKt;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import kotlin.jvm.functions.Function0;

/**
 * Two-argument callback whose kind picks one composable; first, second and flag are fixed at
 * construction.
 */
public final class ActionInvoker2 implements r74 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final boolean flag;

   /**
    * Both constructors ignore flags; only kind selects the behaviour.
    */
   public ActionInvoker2(Object first, g74 second, boolean flag, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.flag = flag;
   }

   /**
    * Same as above, with flag and second swapped in the parameter list.
    */
   public ActionInvoker2(Object first, boolean flag, Object second, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.flag = flag;
      this.second = second;
   }

   @Override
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
         // Every kind above 2 takes this branch.
         default: {
            Modifier modifier = (Modifier) first;
            g74 onClick = (g74) second;
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            ProductGridComposablesKt.PlaceholderCell(modifier, onClick, flag, composer, ComposeUtilsKt.mixBits(439));
            return ypb.a;
         }
      }
   }
}
