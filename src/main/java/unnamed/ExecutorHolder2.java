package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorHolder2 {
   public static final ExecutorHolder2 INSTANCE = new ExecutorHolder2();
   public static final CoroutineDispatcher dispatcher;
   public static final CoroutineDispatcher primaryExecutor;
   public static final CoroutineDispatcher secondaryExecutor;
   // The names AppDispatchers/CoroutineDispatchers callers use: main is the main thread, background the primary pool.
   public static final CoroutineDispatcher main;
   public static final CoroutineDispatcher background;
   // The name the gift card balance screens use for background.
   public static final CoroutineDispatcher backgroundDispatcher;
   // The name SaleInvoiceMapperJavaShim reads for dispatcher (the main thread, where the session's event bus posts).
   public static final CoroutineDispatcher executor;

   private ExecutorHolder2() {
   }

   static {
      // A cached pool has no thread limit. Each task that finds no idle thread gets a new one, and
      // idle threads end after sixty seconds.
      ExecutorService primaryService = Executors.newCachedThreadPool();
      CoroutineDispatcher primary = ExecutorsKt.from(primaryService);
      ExecutorService secondaryService = Executors.newCachedThreadPool();
      CoroutineDispatcher secondary = ExecutorsKt.from(secondaryService);
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      dispatcher = Dispatchers.getMain();
      primaryExecutor = primary;
      secondaryExecutor = secondary;
      main = dispatcher;
      background = primary;
      backgroundDispatcher = primary;
      executor = dispatcher;
   }
}
