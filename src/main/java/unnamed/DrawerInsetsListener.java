/*
 * Insets listener for a DrawerLayout. It stores the latest window insets, decides whether a status
 * bar background should be painted, and consumes the system window insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      DrawerLayout layout = (DrawerLayout) view;
      boolean drawStatusBar;
      boolean willNotDraw;
      if (insets.getSystemWindowInsetTop() > 0) {
         drawStatusBar = true;
      } else {
         drawStatusBar = false;
      }

      layout.mLastInsets = insets;
      layout.mDrawStatusBarBackground = drawStatusBar;
      // Drawing stays enabled when a status bar area has to be painted or when the layout has its
      // own background. It is disabled only when neither applies.
      willNotDraw = true;
      if (drawStatusBar || layout.getBackground() != null) {
         willNotDraw = false;
      }

      layout.setWillNotDraw(willNotDraw);
      layout.requestLayout();
      return insets.consumeSystemWindowInsets();
   }
}
