package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The view-model store of a fragment's lazy owner (its `viewModels()` store producer; kind 16: the
 * invoice discount calculator dialog).
 */
public final class LazyAccessorLambda implements Function0<Object> {
    public final Lazy owner;
    public final byte kind;

    public LazyAccessorLambda(Lazy owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
