/*
 * Can be created only through the int constructor, which ignores its argument and delegates to the
 * private no-argument constructor.
 */
package unnamed;

public final class PrivateConstructorHolder
{
    public PrivateConstructorHolder(int i)
    {
        this();
    }

    private PrivateConstructorHolder(){}
}
