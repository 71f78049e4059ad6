package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store producer a Java screen's view-model lazy is given (SingleErrorDialog): the view-model
 * store of the owner [owner] finds, as SupplierWrapper gives it to the Kotlin screens. [kind] only
 * tells the callers apart.
 */
public final class ExtrasLambda implements Function0<ViewModelStore> {
    public final Lazy owner;
    public final byte kind;

    public ExtrasLambda(Lazy owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
