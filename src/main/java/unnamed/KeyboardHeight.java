/*
 * Estimates the soft keyboard height as the display height minus the bottom of the window's
 * visible frame.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class KeyboardHeight {
    public static final KeyboardHeight INSTANCE = new KeyboardHeight();

    private KeyboardHeight() {
    }

    public final int keyboardHeight(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceScreenHeight = displayMetrics.heightPixels;
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // Caps the visible bottom at the screen height. With a 2000-pixel screen, a bottom of 1200
        // gives 800 pixels of keyboard, and a bottom of 2100 gives 2000 and so 0.
        int activityHeight = rect.bottom - (rect.bottom > deviceScreenHeight ? rect.bottom - deviceScreenHeight : 0);
        return deviceScreenHeight - activityHeight;
    }
}
