/*
 * A Supplier that adds a getValue accessor returning the value as Object.
 */
package unnamed;

import java.util.function.Supplier;

public interface ValueSupplier extends Supplier {
    Object getValue();
}
