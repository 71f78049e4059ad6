/*
 * Shares EmptyHolder.INSTANCE as a single default constant.
 */
package unnamed;

public interface EmptyHolderDefaults {
    public static final EmptyHolder defaultValue = EmptyHolder.INSTANCE;
}
