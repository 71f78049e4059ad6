// Cases moved whole and unchanged out of IndexedProvider2: kinds 0-4, 13-16, 19, 20 and the UserTokenRefresher constructor (kind 20)
// are built nowhere (`grep -rn 'IndexedProvider2(' src/main/java`: 10, 11, 28 only); the serializers and defaults they return are the app models'
// own (TaxRateResource, TraceabilityResponseDataV2, UserSettings, TimerBackgroundWorkScheduler). They fall to the default (EmptyResult).
// This file stays out of the build.
package unnamed;

import com.dorlelia.pos.components.TimerBackgroundWorkScheduler;
import com.dorlelia.pos.models.customer.TraceabilityResponseDataV2;
import com.dorlelia.pos.models.productlibrary.TaxRateResource;
import com.dorlelia.pos.models.users.User;
import com.dorlelia.pos.utilities.UserTokenRefresher;
import com.dorlelia.pos.utilities.settings.user.UserSettings;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.Objects;
import kotlinx.datetime.format.Padding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The moved unbuilt cases, as they stood in IndexedProvider2. */
final class IndexedProvider2UnbuiltCases {
   static final class IndexedProvider2 {
   private final int index;
   /**
    * Always selects case 20. The refresher argument is not stored.
    */
   public IndexedProvider2(UserTokenRefresher refresher) {
      this.index = 20;
   }
   public final Object invoke() {
      Object result = null;
      switch (this.index) {
         case 0:
            result = TaxRateResource.typeSerializer();
            break;
         case 1:
            result = TaxRateResource.calculatedOnSerializer();
            break;
         case 2:
            result = TaxRateResource.locationsSerializer();
            break;
         // Cases 3 and 4 both return null, so callers must accept a null result.
         case 3:
            result = null;
            break;
         case 4:
            result = null;
            break;
         case 13: {
            TimerBackgroundWorkScheduler.Companion companion = TimerBackgroundWorkScheduler.COMPANION;
            TimerBackgroundWorkScheduler.Holder.COMPANION.getClass();
            result = TimerBackgroundWorkScheduler.Holder.INSTANCE;
            break;
         }
         case 14:
            result = TraceabilityResponseDataV2.createAvailableAmountsSerializer();
            break;
         case 15:
            result = TraceabilityResponseDataV2.createUsedAmountsSerializer();
            break;
         case 16:
            result = TraceabilityResponseDataV2.createLimitsSerializer();
            break;
         case 19:
            result = new UserSettings();
            break;
         case 20: {
            int invalidTokenCode = UserTokenRefresher.UNAUTHORIZED_INVALID_TOKEN;
            AppContext.getInstance().getClass();
            // With a current user, the stored password hash is blanked and the user is saved. With
            // no user, nothing is written. Either way the result is UnitValue.
            User user = UserSession.CURRENT.getUser();
            if (user != null) {
               user.PasswordHash = "";
               UserSession.REPOSITORY.saveUser(user);
            }

            result = Unit.INSTANCE;
            break;
         }
         // Cases 21 and 22 differ only in the IndexedFormatAction indices: 15 and 16 versus 17 and
         // 18.
      }
      return result;
   }
   }
}
