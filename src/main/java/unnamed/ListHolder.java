/*
 * Wraps a list that must be non-null; getClass throws NullPointerException on null.
 */
package unnamed;

import java.util.List;

public final class ListHolder implements MapHolder2 {
    public final List items;

    public ListHolder(List items) {
        items.getClass();
        this.items = items;
    }

}
