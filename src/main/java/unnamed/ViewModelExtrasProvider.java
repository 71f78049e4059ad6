package unnamed;
import kotlin.jvm.functions.Function0;

public final class ViewModelExtrasProvider implements Function0 {
   public final Lazy2 viewModelLazy;

   public ViewModelExtrasProvider(Lazy2 viewModelLazy) {
      this.viewModelLazy = viewModelLazy;
   }

   @Override
   public final Object invoke() {
      // An owner that is not an ExtrasOwner yields CreationExtras2.Empty.INSTANCE, so callers
      // never receive null extras.
      ViewModelOwner owner = (ViewModelOwner)this.viewModelLazy.getValue();
      ExtrasOwner extrasOwner;
      if (owner instanceof ExtrasOwner) {
         extrasOwner = (ExtrasOwner)owner;
      } else {
         extrasOwner = null;
      }

      Object extras;
      if (extrasOwner != null) {
         extras = extrasOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = CreationExtras2.Empty.INSTANCE;
      }

      return extras;
   }
}
