package unnamed;

import kotlin.jvm.functions.Function1;

import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorityData;
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

// One mapper class shared by many call sites; the mode chosen at construction selects the mapping.
public final class MultiMapper implements Function1 {
   public final byte mode;

   /**
    * The mode is fixed for the life of the instance. Any byte without its own case, including
    * negative values, takes the default branch.
    */
   public MultiMapper(byte mode) {
      this.mode = mode;
   }

   /**
    * The expected input type depends on the mode. A mismatched input throws ClassCastException
    * from the cast at the top of each case.
    */
   @Override
   public final Object invoke(Object input) {
      switch (this.mode) {
      case 6: {
         Cart cart = (Cart) input;
         return cart.customer == null ? false : true;
      }
      case 9: {
         Cart cart = (Cart) input;
         // Compares only the counts, not which grants match. true while there are fewer grants
         // than required grants.
         return cart.saleOverrideGrantsRequired.size() <= cart.saleOverrideGrants.size() ? false : true;
      }
      default:
         // The other modes stand in MultiMapperUnbuiltCases and MultiMapperLibraryCases.
         throw new IllegalArgumentException("MultiMapper mode " + this.mode);
      }
   }
}
