/*
 * Serves as a one-argument callback whose behaviour is picked by the state byte. State 0 takes a
 * center provider and returns a magnifier modifier element. It runs on API 28 and above, using the
 * API 28 factory on exactly 28 and the API 29 factory above that. Below 28 it throws. Any other
 * state takes a measured size, rounds it to pixels with the shared density and stores it in the
 * shared mutable state. State 0 builds such a state-1 instance as the size callback, so both work
 * on the same density and state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import android.os.Build;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MagnifierInvoker implements Function1 {
   public final byte $state;
   public final Density $density;
   public final MutableState $center$delegate;

   public MagnifierInvoker(Density density, MutableState mutableState, byte state) {
      this.$state = state;
      this.$density = density;
      this.$center$delegate = mutableState;
   }

   @Override
   public final Object invoke(Object value) {
      byte state = this.$state;
      MutableState centerDelegate = this.$center$delegate;
      Density density = this.$density;
      switch (state) {
         case 0: {
            // Builds the magnifier modifier for the given center provider
            Function0 center = (Function0) value;
            Object modifier = Modifier.Companion;
            // The magnifier reads its source center through this wrapper around the given
            // provider.
            MagnifierCallback sourceCenter = new MagnifierCallback(center, (byte) 4);
            // The size-change callback writes into the same mutable state this instance was built
            // with.
            MagnifierInvoker onSizeChanged = new MagnifierInvoker(density, centerDelegate, (byte) 1);
            MagnifierFactory.Companion.getClass();
            AccessibilityKey creatorKey = MagnifierDefaults.DefaultMagnifierCreator;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 28) {
               // Example: SDK 28 picks the API 28 factory, while SDK 30 picks the API 29 one.
               MagnifierFactory factory = sdkInt == 28 ? MagnifierFactoryApi28.INSTANCE : MagnifierFactoryApi29.INSTANCE;
               SizeUtils.Companion.getClass();
               long size = SizeUtils.Unspecified;
               Dp.Companion.getClass();
               float unspecifiedDp = Dp.Unspecified;
               if (sdkInt >= 28) {
                  if (factory == null) {
                     if (sdkInt < 28) {
                        ThrowHelpers.throwUnsupportedOperation("Magnifier is only supported on API level 28 and higher.");
                        return null;
                     }

                     factory = sdkInt == 28 ? MagnifierFactoryApi28.INSTANCE : MagnifierFactoryApi29.INSTANCE;
                  }

                  // Passes an unspecified size and unspecified Dp for both float arguments, along
                  // with the chosen factory.
                  BorderModifierElement element = new BorderModifierElement(sourceCenter, onSizeChanged, size, unspecifiedDp, unspecifiedDp, factory);
                  modifier.getClass();
                  modifier = element;
               }

               return modifier;
            }

            ThrowHelpers.throwUnsupportedOperation("Magnifier is only supported on API level 28 and higher.");
            return null;
         }
         default: {
            // Stores the measured magnifier size, rounded to pixels
            SizeUtils size = (SizeUtils) value;
            int width = density.roundToPx(SizeUtils.getWidth(size.packedValue));
            int height = density.roundToPx(SizeUtils.getHeight(size.packedValue));
            // Packs width into the high 32 bits and height into the low 32; masking stops a
            // negative height from filling the high bits with ones. Example: 100 by 50 gives (100
            // << 32) | 50.
            centerDelegate.setValue(new PackedIntSize((long) width << 32 | (long) height & 4294967295L));
            return Unit.INSTANCE;
         }
      }
   }
}
