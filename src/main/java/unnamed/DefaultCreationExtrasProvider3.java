/*
 * Supplies CreationExtras for ViewModel creation. Each call resolves the lazily held store owner
 * and returns that owner's default extras if it is a HasDefaultViewModelProviderFactory.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultCreationExtrasProvider3 implements Function0 {
   public final Lazy lazyOwner;

   public DefaultCreationExtrasProvider3(Lazy lazyOwner) {
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final Object invoke() {
      // The Lazy is resolved here on invoke, not at construction, so the owner only needs to exist
      // by the time extras are requested.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
      HasDefaultViewModelProviderFactory extrasOwner;
      if(owner instanceof HasDefaultViewModelProviderFactory) {
         extrasOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         extrasOwner = null;
      }

      if(extrasOwner != null) {
         return extrasOwner.getDefaultViewModelCreationExtras();
      }

      // Owners that are not HasDefaultViewModelProviderFactory get the shared empty extras.
      return CreationExtras.Empty.INSTANCE;
   }
}
