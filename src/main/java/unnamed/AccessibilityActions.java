/*
 * Hands out the platform action for setting an extended text selection; the private constructor
 * blocks instances.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityActions {
    private AccessibilityActions() {
    }

    public static AccessibilityNodeInfo.AccessibilityAction getExtendedSelectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
    }
}
