package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;

import kotlin.jvm.functions.Function0;

/**
 * The view-model store owner of a fragment's view model (its `viewModels()` owner producer): kind 6
 * is the add-product dialog itself, kind 7 the owner another provider gives (the lazy owner).
 */
public final class StoreOwnerProvider implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public StoreOwnerProvider(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                return (CartEditAddProductDetailsDialogBase) target;
            default:
                return (ViewModelStoreOwner) ((StoreOwnerProvider) target).invoke();
        }
    }
}
