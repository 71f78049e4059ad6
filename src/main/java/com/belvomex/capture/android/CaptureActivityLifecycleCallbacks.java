package com.belvomex.capture.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Base class for activity life cycle callbacks that counts the started activities and
 * signals app visibility changes through the
 * {@link #onVisibilityChanged(Context, AppVisibility)} callback.
 *
 * The app becomes visible when an Activity is started while no other Activity is started.
 * It becomes invisible when an Activity is stopped and no started Activity remains.
 */
public abstract class CaptureActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public int startedCount = 0;
    public boolean configChanging = false;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

        // Checked before the count changes, so FOREGROUND fires only on the step from no started
        // activity to one.
        if (startedCount == 0) {
            onVisibilityChanged(activity.getApplicationContext(), AppVisibility.FOREGROUND);
        }

        // An activity restarted after a configuration change was never subtracted
        if (configChanging) {
            configChanging = false;
        } else {
            startedCount++;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {

        // A stop caused by a configuration change leaves the count as it is. Rotating the only
        // activity then reports neither BACKGROUND here nor FOREGROUND on the restart.
        if (activity.isChangingConfigurations()) {
            configChanging = true;
        } else {
            startedCount--;
        }

        // This is "<= 0" rather than "== 0", so it fires on every stop that leaves the count at
        // zero or below.
        if (startedCount <= 0) {
            onVisibilityChanged(activity.getApplicationContext(), AppVisibility.BACKGROUND);
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    /**
     * This method will be called when the "App" become visible / invisible
     *
     * @param appVisibility the app visibility, foreground or background
     */
    public abstract void onVisibilityChanged(Context context, AppVisibility appVisibility);

    /**
     * AppVisibility defines the different possible visibility of the "App", either in the
     * foreground or in the background
     */
    public enum AppVisibility {
        FOREGROUND,
        BACKGROUND
    }

}
