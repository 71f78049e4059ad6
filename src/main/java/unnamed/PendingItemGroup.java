/*
 * A mutable group holding an optional title and an item list, which starts empty for each
 * instance.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingItemGroup {
    public String title;
    public final ArrayList items;

    {
        ArrayList list = new ArrayList<>();
        items = list;
    }
}
