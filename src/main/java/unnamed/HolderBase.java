package unnamed;

/**
 * Holds the r74 given at construction; the field is never reassigned.
 */
public abstract class HolderBase {

    public final r74 lifecycleHolder;

    static {
        new StaticHelpers(0);
    }

    public HolderBase(r74 lifecycleHolder) {
        this.lifecycleHolder = lifecycleHolder;
    }

}
