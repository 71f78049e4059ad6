/*
 * Routes a fragment result from the save-cart-as-order screen by the stored kind: kind 0 opens the
 * order whose catalog id is found in the current cart's metadata, and any other kind opens the
 * orders console. Both paths first call cancelSave on the fragment and then navigate through the
 * fragment's cartSaveService, treated as a ConsoleNavController.
 */
package unnamed;

import android.os.Bundle;

import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2ViewModel;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.uuid.Uuid;

public final class SaveCartResultListener implements ResultListener {

    /**
     * Only 0 selects the single-order branch; every other byte value falls to default.
     */
    public final byte kind;
    public final SaveCartAsOrderFragment fragment;

    public SaveCartResultListener(SaveCartAsOrderFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String key, Bundle bundle) {
        SaveCartAsOrderFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(key, "");
                // If the cart state or its metadata is null, or no catalog id is found, catalogId
                // stays null and nothing is cancelled or shown.
                Cart cart = ((ShoppingCartContentV2ViewModel) fragment.cartViewModel.getValue()).getCartState();
                List metadata = cart != null ? cart.metaData : null;
                Uuid catalogId = metadata != null ? CartTaxKt.findCatalogId(metadata) : null;
                if (catalogId != null) {
                    fragment.cancelSave();
                    SecurityService consoleNavController = fragment.cartSaveService;
                    // With no service set, CommonUtils3.checkNotNull is called, and if it returns,
                    // throw null raises a NullPointerException.
                    if (consoleNavController == null) {
                        CommonUtils3.checkNotNull("consoleNavController");
                        throw null;
                    }

                    // The cast throws ClassCastException unless the service object is also a
                    // ConsoleNavController.
                    ConsoleNavController consoleNav = (ConsoleNavController) consoleNavController;
                    consoleNav.showOrder(catalogId);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(key, "");
                fragment.cancelSave();
                SecurityService consoleNavController = fragment.cartSaveService;
                if (consoleNavController == null) {
                    CommonUtils3.checkNotNull("consoleNavController");
                    throw null;
                }

                ((ConsoleNavController) consoleNavController).showOrdersConsole();
                break;
        }
    }
}
