package unnamed;
import kotlin.Lazy;

/**
 * Supplies view-model creation extras from the lazily resolved owner, or
 * CreationExtras2.ZERO.INSTANCE when the owner is not an ExtrasOwner.
 */
public final class ViewModelExtrasProvider4 implements Producer {
    public final Lazy lazyOwner;

    public ViewModelExtrasProvider4(Lazy lazyOwner) {
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        StoreOwner storeOwner = (StoreOwner) this.lazyOwner.getValue();
        ExtrasOwner extrasOwnerValues;
        if (storeOwner instanceof ExtrasOwner) {
            extrasOwnerValues = (ExtrasOwner) storeOwner;
        } else {
            extrasOwnerValues = null;
        }
        // A null here means the owner did not implement ExtrasOwner.
        if (extrasOwnerValues != null) {
            return extrasOwnerValues.getDefaultViewModelCreationExtras();
        }
        return CreationExtras2.ZERO.INSTANCE;
    }
}
