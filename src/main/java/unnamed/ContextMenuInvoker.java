/*
 * Two-argument callback that calls provider.b with the stored content, the composer and the value
 * of ek7.D(7), and then returns ypb.a. The id chooses a switch branch, and both branches shown
 * make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ContextMenuInvoker implements r74 {
   public final byte id;
   public final androidx.compose.foundation.text.contextmenu.provider.a provider;
   public final Function0 content;

   public ContextMenuInvoker(androidx.compose.foundation.text.contextmenu.provider.a provider, Function0 content, int flags, byte id) {
      this.id = id;
      this.provider = provider;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte id = this.id;
      // composer must be a Composer, otherwise this cast throws ClassCastException.
      Composer checker = (Composer)composer;
      ((Integer)changed).getClass();
      switch(id) {
      case 0: {
         int updatedFlags = ek7.D(7);
         this.provider.b(this.content, checker, updatedFlags);
         return ypb.a;
      }
      default: {
         int updatedFlags = ek7.D(7);
         this.provider.b(this.content, checker, updatedFlags);
         return ypb.a;
      }
      }
   }
}
