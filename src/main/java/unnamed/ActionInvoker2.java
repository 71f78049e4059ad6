/*
 * Compose lambda that renders PlaceholderCell when called with a Composer and an Integer, using
 * the modifier, click handler and flag captured at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.fragments.salesV2.ProductGridComposablesKt;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker2 implements kotlin.jvm.functions.Function2 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final boolean flag;

   public ActionInvoker2(Object first, Function1 second, boolean flag, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte kind = this.kind;
      boolean flag = this.flag;
      Object second = this.second;
      Object first = this.first;
      // The switch has only a default branch, so every kind value leads to the same
      // PlaceholderCell call.
      switch (kind) {
         default: {
            Modifier modifier = (Modifier) first;
            Function1 onClick = (Function1) second;
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            ProductGridComposablesKt.PlaceholderCell(modifier, onClick, flag, composer, ComposeUtilsKt.mixBits(439));
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
