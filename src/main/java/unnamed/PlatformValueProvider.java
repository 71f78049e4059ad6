/*
 * Serves as a no-argument function whose result is fixed by the byte id given at construction.
 * invoke switches on that id: some ids return a constant (false, Unit, an empty string or null), 6
 * returns the current wall-clock time in milliseconds, 9 always throws IllegalStateException, and
 * 18 shows a message before returning Unit. Any id without a case throws IllegalArgumentException
 * naming it.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.node.LayoutNode;

import com.dorlelia.pos.dataservices.InventorySearchQuery;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LineItem;
import com.dorlelia.pos.persistence.room.caching.promotions.LineConditionDto;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PlatformValueProvider implements Function0 {
    public final byte id;

    public PlatformValueProvider(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.id;
        Method method = null;
        switch (b) {
            case 0:
                return Boolean.FALSE;
            case 3:
                return Unit.INSTANCE;
            case 6:
                // Read anew on each call, so repeated invokes can return different values.
                return Long.valueOf(System.currentTimeMillis());
            case 7:
                return "";
            case 8:
                return Unit.INSTANCE;
            case 9:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 12:
                return null;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 18:
                // Runs on every invoke, so each call shows the message again; the title and body
                // come from string resources.
                String message = StringUtils.getString2(R.string.all_please_find_this_invoice_in_hub_for_complete_details);
                MessageDisplay.displayOkMessage(R.string.all_sorry_we_cant_get_the_discount_reason, null, message);
                return Unit.INSTANCE;
            default:
                // The other kinds stand in PlatformValueProviderUnbuiltCases and PlatformValueProviderLibraryCases.
                throw new IllegalArgumentException("PlatformValueProvider kind " + this.id);
        }
    }

}
