/*
 * Static pass-throughs that return four accessibility properties straight from the given
 * AccessibilityNodeInfo; the private constructor stops anyone making an instance.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoHelper {
    private AccessibilityNodeInfoHelper() {
    }
    
    /**
     * A null info throws NullPointerException here, as it does in every method of this class.
     */
    public static int getChecked(AccessibilityNodeInfo info) {
        return info.getChecked();
    }
    
    public static int getExpandedState(AccessibilityNodeInfo info) {
        return info.getExpandedState();
    }
    
    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
        return info.getSupplementalDescription();
    }
    
    public static boolean isFieldRequired(AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }
}
