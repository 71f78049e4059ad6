/*
 * Exposes one shared EmptyPlaceholder instance through a static field.
 */
package unnamed;

public abstract class PlaceholderHolder {
    public static final EmptyPlaceholder empty = new EmptyPlaceholder();
}
