/*
 * Wraps a SessionListener so that error callbacks reach the delegate only until cancel is called;
 * the AtomicBoolean lets cancel and onError run on different threads.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableSessionListener implements SessionListener {
   public final AtomicBoolean cancelled = new AtomicBoolean(false);
   public final SessionListener delegate;

   public CancellableSessionListener(SessionListener delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onError(CameraSessionConfig config, SessionConfig.SessionError error) {
      if (!this.cancelled.get()) {
         this.delegate.onError(config, error);
      }

   }

   public final void cancel() {
      this.cancelled.set(true);
   }
}
