/*
 * Creates Handlers for a Looper, asynchronous where the platform allows. When the class loads, it
 * tries to wrap such a handler for the main looper in a MainHandlerDispatcher. Any throwable
 * during that attempt is caught and turned into a Result failure, so it does not break class
 * initialization.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.Result;

public abstract class MainThreadHandler {
  public final static int NONE = 0;

  private static volatile Choreographer choreographer;

  static {
    Object dispatcherResult;
    try {
      dispatcherResult = new MainHandlerDispatcher(createHandler(Looper.getMainLooper()));
    } catch (Throwable e) {
      // The failure value is held as an Object so that Result.isFailure_impl can test it in place
      // of a dispatcher.
      dispatcherResult = MessageFormatter.createFailure(e);
    }
    DelegatingDispatcher dispatcher = (DelegatingDispatcher) (Result.isFailure_impl(dispatcherResult) ? null : dispatcherResult);
  }

  public static final Handler createHandler(Looper looper) {
    try {
      // From API 28, the static Handler.createAsync is found and invoked by reflection.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Method createAsync = Handler.class.getDeclaredMethod("createAsync", Looper.class);
        return (Handler) createAsync.invoke(null, looper);
      } else {
        Constructor<Handler> helpful;

        try {
          // Below API 28, the three-argument constructor is looked up; it receives true as its
          // boolean. If the constructor is not found, a plain Handler for the looper is returned.
          helpful =
            Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
        } catch (NoSuchMethodException ignored) {
          return new Handler(looper);
        }

        return helpful.newInstance(looper, null, Boolean.TRUE);
      }
    } catch (Throwable e) {
      // Any other reflection failure, including InvocationTargetException from the invoked method,
      // is rethrown as is, checked or not.
      throw sneakyThrow(e);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
