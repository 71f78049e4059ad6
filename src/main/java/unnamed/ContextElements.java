/*
 * Static accessors that read two composition-local values from a Composer by consuming their keys.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ContextElements {
    public static final ContextElements INSTANCE = new ContextElements();

    private ContextElements() {
    }

    public static DispatcherElement getDispatcherElement(Composer composer) {
        LocalValue defaultValue = LocalDefaults.defaultValue;
        LocalKey key = Locals.dispatcherKey;
        // The Composer must also implement LocalReader, or this cast throws ClassCastException.
        // The consumed value is then cast to the element type the caller expects.
        return (DispatcherElement) ((LocalReader) composer).consume(key);
    }

    public static ExtendedTypographies getScopeElement(Composer composer) {
        LocalValue defaultValue = LocalDefaults.defaultValue;
        LocalKey key = Locals.scopeKey;
        return (ExtendedTypographies) ((LocalReader) composer).consume(key);
    }
}
