/*
 * Builds a set of stores over the application context that share one TaskRunner: three
 * ContextStore instances of kinds 0, 1 and 2, and, below SDK level 28, a legacy store.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class StoreBundle {
   public final Context context;
   public final Store primaryStore;
   public final ContextStore secondaryStore;
   public final Store legacyStore;
   public final Store tertiaryStore;

   public StoreBundle(Context context, TaskRunner taskRunner) {
      // requireNonNull makes construction fail if the context has no application context.
      this.primaryStore = new ContextStore(Objects.requireNonNull(context.getApplicationContext()), taskRunner, (byte)0);
      this.secondaryStore = new ContextStore(Objects.requireNonNull(context.getApplicationContext()), taskRunner, (byte)1);
      int sdkInt = Build.VERSION.SDK_INT;
      Object legacy = null;
      // legacyStore stays null on API 28 and above; API 24 to 27 get LegacyStoreApi24 and older
      // versions LegacyStorePre24.
      if (sdkInt < 28) {
         Context applicationContext = context.getApplicationContext();
         applicationContext.getClass();
         String label = LegacyStores.LABEL;
         if (sdkInt >= 24) {
            legacy = new LegacyStoreApi24(applicationContext, taskRunner);
         } else {
            legacy = new LegacyStorePre24(applicationContext, taskRunner);
         }
      }

      this.legacyStore = (Store)legacy;
      this.tertiaryStore = new ContextStore(Objects.requireNonNull(context.getApplicationContext()), taskRunner, (byte)2);
      this.context = context;
   }
}
