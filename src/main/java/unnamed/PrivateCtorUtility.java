/*
 * Final class whose only public constructor takes an int it ignores and delegates to a private
 * one.
 */
package unnamed;

public final class PrivateCtorUtility {
    public PrivateCtorUtility(int i) {
        this();
    }

    private PrivateCtorUtility(){}
}
