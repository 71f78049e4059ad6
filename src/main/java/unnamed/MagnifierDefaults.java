/*
 * Holds one shared accessibility key, named MagnifierPositionInRoot, created once.
 */
package unnamed;

public abstract class MagnifierDefaults {
    public static final AccessibilityKey POSITION_IN_ROOT_KEY = new AccessibilityKey("MagnifierPositionInRoot");
}
