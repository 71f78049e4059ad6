/*
 * Wraps a required ProviderSource; getClass() throws NullPointerException on a null argument.
 */
package unnamed;

public final class ProviderHolder {
    public final ProviderSource provider;

    public ProviderHolder(ProviderSource providerSource) {
        providerSource.getClass();
        this.provider = providerSource;
    }
}
