/*
 * Holds a cached check for API level 27 or later and an inset helper for views.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;

public class WindowInsetsHelper
{
    public static final boolean sIsApi27OrLater;
    public static boolean sFetched;
    public static Method sMethod;
    
    private WindowInsetsHelper() {
    }
    
    static {
        sIsApi27OrLater = (Build.VERSION.SDK_INT >= 27);
    }
    
    public static class ComputeInsetsApi
    {
        private ComputeInsetsApi() {
        }
        
        public static void computeInsets(final Rect rect, final Rect rect2, final View view) {
            // The view is given rect as its system window insets. View.computeSystemWindowInsets
            // fills rect2 with the part this view consumes and returns what remains for its
            // children, and that remainder is written back into rect.
            final Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build(), rect2).getSystemWindowInsets();
            rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
        }
    }
}
