/*
 * Abstract type whose subclasses supply a RefundCalculation through getPath.
 */
package unnamed;

public abstract class PathHolder
{
    public abstract RefundCalculation getPath();
}
