/*
 * The single shared ValueHolder4 instance, built around ScopeMarker2's end-marker instance.
 */
package unnamed;

public final class FallbackSingleton extends ValueHolder4 {
    public static final FallbackSingleton INSTANCE = new FallbackSingleton();

    private FallbackSingleton() {
        super(ScopeMarker2.EndMarker.instance);
    }
}
