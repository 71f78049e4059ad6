/*
 * Abstract list model exposing a count, an item list, and primary and secondary items.
 */
package unnamed;

import java.util.List;

public abstract class ListModel {
    public abstract int getCount();

    public abstract ListItem getPrimaryItem();

    public abstract List getItems();

    public abstract ListItem getSecondaryItem();
}
