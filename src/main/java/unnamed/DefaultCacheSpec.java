/*
 * Single shared instance of Ancestor built around the end marker.
 */
package unnamed;

public final class DefaultCacheSpec extends Ancestor {
    public static final DefaultCacheSpec INSTANCE = new DefaultCacheSpec();

    private DefaultCacheSpec() {
        super(Markers.EndMarker.INSTANCE);
    }
}
