package unnamed;

import androidx.databinding.DataBinderMapperImpl;

/**
 * The app's data-binding mapper, as the data-binding runtime holds it for DataBindingUtil (its static
 * mapper): the generated DataBinderMapperImpl that merges the app's and the libraries' mappers.
 */
public final class DataBinderRegistry {
    public static final DataBinderMapperImpl binderMapper = androidx.databinding.DataBinderMappers.create();

    private DataBinderRegistry() {
    }
}
