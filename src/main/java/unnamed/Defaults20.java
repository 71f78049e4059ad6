/*
 * Holds a shared value holder built from zero by ValueHolders.of.
 */
package unnamed;

public abstract class Defaults20 {
    public static final ValueHolder zero = ValueHolders.of(0);
}
