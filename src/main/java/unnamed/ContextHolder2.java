/*
 * Holds a required Android context along with a volatile flag for marking initialization across
 * threads.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
   public volatile boolean initialized;
   public final Context context;

   public ContextHolder2(Context context) {
      context.getClass();
      this.context = context;
   }
}
