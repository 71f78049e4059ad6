package unnamed;
import kotlin.jvm.functions.Function0;

public final class DefaultExtrasProvider implements Function0 {
    public final Lazy2 ownerState;

    public DefaultExtrasProvider(Lazy2 owner) {
        this.ownerState = owner;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on every invoke. Owners that are not an ExtrasOwner get the Empty
        // extras rather than null.
        ViewModelOwner owner = (ViewModelOwner)this.ownerState.getValue();
        ExtrasOwner extrasOwner = owner instanceof ExtrasOwner ? (ExtrasOwner)owner : null;
        Object extras;
        if (extrasOwner != null) {
            extras = extrasOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras2.Empty.INSTANCE;
        }

        return extras;
    }
}
