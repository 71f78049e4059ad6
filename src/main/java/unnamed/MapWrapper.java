/*
 * Exposes a given map as a MapSource, keeping the reference rather than a copy.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper implements MapSource {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }
}
