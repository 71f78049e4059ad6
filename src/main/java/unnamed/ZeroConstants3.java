/*
 * Holds one shared NumberHolder for zero, created once when the class loads.
 */
package unnamed;

public abstract class ZeroConstants3 {
    public static final NumberHolder zero = NumberHolders.of(0);
}
