/*
 * Abstract base keeping a two-argument function from its constructor; loading the class also
 * constructs one StaticHelpers.
 */
package unnamed;

public abstract class HolderBase {

    public final kotlin.jvm.functions.Function2 lifecycleHolder;

    static {
        new StaticHelpers(0);
    }

    public HolderBase(kotlin.jvm.functions.Function2 lifecycleHolder) {
        this.lifecycleHolder = lifecycleHolder;
    }

}
