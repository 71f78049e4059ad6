// Library cases moved whole and unchanged out of DefaultValueProvider3: the defaults of library composition locals and
// configs: CameraX's config defaults (1), text directionality (10), Material's colour defaults (13, 15: built only by the
// library copies ColorSchemeMapping and ColorResolver), a LayoutNode (18), Compose UI's "CompositionLocal ... not present"
// defaults (22, 23, 26, 27, 28 and the old default, LocalClipboard) and a local's default value holder (24). This file stays
// out of the build.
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

final class DefaultValueProvider3LibraryCases {
   byte kind;


   Object invoke() {
      String stateCode = null;
      switch (this.kind) {
         case 1:
            return new CameraConfigDefaults();
         case 10:
            return CharDirectionality.a();
         case 13:
            return ColorSets.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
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
         case 18:
            return new LayoutNode(2);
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
      return null;
   }
}
