/*
 * Holds one shared DefaultFactoryProvider, built once when the class loads.
 */
package unnamed;

public abstract class DefaultProviderHolder {
   public static final DefaultFactoryProvider DEFAULT = new DefaultFactoryProvider(0);
}
