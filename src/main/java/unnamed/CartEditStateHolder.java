package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The Java screens' view-model lazy (their compiled `by viewModels()`), under the name they use:
 * it hands on to lifecycle's ViewModelLazy (the view model of that class from the store, built by
 * the factory with the creation extras, on first read).
 */
public final class CartEditStateHolder<VM extends ViewModel> implements Lazy<VM> {
    private final ViewModelLazy<VM> lazy;

    public CartEditStateHolder(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
                               Function0<? extends ViewModelProvider.Factory> factoryProducer,
                               Function0<? extends CreationExtras> extrasProducer) {
        this.lazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
