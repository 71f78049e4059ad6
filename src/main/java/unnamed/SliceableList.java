/*
 * A random-access List whose slice(index) returns another SliceableList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface SliceableList extends List, RandomAccess {
   SliceableList slice(int index);
}
