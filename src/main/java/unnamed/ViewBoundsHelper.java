/*
 * Reports the decorated start and end of child views, the padded bounds, and children by index.
 */
package unnamed;

import android.view.View;

public interface ViewBoundsHelper {
   int getDecoratedStart(View view);

   int getStartAfterPadding();

   int getEndAfterPadding();

   View getChildAt(int index);

   int getDecoratedEnd(View view);
}
