/*
 * Configuration interface defining the option key that holds a background Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorProvider extends ConfigSource {
  public static final OptionKey BACKGROUND_EXECUTOR =
      OptionKeys.create(Executor.class, "camerax.core.thread.backgroundExecutor");
}
