/*
 * Stateless three-argument lambda that ignores its arguments and returns null; callers share
 * INSTANCE.
 */
package unnamed;

public final class NullInvoker3 implements ComposeLambda4
{
    public static final NullInvoker3 INSTANCE = new NullInvoker3();

    @Override
    public final Object invoke(Object _0, Object _1, Object _2)
    {
        return null;
    }
}
