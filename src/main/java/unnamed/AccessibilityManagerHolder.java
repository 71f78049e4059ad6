/*
 * Fetches the accessibility system service from a context once and keeps it as an
 * AccessibilityManager.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityManagerHolder implements AccessibilityProvider {
    public final AccessibilityManager accessibilityManager;

    static {
        new ScanInitializer(0);
    }

    public AccessibilityManagerHolder(Context context) {
        Object systemService = context.getSystemService("accessibility");
        // Throws NullPointerException here, before the cast, if the context returns no service.
        systemService.getClass();
        this.accessibilityManager = (AccessibilityManager) systemService;
    }
}
