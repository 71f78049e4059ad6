/*
 * Callback interface with a single method that receives a Map.
 */
package unnamed;

import java.util.Map;

public interface MapConsumer {
    void accept(final Map map);
}
