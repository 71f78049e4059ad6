/*
 * Supplies CreationExtras for a view model by resolving a lazily held store owner on each invoke
 * and asking it for its default creation extras.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasProvider implements Function0 {
   public final Lazy viewModelLazy;

   public ViewModelExtrasProvider(Lazy viewModelLazy) {
      this.viewModelLazy = viewModelLazy;
   }

   @Override
   public final Object invoke() {
      // An owner that is not a HasDefaultViewModelProviderFactory yields CreationExtras.Empty.INSTANCE, so callers
      // never receive null extras.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
      HasDefaultViewModelProviderFactory extrasOwner;
      // The lazy value must be a ViewModelStoreOwner or the cast fails; getValue creates it on the
      // first call and reuses it afterwards.
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         extrasOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         extrasOwner = null;
      }

      Object extras;
      if (extrasOwner != null) {
         extras = extrasOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
