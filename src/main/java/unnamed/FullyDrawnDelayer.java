/*
 * Runs a pending fully-drawn action on the decor view's next draw. It detaches its draw listener
 * once the activity's fully drawn reporter has reported or, with nothing pending, after a
 * ten-second deadline. execute stores the action; if the listener is attached it requests a
 * redraw, otherwise it posts a DispatchRunnable to the next animation frame. Detaching is posted
 * to run() rather than done inside onDraw, since a ViewTreeObserver rejects removing an
 * OnDrawListener during draw dispatch.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FullyDrawnDelayer implements FullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {
   public final ComponentActivity activity;
   public final long deadline;
   public Runnable pendingAction;
   public boolean listenerAttached;

   public FullyDrawnDelayer(ComponentActivity activity) {
      this.activity = activity;
      // The deadline is fixed at construction as uptime plus 10000 ms.
      this.deadline = SystemClock.uptimeMillis() + 10000L;
   }

   public final void addDrawListener(View view) {
      // The flag stops the same listener from being added twice.
      if (!this.listenerAttached) {
         this.listenerAttached = true;
         view.getViewTreeObserver().addOnDrawListener(this);
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      runnable.getClass();
      this.pendingAction = runnable;
      View decorView = this.activity.getWindow().getDecorView();
      decorView.getClass();
      if (this.listenerAttached) {
         // invalidate is only allowed on the main thread; any other thread must use
         // postInvalidate.
         if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decorView.invalidate();
            return;
         }
         decorView.postInvalidate();
         return;
      }
      decorView.postOnAnimation(new DispatchRunnable(this, (byte) 14));
   }

   @Override
   public final void onDraw() {
      ComponentActivity activity = this.activity;
      Runnable action = this.pendingAction;
      if (action != null) {
         action.run();
         this.pendingAction = null;
         DrawnReporter reporter = activity.getFullyDrawnReporter();
         boolean reported;
         synchronized (reporter.lock) {
            reported = reporter.reported;
         }
         if (reported) {
            // Resets the flag so a later addDrawListener can attach again.
            this.listenerAttached = false;
            activity.getWindow().getDecorView().post(this);
            return;
         }
      } else if (SystemClock.uptimeMillis() > this.deadline) {
         this.listenerAttached = false;
         activity.getWindow().getDecorView().post(this);
      }
   }

   @Override
   public final void run() {
      this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
   }
}
