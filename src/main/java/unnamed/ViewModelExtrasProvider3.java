package unnamed;
import kotlin.jvm.functions.Function0;

public final class ViewModelExtrasProvider3 implements Function0 {

    public final Lazy2 owner;

    public ViewModelExtrasProvider3(Lazy2 lazy2) {
        this.owner = lazy2;
    }

    /**
     * Returns empty extras when the resolved owner is not an ExtrasOwner, which includes null.
     */
    @Override
    public final Object invoke() {
        Object value = this.owner.getValue();
        ExtrasOwner extrasOwner = value instanceof ExtrasOwner ? (ExtrasOwner) value : null;
        if (extrasOwner != null) {
            return extrasOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras2.Empty.INSTANCE;
    }
}
