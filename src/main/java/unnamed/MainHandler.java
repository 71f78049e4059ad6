/*
 * Hands every caller one lazily created Handler for the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
  private MainHandler() {
    // No instances.
  }

  public static volatile Handler handler;

  public static Handler mainHandler() {
    // double-check locking.
    if (handler != null) {
      return handler;
    }
    // The check repeats under the lock so that two threads which both saw null create only one
    // handler.
    synchronized (MainHandler.class) {
      if (handler == null) {
        handler = HandlerFactory.create(Looper.getMainLooper());
      }
    }
    return handler;
  }
}
