/*
 * Shared g74 singleton whose invoke ignores its argument and always returns null.
 */
package unnamed;

public final class NullFunction3 implements g74 {
    public static final NullFunction3 INSTANCE = new NullFunction3();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
