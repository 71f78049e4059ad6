/*
 * Function that, when invoked, resolves the lazy owner and returns its default view-model creation
 * extras if the owner is an hk4, and v92.b.c otherwise.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class DefaultViewModelCreationExtrasProvider implements Function0 {
   public final kotlin.Lazy ownerLazy;

   public DefaultViewModelCreationExtrasProvider(kotlin.Lazy ownerLazy) {
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // getValue runs the lazy initializer on first use, and the result must be an h3c or the cast
      // throws.
      h3c owner = (h3c)this.ownerLazy.getValue();
      hk4 factoryOwner;
      if(owner instanceof hk4) {
         factoryOwner = (hk4)owner;
      } else {
         factoryOwner = null;
      }

      if(factoryOwner != null) {
         return factoryOwner.getDefaultViewModelCreationExtras();
      }

      // Fallback returned for every owner that is not an hk4.
      return v92.b.c;
   }
}
