/*
 * Zero-argument function that returns a default value chosen by kind. The results are null, Unit
 * or true constants, serializers for two DTO types, a fresh ValueHolder, location-scoped boolean
 * settings, or the selected location's state code. Settings are read again on every call, and
 * kinds with no case throw IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.dorlelia.pos.models.entitymanager.EntityAddress;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.productlibrary.ClassificationBreadcrumbResource;
import com.dorlelia.pos.persistence.room.caching.promotions.CartConditionDto;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.settings.location.Setting;

import kotlin.text.CharDirectionality;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider3 implements Function0 {
   public final byte kind;

   @Override
   public final Object invoke() {
      String stateCode = null;
      switch (this.kind) {
         case 0:
            return null;
         case 3:
            return CartConditionDto.Companion.serializer();
         case 4:
            // Returns a new holder on every call, never a shared one.
            return new ValueHolder();
         case 5:
            // Kinds 5 and 6 pass false as the fallback; kind 8 passes true.
            return SettingsStore.getBoolean(SettingType.LOCATION, Setting.BYPASS_TRACEABILITY, false);
         case 6:
            return SettingsStore.getBoolean(SettingType.LOCATION, Setting.BYPASS_PURCHASE_LIMITS, false);
         case 7: {
            // Walks from the location to its address and returns null if either is missing, so
            // callers must accept a null state code.
            EntityManagerLocation location = AppContext.getLocationSettings().getSelectedLocation();
            if (location != null) {
               EntityAddress address = location.getAddress();
               if (address != null) {
                  stateCode = address.StateCode;
               }
            }
            return stateCode;
         }
         case 8:
            return SettingsStore.getBoolean(SettingType.LOCATION, Setting.ALLOW_GENERIC_MED_ID_SCANNING, true);
         case 9:
            return kotlin.Unit.INSTANCE;
         case 11:
            return kotlin.Unit.INSTANCE;
         case 12:
            return ClassificationBreadcrumbResource.Companion.serializer();
         case 14:
            return Boolean.TRUE;
         case 16:
            return kotlin.Unit.INSTANCE;
         case 17:
            return kotlin.Unit.INSTANCE;
         case 19:
         case 20:
         case 21:
            return null;
         case 25:
            return null;
         default:
            throw new IllegalStateException("No default value for kind " + this.kind);
      }
   }

   public DefaultValueProvider3(byte kind) {
      this.kind = kind;
   }
}
