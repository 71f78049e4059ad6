/*
 * Supplier whose get always throws IllegalStateException and never returns.
 */
package unnamed;

public final class ThrowingSupplier implements ValueSupplier
{
    @Override
    public final Object get()
    {
        throw new IllegalStateException();
    }
}
