/*
 * Handles the result of the notification permission request made from SettingsContentNotification.
 * On a grant, it applies the setting the user picked before the prompt. On a denial, it launches a
 * coroutine in the fragment's lifecycle scope with the application context and shows a toast
 * saying alerts stay off.
 */
package com.dorlelia.pos.fragments.settings;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import unnamed.ResultCallback;

public final class NotificationPermissionCallback implements ResultCallback {
    public final SettingsContentNotification fragment;

    public NotificationPermissionCallback(SettingsContentNotification fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // unnamed.ResultCallback
    public final void onResult(Object result) {
        Boolean granted = (Boolean)result;
        SettingsContentNotification fragment = this.fragment;
        // The pending choice is read and cleared in one step, so each result uses it at most once;
        // a grant with no pending choice applies nothing.
        Boolean pendingEnabled = fragment.pendingEnabled;
        fragment.pendingEnabled = null;
        Context context = fragment.getContext();
        Context appContext = context != null ? context.getApplicationContext() : null;
        if(granted) {
            if(pendingEnabled != null) {
                fragment.applyNotificationSetting(pendingEnabled);
                return;
            }
        }
        else {
            // The lifecycle scope cancels this coroutine when the fragment's lifecycle ends;
            // appContext is null when the fragment has no context.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
            CheckoutSupportUtils.launch(scope, ExecutorHolder2.primaryExecutor, null, new SettingsContentNotification$requestPermissionLauncher$1$2(fragment, appContext, null), 2);
            // requireContext throws when the fragment is not attached, so the toast is shown only
            // while it is added.
            if(fragment.isAdded()) {
                Toast.makeText(fragment.requireContext(), "Notification permission denied. New order alerts remain off.", 0).show();
            }
        }
    }
}
