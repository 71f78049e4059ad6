/*
 * Picks a scroll helper once at construction: an ApiScrollHelper bound to the view on SDK 35 or
 * later, otherwise a FallbackScrollHelper.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelperHolder {
   public final ScrollHelper helper;

   public NestedScrollHelperHolder(NestedScrollView scrollView) {
      if (Build.VERSION.SDK_INT >= 35) {
         this.helper = new ApiScrollHelper(scrollView);
         return;
      }
      this.helper = new FallbackScrollHelper(0);
   }
}
