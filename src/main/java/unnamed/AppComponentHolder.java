/*
 * Plain holder for a context, default and IO coroutine contexts and shared components; all fields
 * are public and start null, and the int constructor ignores its argument.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

public final class AppComponentHolder {
   public Context context;
   public CoroutineContext defaultContext;
   public CoroutineContext ioContext;
   public Sender dataSource;
   public Logger4 networkSource;
   public ComponentCache cache;

   private AppComponentHolder() {
   }

   public AppComponentHolder(int marker) {
      this();
   }
}
