/*
 * Registers result listeners, either directly or with a context and an executor on which to run
 * them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
   void addListener(ResultConsumer listener);

   void addListenerOnExecutor(Context context, Executor executor, ResultConsumer listener);
}
