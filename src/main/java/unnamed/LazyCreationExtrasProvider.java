/*
 * Produces ViewModel creation extras from an owner that is resolved lazily. It returns the owner's
 * default extras when the owner has a default factory, and the empty extras otherwise.
 */
package unnamed;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class LazyCreationExtrasProvider implements Function0 {
   public final Lazy ownerLazy;

   public LazyCreationExtrasProvider(Lazy ownerLazy) {
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // The lazy owner is read here, on each invoke, rather than at construction. A value that is
      // not a ViewModelStoreOwner fails the cast.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory extrasOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         extrasOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         extrasOwner = null;
      }

      if (extrasOwner != null) {
         return extrasOwner.getDefaultViewModelCreationExtras();
      }
      return CreationExtras.Empty.INSTANCE;
   }
}
