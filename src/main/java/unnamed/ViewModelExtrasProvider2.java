package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasProvider2 implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelExtrasProvider2(Lazy lazy) {
        this.ownerLazy = lazy;
    }

    /**
     * The lazy owner is resolved on each call. Owners that are not HasDefaultViewModelProviderFactory get the shared
     * empty extras, never null.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (extrasOwner != null) {
            return extrasOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
