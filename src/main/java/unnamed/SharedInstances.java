/*
 * Holds one shared VariantInstance, built with argument 0, for reuse.
 */
package unnamed;

public abstract class SharedInstances {
    public static final VariantInstance emptyInstance = new VariantInstance(0);
}
