/*
 * Reports when the app comes to the foreground by watching activity pause and resume events on the
 * main looper. A pause posts a StopTask to run 500 ms later, and a resume that arrives first
 * removes it, so quick switches between activities cancel the pending stop. A resume while resumed
 * is still false stamps the static lastPauseTime with the wall clock and calls the listener's
 * onForeground callback. All other lifecycle events are ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The most recently posted stop runnable, kept so the next pause or resume can remove it
     * before it runs.
     */
    public StopTask pendingStop;

    /**
     * Static, so one millisecond timestamp is shared by every tracker; the first constructor that
     * finds it null seeds it.
     */
    public static Double lastPauseTime;

    public final AnalyticsInstance listener;

    public final ClockSource clock;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean resumed = false;

    public boolean paused = true;

    public ActivityLifecycleTracker(AnalyticsInstance listener, ClockSource clock) {
        this.listener = listener;
        this.clock = clock;
        if (this.lastPauseTime == null) {
            this.lastPauseTime = Double.valueOf(System.currentTimeMillis());
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.paused = true;
        // At most one stop stays pending, because any earlier one is removed before a new one is
        // posted.
        StopTask runnable = this.pendingStop;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        Handler handler = this.handler;
        StopTask timer = new StopTask(this, (byte) 27);
        this.pendingStop = timer;

        handler.postDelayed(timer, 500L);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        new WeakReference(activity);
        this.paused = false;
        // Read before the flag is set, so onForeground fires only on a change from false to true.
        boolean wasResumed = this.resumed;
        this.resumed = true;
        StopTask timer = this.pendingStop;
        if (timer != null) {
            this.handler.removeCallbacks(timer);
        }
        if (!wasResumed) {
            double now = System.currentTimeMillis();
            this.lastPauseTime = Double.valueOf(now);
            this.listener.callbacks.onForeground();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
