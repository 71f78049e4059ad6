/*
 * Declares a source that returns a list of items for a key and some content.
 */
package unnamed;

import java.util.List;

public interface ItemSource extends rn6 {

    List collectItems(Object key, r74 content);
}
