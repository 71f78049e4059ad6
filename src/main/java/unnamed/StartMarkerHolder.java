/*
 * Singleton ValueHolder4 holding the value of ScopeMarker2.DEFAULT.
 */
package unnamed;

public final class StartMarkerHolder extends ValueHolder4 {
    public static final StartMarkerHolder INSTANCE = new StartMarkerHolder();

    private StartMarkerHolder() {
        super(ScopeMarker2.DEFAULT.value);
    }
}
