package unnamed;

/**
 * Builds a Result2 from a request source and the current cart.
 */
public interface RequestFactory2 {
    Result2 create(RequestSource configuredTimber, Cart currentCart);
}
