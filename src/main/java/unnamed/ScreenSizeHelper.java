/*
 * Singleton that reads the Context's resource configuration and returns the int that
 * ThrowHelpers.getFontWeightAdjustment computes from it, unchanged.
 */
package unnamed;

import android.content.Context;

public final class ScreenSizeHelper {
    public static final ScreenSizeHelper INSTANCE = new ScreenSizeHelper();

    private ScreenSizeHelper() {
    }

    public final int getScreenSizeClass(Context context) {
        return ThrowHelpers.getFontWeightAdjustment(context.getResources().getConfiguration());
    }
}
