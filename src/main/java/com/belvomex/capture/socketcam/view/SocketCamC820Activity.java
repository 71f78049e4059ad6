/*
 * Hosts a camera barcode scanner built around a C820ScannerFragment controller. onCreate wires the
 * fragment, its layout and a SocketCamCaptureScanner, then starts decoding in single or continuous
 * mode. Every later lifecycle method works through controller.captureScanner: it pauses and
 * resumes the scanner and saves its orientation lock. On destroy it marks the scanner destroyed,
 * clears its timer and handler queue, and dismisses the controller's two dialogs.
 */
package com.belvomex.capture.socketcam.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.belvomex.capture.R;
import com.belvomex.capture.socketcam.zxing.scanner.CaptureScanner;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import unnamed.C820ScannerFragment;
import unnamed.CameraConstants;
import unnamed.ScanCallback;
import unnamed.SocketCamCaptureScanner;

public class SocketCamC820Activity extends SocketCamBaseActivity {

    public C820ScannerFragment controller;

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        C820ScannerFragment fragment = new C820ScannerFragment(new WeakReference<Activity>(this));
        fragment.scanCallback = new ScanCallback(fragment, (byte) 11);
        controller = fragment;
        setContentView(R.layout.activity_socketcam_c820);
        // The fragment is bound to the content root after setContentView has inflated the layout,
        // and barcodeView is read from the controller only after this call.
        controller.onViewCreated(findViewById(android.R.id.content));
        controller.continuousMode = continuousMode;
        int constant = CameraConstants.VALUE;
        Reference activityRef = controller.activityRef;
        Bundle extras = ((Activity) activityRef.get()).getIntent().getExtras();
        Activity activity = (Activity) activityRef.get();
        SocketCamC820View barcodeView = controller.barcodeView;
        boolean continuous = controller.continuousMode;
        // The weak reference holds this activity, which is still being created, so get() yields
        // the live activity for the scanner.
        SocketCamCaptureScanner scanner = new SocketCamCaptureScanner(activity, barcodeView);
        scanner.continuousMode = continuous;
        scanner.initializeFromIntent(activity.getIntent(), extras);
        scanner.showMissingPermissionDialog = true;
        scanner.missingPermissionMessage = "";
        // Decoding starts here, before captureScanner and the result callback are assigned below.
        if (scanner.continuousMode) {
            scanner.decodeContinuous();
        } else {
            scanner.decodeSingle();
        }
        controller.captureScanner = scanner;
        scanner.callback = controller.scanCallback;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CaptureScanner scanner = controller.captureScanner;
        if (scanner != null) {
            scanner.destroyed = true;
            scanner.inactivityTimer.cancel();
            // A null token removes every pending callback and message, so nothing already queued
            // runs after destruction.
            scanner.handler.removeCallbacksAndMessages(null);
        }
        Dialog dialog = controller.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog otherDialog = controller.otherDialog;
        if (otherDialog != null) {
            otherDialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        CaptureScanner scanner = controller.captureScanner;
        if (scanner != null) {
            scanner.inactivityTimer.cancel();
            scanner.barcodeView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CaptureScanner scanner = controller.captureScanner;
        if (scanner != null) {
            scanner.resume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CaptureScanner scanner = controller.captureScanner;
        if (scanner != null) {
            // The orientation lock is stored under SAVED_ORIENTATION_LOCK so it is kept across
            // activity recreation.
            outState.putInt("SAVED_ORIENTATION_LOCK", scanner.orientationLock);
        }
    }
}
