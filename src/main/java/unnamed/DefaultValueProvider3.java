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

/**
 * One no-argument function whose result depends on kind. Kinds 29 and above reach the default
 * branch and throw.
 */
public final class DefaultValueProvider3 implements Function0 {
   public final byte kind;

   /**
    * The scope is not stored; this constructor always selects kind 2.
    */
   public DefaultValueProvider3(SessionScope scope) {
      this.kind = 2;
   }

   @Override
   public final Object invoke() {
      String stateCode = null;
      switch (this.kind) {
         case 0:
            return null;
         case 1:
            return new CameraConfigDefaults();
         case 2:
            return new DefaultConfiguration();
         case 3:
            return CartConditionDto.createSerializer();
         case 4:
            return new ValueHolder();
         case 5:
            return SettingsStore.getBoolean(SettingType.LOCATION, Setting.BYPASS_TRACEABILITY, false);
         case 6:
            return SettingsStore.getBoolean(SettingType.LOCATION, Setting.BYPASS_PURCHASE_LIMITS, false);
         case 7: {
            EntityManagerLocation location = SettingsRegistry.getLocationSettings().getLocation();
            // Returns null when no location or no address is set.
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
         case 10:
            return CharDirectionality.a();
         case 11:
            return kotlin.Unit.INSTANCE;
         case 12:
            return ClassificationBreadcrumbResource.createSerializer();
         case 13:
            return ColorSets.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
         case 14:
            return Boolean.TRUE;
         case 15: {
            // Colors are passed as ARGB values in a long because they exceed Integer.MAX_VALUE.
            long primary = ColorFactory.fromArgb(4284612846L);
            long primaryVariant = ColorFactory.fromArgb(4281794739L);
            long secondary = ColorFactory.fromArgb(4278442694L);
            long secondaryVariant = ColorFactory.fromArgb(4278290310L);
            long white = ColorConstants.WHITE;
            long error = ColorFactory.fromArgb(4289724448L);
            long black = ColorConstants.BLACK;
            return new ColorPalette(primary, primaryVariant, secondary, secondaryVariant, white, white, error, white, black, black, black, white);
         }
         case 16:
            return kotlin.Unit.INSTANCE;
         case 17:
            return kotlin.Unit.INSTANCE;
         case 18:
            return new LayoutNode(2);
         case 19:
         case 20:
         case 21:
            return null;
         case 22:
            // If noValueProvided ever returned, throw null would raise a NullPointerException, so
            // kinds 22, 23 and 26 to 28 never return a value.
            CompositionLocalErrors.noValueProvided("LocalViewConfiguration");
            throw null;
         case 23:
            CompositionLocalErrors.noValueProvided("LocalWindowInfo");
            throw null;
         case 24:
            return new DefaultLocalValue();
         case 25:
            return null;
         case 26:
            CompositionLocalErrors.noValueProvided("LocalAutofillTree");
            throw null;
         case 27:
            CompositionLocalErrors.noValueProvided("LocalAutofillManager");
            throw null;
         case 28:
            CompositionLocalErrors.noValueProvided("LocalClipboardManager");
            throw null;
         default:
            CompositionLocalErrors.noValueProvided("LocalClipboard");
            throw null;
      }
   }

   public DefaultValueProvider3(byte kind) {
      this.kind = kind;
   }
}
