package unnamed;
import kotlin.jvm.functions.Function0;

public final class DefaultCreationExtrasProvider2 implements Function0 {
    public final Lazy2 owner;

    /**
     * The lazy owner is resolved at each invoke, not at construction. Owners that are not
     * ExtrasOwner get the Empty extras.
     */
    public DefaultCreationExtrasProvider2(Lazy2 lazy) {
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner viewModelStoreOwner = (ViewModelOwner) this.owner.getValue();
        ExtrasOwner hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof ExtrasOwner ? (ExtrasOwner) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras2.Empty.INSTANCE;
    }
}
