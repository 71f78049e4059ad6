/*
 * Supplies a product list for an Integer key and reports through isReady whether lists are
 * available.
 */
package unnamed;

import java.util.List;

public interface ProductListProvider {
    List getListFor(Integer n);

    boolean isReady();
}
