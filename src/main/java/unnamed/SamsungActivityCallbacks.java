package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;

/**
 * Registered by POSApplication on Samsung devices up to API 24 only, whose ActivityManager keeps
 * the first activity that asked for it in its mContext field and so holds a destroyed activity.
 * When an activity is destroyed and that field still points at it, the field is pointed at the
 * application instead. Any reflection failure leaves things as they were.
 */
public final class SamsungActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Application application;

    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            ActivityManager activityManager = (ActivityManager) application.getSystemService(Application.ACTIVITY_SERVICE);
            Field contextField = ActivityManager.class.getDeclaredField("mContext");
            contextField.setAccessible(true);
            if (contextField.get(activityManager) == activity) {
                contextField.set(activityManager, application);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
