package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The creation extras of a fragment's view model (its `viewModels()` extras producer): the lazy
 * owner's default extras, or none when the owner has no default factory (ViewModelExtrasProvider3).
 */
public final class CreationExtrasSupplier implements Function0<Object> {
    public final Lazy owner;

    public CreationExtrasSupplier(Lazy owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new ViewModelExtrasProvider3(owner).invoke();
    }
}
