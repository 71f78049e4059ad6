/*
 * Lookup that supports no id: isSupported always returns false and getProvider always returns
 * null.
 */
package unnamed;

public class NullLookup implements ProviderLookup {

    @Override
    public final boolean isSupported(int id) {
        return false;
    }

    @Override
    public final ProviderEntry getProvider(int id) {
        return null;
    }
}
