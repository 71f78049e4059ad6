package unnamed;

/**
 * What the purchase-limit gauge provider is handed for its coroutine dispatchers; the provider
 * takes it at construction and keeps none of it.
 */
public final class DispatcherFactory {
}
