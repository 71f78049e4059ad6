/*
 * Abstract base whose subclasses report an item count and the tax info.
 */
package unnamed;

public abstract class ItemSource2 {
    public abstract int size();

    public abstract TaxInfo getTaxInfo();
}
