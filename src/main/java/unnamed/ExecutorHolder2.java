package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder2 {
   public static final ExecutorHolder2 INSTANCE = new ExecutorHolder2();
   public static final CoroutineContext2 dispatcher;
   public static final ExecutorDispatcher primaryExecutor;
   public static final ExecutorDispatcher secondaryExecutor;

   private ExecutorHolder2() {
   }

   static {
      // A cached pool has no thread limit. Each task that finds no idle thread gets a new one, and
      // idle threads end after sixty seconds.
      ExecutorService primaryService = Executors.newCachedThreadPool();
      ExecutorDispatcher primary = new ExecutorDispatcher(primaryService);
      ExecutorService secondaryService = Executors.newCachedThreadPool();
      ExecutorDispatcher secondary = new ExecutorDispatcher(secondaryService);
      DispatcherType defaultDispatcher = DispatcherHolder.INSTANCE;
      dispatcher = CoroutineContexts.INSTANCE;
      primaryExecutor = primary;
      secondaryExecutor = secondary;
   }
}
