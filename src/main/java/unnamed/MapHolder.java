/*
 * Holds one public HashMap that starts out empty.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap map = new HashMap();


    public MapHolder() {
        super();

        new HashMap();
    }
}
