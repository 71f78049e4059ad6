/*
 * Hosts a barcode scanner driven by the Honeywell Swift decoder. onCreate reads an activation ID
 * from the app's manifest metadata, activates DecodeManager with it and, on success, fetches the
 * SwiftScanner singleton into the SocketCamFragment controller. Any failure goes to
 * controller.onActivationFailed(). onStart starts the scanner's plugin when it has no result
 * listeners, registers the controller's CameraListener and confines decoding to a window around
 * the framing rectangle. onStop unregisters the listener and stops the plugin once no result
 * listeners remain.
 */
package com.belvomex.capture.socketcam.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import com.honeywell.barcode.DecodeManager;
import com.honeywell.barcode.WindowMode;
import com.honeywell.license.ActivationResult;
import com.honeywell.plugins.SwiftPlugin;
import com.belvomex.capture.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.ActivationConstants;
import unnamed.ArDecoderConfig;
import unnamed.ArDecoderHolder;
import unnamed.CameraListener;
import unnamed.ErrorLogger2;
import unnamed.PluginLifecycle;
import unnamed.SocketCamFragment;
import unnamed.SwiftScanner;

public class SocketCamC860Activity extends SocketCamBaseActivity {

    public SocketCamFragment controller;

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        SocketCamFragment fragment = new SocketCamFragment(new WeakReference<>(this));
        fragment.lastResult = null;
        fragment.listener = new CameraListener(fragment);
        controller = fragment;
        setContentView(R.layout.activity_socketcam_c860);
        controller.bindView(findViewById(android.R.id.content));
        Reference activityRef = controller.activityRef;
        controller.continuousMode = continuousMode;
        try {
            // Flag 128 makes getApplicationInfo include metaData, where the ID is stored under
            // SWIFT_DECODER_ACTIVATION_ID.
            controller.entitlementId = (String) ((Context) activityRef.get()).getPackageManager()
                    .getApplicationInfo(((Context) activityRef.get()).getPackageName(), 128).metaData
                    .get("SWIFT_DECODER_ACTIVATION_ID");
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info, no activation is attempted: the failure handler runs and
            // onCreate returns early.
            Log.e("nm0", "Unable to get entitlementID");
            controller.onActivationFailed();
            return;
        }
        Context context = (Context) activityRef.get();
        // String.valueOf turns a missing (null) ID into the text "null", so only an empty string
        // takes the FAILED_BLANK_ID branch without calling the decoder.
        String activationId = String.valueOf(controller.entitlementId);
        ActivationResult result;
        if (activationId.length() == 0) {
            result = ActivationResult.FAILED_BLANK_ID;
        } else {
            DecodeManager.e();
            // remoteActivate returns an int code that ActivationResult.fromInt maps to the enum
            // checked below.
            result = ActivationResult.fromInt(DecodeManager.getInstance(context.getApplicationContext()).remoteActivate(activationId));
        }
        if (result == ActivationResult.SUCCESS) {
            int constant = ActivationConstants.VALUE;
            controller.scanner = SwiftScanner.getInstance(((Context) activityRef.get()).getApplicationContext());
            throw null;
        }
        Log.e("nm0", "Activation failed");
        controller.onActivationFailed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        SwiftScanner scanner = controller.scanner;
        CameraListener listener = controller.listener;
        SwiftPlugin plugin = scanner.plugin;
        try {
            // The plugin is configured and started only while it has no result listeners, so a
            // later registration does not restart it.
            if (plugin.getResultListeners().size() == 0) {
                try {
                    if (plugin.getPlugInType() == SwiftPlugin.PLUGIN_TYPE.AR_STOCK) {
                        // AR_STOCK plugins get bound correction 1 here, and onStop resets it to 0.
                        DecodeManager.getInstance(scanner.context).SetBoundCorrection(1);
                    }
                    SwiftPlugin.PLUGIN_TYPE plugInType = plugin.getPlugInType();
                    SwiftPlugin.PLUGIN_TYPE arType = SwiftPlugin.PLUGIN_TYPE.AR;
                    // When the shared ArDecoderHolder config exists, the two checks together set
                    // arMode to true for an AR plugin and to false for any other type.
                    if (plugInType == arType) {
                        ArDecoderConfig config = ArDecoderHolder.config;
                        if (config != null) {
                            config.arMode = true;
                        }
                    }
                    if (plugin.getPlugInType() != arType) {
                        ArDecoderConfig config = ArDecoderHolder.config;
                        if (config != null) {
                            config.arMode = false;
                        }
                    }
                    PluginLifecycle.start(plugin);
                } catch (Exception e) {
                    ErrorLogger2.log(e);
                }
            }
            ArrayList listeners = plugin.a;
            // The contains check keeps repeated onStart calls from adding the same listener twice.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        } catch (Exception e) {
            ErrorLogger2.log(e);
        }
        Reference activityRef = controller.activityRef;
        DisplayMetrics displayMetrics = ((Context) activityRef.get()).getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        int frameWidth = ((Context) activityRef.get()).getResources().getDimensionPixelSize(R.dimen.framing_rect_width);
        int frameHeight = ((Context) activityRef.get()).getResources().getDimensionPixelSize(R.dimen.framing_rect_height);
        int topLimit;
        int leftLimit;
        // Margins around the framing rectangle, as percentages of the screen
        if (((Context) activityRef.get()).getResources().getConfiguration().orientation == 1) {
            topLimit = Math.round((heightPixels - frameHeight) * 100.0F / 2.0F / heightPixels);
            leftLimit = Math.round((widthPixels - frameWidth) * 100.0F / 2.0F / widthPixels);
        } else {
            // In landscape, the width-based margin becomes the top limit and the height-based
            // margin becomes the left limit.
            topLimit = Math.round((widthPixels - frameWidth) * 100.0F / 2.0F / widthPixels);
            leftLimit = Math.round((heightPixels - frameHeight) * 100.0F / 2.0F / heightPixels);
        }
        // The window is symmetric: with top 31 and left 25, bottom is 69 and right is 75, all in
        // percent.
        int bottomLimit = 100 - topLimit;
        int rightLimit = 100 - leftLimit;
        controller.scanner.setWindowLimits(topLimit, bottomLimit, leftLimit, rightLimit);
        controller.scanner.setWindowMode(WindowMode.WINDOWING);
    }

    @Override
    public final void onStop() {
        super.onStop();
        SwiftScanner scanner = controller.scanner;
        CameraListener listener = controller.listener;
        SwiftPlugin plugin = scanner.plugin;
        try {
            // The listener is removed before the listener count is checked, which mirrors onStart,
            // where the count is checked before the listener is added.
            plugin.a.remove(listener);
            if (plugin.getResultListeners().size() == 0) {
                try {
                    if (plugin.getPlugInType() == SwiftPlugin.PLUGIN_TYPE.AR_STOCK) {
                        DecodeManager.getInstance(scanner.context).SetBoundCorrection(0);
                    }
                    PluginLifecycle.stop(plugin);
                } catch (Exception e) {
                    ErrorLogger2.log(e);
                }
            }
        } catch (Exception e) {
            // Exceptions are logged rather than rethrown, so a plugin error does not crash the
            // stop path.
            ErrorLogger2.log(e);
        }
    }
}
