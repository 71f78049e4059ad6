package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The view-model factories' shared steps (ViewModelFactory3, ViewModelFactory4), as the lifecycle
 * library's Factory does them: a factory that cannot create without extras refuses, and a create by
 * Kotlin class goes to the factory's create by Java class with the same extras.
 */
public final class ObjectUtils2 {
    private ObjectUtils2() {
    }

    /** A create without extras that the factory does not support. */
    public static ViewModel unsupportedCreate(Class<?> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /** The factory's create for the Kotlin class's Java class, with the same extras. */
    @SuppressWarnings("unchecked")
    public static ViewModel resolveViewModel(ViewModelProvider.Factory factory, KClass modelClass, CreationExtras extras) {
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
