package unnamed;

/**
 * Provider whose value is taken from the wrapped factory.
 */
public final class ProviderDelegate extends AbstractProvider {

  public final MapFactory valueProvider;

  public ProviderDelegate(MapFactory valueProvider, ProviderConfig providerConfig) {
    super(providerConfig);
    this.valueProvider = valueProvider;
  }

  /**
   * Nothing is cached here, so every call asks the factory again and may return a different value.
   */
  @Override
  public final Object get() {
    return valueProvider.get();
  }
}
