/*
 * Abstract base holding a mutable toolbar reference for subclasses.
 */
package unnamed;

public abstract class ToolbarHolder {
    public androidx.appcompat.widget.a toolbar;
}
