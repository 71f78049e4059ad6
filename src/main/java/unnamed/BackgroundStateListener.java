/*
 * Applies app background changes to a shared tracker. Going to the background sets the tracker's
 * flag and removes the scheduler's pending runnable from its handler. Returning to the foreground
 * clears the flag and reschedules only when the tracker's count is positive.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final BackgroundTracker tracker;

    public BackgroundStateListener(BackgroundTracker backgroundTracker) {
        this.tracker = backgroundTracker;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isInBackground) {
        BackgroundTracker backgroundTracker = this.tracker;
        if (isInBackground) {
            backgroundTracker.inBackground = true;
            TaskScheduler taskScheduler = this.tracker.scheduler;
            taskScheduler.handler.removeCallbacks(taskScheduler.runnable);
            return;
        }
        backgroundTracker.inBackground = false;
        BackgroundTracker current = this.tracker;
        // A count of zero leaves the scheduler idle after returning to the foreground.
        if (current.count > 0 && !current.inBackground) {
            this.tracker.scheduler.schedule();
        }
    }
}
