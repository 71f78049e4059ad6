package unnamed;
import kotlin.jvm.functions.Function0;

public final class DefaultCreationExtrasProvider implements Function0 {
    public final Lazy2 ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // An owner that is not an ExtrasOwner falls back to the empty creation extras instead.
        ExtrasOwner extrasOwner = value instanceof ExtrasOwner ? (ExtrasOwner) value : null;
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras2.Empty.INSTANCE;
    }

    public DefaultCreationExtrasProvider(Lazy2 lazy2) {
        this.ownerLazy = lazy2;
    }
}
