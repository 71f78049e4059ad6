// Cases moved whole and unchanged out of DefaultValueProvider3: kind 2 and the SessionScope constructor that selects
// it are built nowhere (`grep -rn "new DefaultValueProvider3(" src/main/java`: kinds 0, 6, 13-16) and name classes
// that exist nowhere (SessionScope, DefaultConfiguration, SettingsRegistry). This file stays out of the build.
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

final class DefaultValueProvider3UnbuiltCases {
   byte kind;

   /**
    * The scope is not stored; this constructor always selects kind 2.
    */
   public DefaultValueProvider3(SessionScope scope) {
      this.kind = 2;
   }

   Object invoke() {
      String stateCode = null;
      switch (this.kind) {
         case 2:
            return new DefaultConfiguration();
      }
      return null;
   }
}
