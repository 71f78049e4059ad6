// Unbuilt cases moved whole and unchanged out of PlatformValueProvider, with the androidx.room.d constructor (a shrunk
// Room name; nothing calls it). No line of the tree constructs PlatformValueProvider with these kinds (grep "new PlatformValueProvider(":
// KeyboardInputTracker 6 and 7, SwitchTask 18), and their bodies call what exists nowhere: 11 (NoOpValue), 16, 17, 28 and the default
// (the serialization plugin's child serializers: InventorySearchQuery.createOrderBySerializer/createSearchFieldsSerializer,
// LineConditionDto.createLineConditionsSerializer, LineItem.taxesSerializer). This file stays out of the build.
package unnamed;

import com.dorlelia.pos.R;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.inputmethod.InputMethodManager;
import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;
import androidx.compose.ui.node.LayoutNode;
import com.dorlelia.pos.dataservices.InventorySearchQuery;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LineItem;
import com.dorlelia.pos.persistence.room.caching.promotions.LineConditionDto;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** The moved cases, as they stood in PlatformValueProvider's switch. */
final class PlatformValueProviderUnbuiltCases {
    static Object invoke(byte id) {
        switch (kind) {
// from PlatformValueProvider (line 140)
            case 11:
                return NoOpValue.INSTANCE;
// from PlatformValueProvider (line 150)
            case 16:
                return InventorySearchQuery.createOrderBySerializer();
            case 17:
                return InventorySearchQuery.createSearchFieldsSerializer();
// from PlatformValueProvider (line 189)
            case 28:
                return LineConditionDto.createLineConditionsSerializer();
            default:
                return LineItem.taxesSerializer();
// from PlatformValueProvider (line 196)
    /**
     * The owner argument is not stored; only id is kept.
     */
    public PlatformValueProvider(androidx.room.d owner, byte b) {
        this.id = b;
    }
        }
        return null;
    }
}
