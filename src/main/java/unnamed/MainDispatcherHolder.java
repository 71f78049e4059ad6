/*
 * Decides once, at class load, which delay source the main dispatcher uses, based on the
 * kotlinx.coroutines.main.delay system property.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelayedDispatch mainDispatcher;

    static {
        DelayedDispatch mode;
        int i = CoroutineSystemProps.value;
        boolean fastAndLocal;
        String str = null;
        try {
            // A SecurityException leaves str null, which behaves the same as an unset property.
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        if (str != null) {
            // For example, "true" gives false here and selects the main dispatcher, while "false",
            // "yes" or an unset property give true and select the default delay source.
            fastAndLocal = Boolean.parseBoolean(str) ^ true;
        } else {
            fastAndLocal = true;
        }
        // The main dispatcher serves delays only when the property is explicitly true
        if (!fastAndLocal) {
            MainDispatcherBase main = DispatcherRegistry.main;

            mode = MainDispatcherSource.dispatcher;
            mode.getClass();
        } else {
            mode = DefaultDelaySource.instance;
        }
        mainDispatcher = mode;
    }
}
