/*
 * Executor that routes each task by kind. Kind 0 posts it to an AndroidComposeView for the next
 * animation frame. Any other kind wraps it in a PostRunnable and hands it to a ComposeHost's
 * executor.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
  public final byte kind;
  public final Object target;

  public PostingExecutor(Object obj, byte b) {
    this.kind = b;
    this.target = obj;
  }

  @Override // java.util.concurrent.Executor
  public final void execute(Runnable runnable) {
    if (this.kind != 0) {
      ComposeHost composeHost = (ComposeHost) this.target;
      composeHost.executor.execute(new PostRunnable(composeHost, runnable, (byte) 14));
    } else {
      ((AndroidComposeView) this.target).postOnAnimation(runnable);
    }
  }
}
