/*
 * Extends p46 with one getter, getOnBackPressedDispatcher, which returns a wg7.
 */
package unnamed;

public interface OnBackPressedOwner extends p46 {
    wg7 getOnBackPressedDispatcher();
}
