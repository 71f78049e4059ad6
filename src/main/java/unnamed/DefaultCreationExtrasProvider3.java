package unnamed;
import kotlin.jvm.functions.Function0;

public final class DefaultCreationExtrasProvider3 implements Function0 {
   public final Lazy2 lazyOwner;

   public DefaultCreationExtrasProvider3(Lazy2 lazyOwner) {
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final Object invoke() {
      // The lazy owner is resolved on each invoke, never at construction.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
      ExtrasOwner extrasOwner;
      if(owner instanceof ExtrasOwner) {
         extrasOwner = (ExtrasOwner)owner;
      } else {
         extrasOwner = null;
      }

      if(extrasOwner != null) {
         return extrasOwner.getDefaultViewModelCreationExtras();
      }

      // Owners that are not ExtrasOwner get the shared empty extras.
      return CreationExtras2.defaults.empty;
   }
}
