package unnamed;

/**
 * Dagger's provider under the name that the shrunk factory of DomainCustomerProvider implements and
 * takes its repository's provider as (the built factories name dagger.internal.Provider itself).
 */
public interface Supplier2<T> extends dagger.internal.Provider<T> {
}
