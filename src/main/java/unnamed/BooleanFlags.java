/*
 * Mutable holder of four independent public flags, each false until a caller sets it.
 */
package unnamed;

public final class BooleanFlags {
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isSelected;
    public boolean isLocked;
}
