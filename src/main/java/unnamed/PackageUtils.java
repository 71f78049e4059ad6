/*
 * Static helper that returns the op package name of the given Context.
 */
package unnamed;

import android.content.Context;

public class PackageUtils {
    private PackageUtils() {
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
