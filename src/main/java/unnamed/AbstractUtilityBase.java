/*
 * Abstract base whose only public constructor takes an int it ignores.
 */
package unnamed;

public abstract class AbstractUtilityBase {
    public AbstractUtilityBase(int i) {
        this();
    }

    private AbstractUtilityBase(){}
}
