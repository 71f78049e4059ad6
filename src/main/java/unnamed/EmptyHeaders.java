/*
 * Headers whose getHeaders returns Collections.emptyMap(), an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class EmptyHeaders implements Headers {
    @Override
    public final Map getHeaders() {
        return Collections.emptyMap();
    }
}
