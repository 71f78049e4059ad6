/*
 * A ka6 list view that also carries the RandomAccess marker, so indexed access is expected to be
 * fast.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWindow extends ka6 implements RandomAccess {
    public RandomAccessWindow(List list) {
        super(list);
    }
}
