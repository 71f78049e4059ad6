package androidx.databinding;

/**
 * The generated root mapper for code outside this package (its constructor is package-private, as
 * the data binding compiler generates it): the app's data-binding mapper, as DataBindingUtil loads it.
 */
public final class DataBinderMappers {
    private DataBinderMappers() {
    }

    public static DataBinderMapperImpl create() {
        return new DataBinderMapperImpl();
    }
}
