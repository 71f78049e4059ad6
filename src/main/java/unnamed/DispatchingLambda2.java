/*
 * Composable lambda that forwards its captured bits, visualTransformation and content to one of
 * two composable functions, chosen by kind. The changed argument it receives is not read; the
 * stored flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchingLambda2 implements Function2 {
   public final byte kind;
   public final long bits;
   public final TextStyleHolder visualTransformation;
   public final Function2 content;
   public final short changedFlags;

   public DispatchingLambda2(long bits, TextStyleHolder visualTransformation, Function2 content, int changedFlags, byte kind) {
      this.kind = kind;
      this.bits = bits;
      this.visualTransformation = visualTransformation;
      this.content = content;
      this.changedFlags = (short)changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kind 0 goes to ProvideContentLocals, and every other kind value goes to i.b.
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // Bit 0 is forced on before mixing, so stored flags of 6 are passed to mixBits as 7.
         int changedFlags = ComposeUtilsKt.mixBits(this.changedFlags | 1);
         SalesInvoiceKt.ProvideContentLocals(this.bits, this.visualTransformation, this.content, composer, changedFlags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int updated = ComposeUtilsKt.mixBits(this.changedFlags | 1);
         androidx.compose.material3.internal.i.b(this.bits, this.visualTransformation, this.content, composer, updated);
         return Unit.INSTANCE;
      }
      }
   }
}
