/*
 * A List that can also give itself as a plain List, an unmodifiable ExtendedList, and raw elements
 * by index.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    List asList();

    ExtendedList unmodifiable();

    Object getRaw(int index);
}
