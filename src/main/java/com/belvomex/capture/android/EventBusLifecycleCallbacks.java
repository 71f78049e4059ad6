package com.belvomex.capture.android;

import android.app.Activity;
import android.content.Context;

import org.greenrobot.eventbus.EventBusException;

import unnamed.CaptureHub;
import unnamed.CaptureClient;
import unnamed.DeviceClientHolder;
import unnamed.CaptureServiceLauncher;

/**
 * EventBusLifecycleCallbacks class extends {@link CaptureActivityLifecycleCallbacks} and is
 * used as an {@link android.app.Application.ActivityLifecycleCallbacks}.
 *
 * It registers resumed activities for events and connects or disconnects the capture client
 * when the app visibility changes.
 */
public class EventBusLifecycleCallbacks extends CaptureActivityLifecycleCallbacks {

    /**
     * This method will be called when the app visibility changed between foreground & background with the following states:
     *  - {@link CaptureActivityLifecycleCallbacks.AppVisibility#FOREGROUND} : the app is now in the foreground, connect the client.
     *  - {@link CaptureActivityLifecycleCallbacks.AppVisibility#BACKGROUND} : the app is now in the background, disconnect the client.
     *
     * @param appVisibility the app visibility, foreground or background
     */
    @Override
    public final void onVisibilityChanged(Context context, AppVisibility appVisibility) {
        // BACKGROUND disconnects the shared client and FOREGROUND reconnects it. Both go through
        // the CaptureHub singleton.
        switch (appVisibility) {
            case BACKGROUND:
                final CaptureClient captureClient = CaptureHub.instance.captureClient;
                captureClient.disconnect2();
                break;
            case FOREGROUND: {
                if (!CaptureHub.bound) {
                    CaptureServiceLauncher.launch(context);
                }
                final CaptureHub captureHub = CaptureHub.instance;
                final CaptureClient client = captureHub.captureClient;
                // If the service is not bound yet, it is launched and connect is given 10. If it
                // is already bound, connect is given 0.
                if (!CaptureHub.bound) {
                    CaptureServiceLauncher.launch(context);
                    client.connect2(10, captureHub);
                } else {
                    client.connect2(0, captureHub);
                }
                break;
            }
            default:
                break;
        }
        CaptureHub.log.info("Visibility changed: " + appVisibility);
    }

    @Override
    public final void onActivityPaused(Activity activity) {

        CaptureHub.log.fine("onActivityPaused() called with: activity = [" + activity + "]");

        // Unregistering and clearing activityResumed happen under the pendingEvents lock, the same
        // lock onActivityResumed holds while draining the queue.
        CaptureHub.eventBus.unregister(activity);
        synchronized (CaptureHub.pendingEvents) {
            CaptureHub.activityResumed = false;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {

        CaptureHub.log.fine("onActivityResumed() called with: activity = [" + activity + "]");

        // register throws EventBusException for an activity with no subscriber methods. In that
        // case activityResumed is left unchanged and queued events stay in the queue.
        try {
            CaptureHub.eventBus.register(activity);

            // The flag is set and the queue drained in one locked section. Every queued element
            // must be a DeviceClientHolder, or the cast throws ClassCastException.
            synchronized (CaptureHub.pendingEvents) {
                CaptureHub.activityResumed = true;

                // deliver the events queued while no activity was resumed
                while (!CaptureHub.pendingEvents.isEmpty()) {
                    final DeviceClientHolder deviceClientHolder = (DeviceClientHolder) CaptureHub.pendingEvents.remove();
                    CaptureHub.eventBus.deliver(deviceClientHolder);
                }
            }
        } catch (EventBusException e) {

            CaptureHub.log.warning("Activity {" + activity.getClass().getName() + "} not registered for events, " +
                    "because it does not subscribe to any");
        }
    }
}
