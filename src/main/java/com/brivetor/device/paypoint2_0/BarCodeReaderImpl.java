/*
 * Drives a USB barcode scanner through a small connection state machine and holds back
 * trigger-mode changes until the device reports a connection. setCallback and setEnabled both call
 * connect, which acts only from IDLE: it re-registers the USB broadcast receiver, lists devices
 * and asks for USB permission. setEnabled applies its change at once when CONNECTED, and otherwise
 * queues it in pendingTasks. ConnectNotifier drains that queue when the device connects and clears
 * it when the device disconnects. setCallback, setEnabled and the notifier take lock before they
 * touch state or the queue.
 */
package com.brivetor.device.paypoint2_0;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import com.brivetor.device.enums.Status;
import com.jalmetro.paypoint.register2.barcodereader.BarcodeReader;
import com.dorlelia.pos.utilities.barcodeScanning.EloScanDataForwarder;

import java.util.LinkedList;

import android.content.BroadcastReceiver;
import honeywell.hedc_usb_com.HEDCUsbCom;
import unnamed.ScannerHardware;

public class BarCodeReaderImpl implements ScannerHardware {
    public EloScanDataForwarder callback;
    public final Context context;
    public BarCodeReaderImpl$ConnectState state;
    /**
     * Runnables waiting for a connection; setEnabled fills it and ConnectNotifier drains or clears
     * it, all while holding lock.
     */
    public final LinkedList pendingTasks;
    public boolean enabled;
    public final Object lock;
    public final HEDCUsbCom usbCom;

    public BarCodeReaderImpl(Context context) {
        this.enabled = false;
        this.state = BarCodeReaderImpl$ConnectState.IDLE;
        // The same notifier is passed as all three listener arguments of HEDCUsbCom.
        ConnectNotifier connectNotifier = new ConnectNotifier(this);
        this.pendingTasks = new LinkedList();
        this.callback = null;
        this.lock = new Object();
        this.context = context;
        new BarcodeReader(context);
        this.usbCom = new HEDCUsbCom(context, connectNotifier, connectNotifier, connectNotifier);
    }

    public final void connect() {
        log("Attempting connect");
        // Only an IDLE reader starts a connection, so repeated calls while CONNECTING or CONNECTED
        // only log.
        if (this.state == BarCodeReaderImpl$ConnectState.IDLE) {
            this.state = BarCodeReaderImpl$ConnectState.CONNECTING;
            HEDCUsbCom honeywellUsbComm = this.usbCom;
            BroadcastReceiver deviceHandler = honeywellUsbComm.handler;
            IntentFilter intentFilter = honeywellUsbComm.intentFilter;
            try {
                // Unregistering first means the register call below never stacks a second
                // registration when connect runs again after a disconnect has reset state to IDLE;
                // the caught exception covers the first run.
                context.unregisterReceiver(deviceHandler);
            } catch (IllegalArgumentException e) {
                // Not registered yet.
            }
            context.registerReceiver(deviceHandler, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            honeywellUsbComm.listDevices();
            // If no device is found, state stays CONNECTING, so later connect calls do nothing
            // until a disconnect notification sets IDLE again.
            if (honeywellUsbComm.usbDevice != null) {
                Log.d("HEDCUsbCom", "requesting usb device permission for BCR");
                honeywellUsbComm.usbManager.requestPermission(honeywellUsbComm.usbDevice, honeywellUsbComm.permissionIntent);
            } else {
                Log.d("HEDCUsbCom", "barcode reader not found");
            }
        }
        log("Exiting Connect");
    }

    public final void log(String str) {
        String stateName = this.state.toString();
        String callbackFlag = (this.callback == null) ? "F" : "T";
        Log.d("BarCodeReaderImpl", "State: " + stateName + ", CB: " + callbackFlag + ".  " + str);
    }

    @Override
    public final void setCallback(EloScanDataForwarder forwarder) {
        synchronized (this.lock) {
            this.callback = forwarder;
            // A null forwarder only clears the callback; the USB connection is left as it is.
            if (forwarder == null) {
                log("Disconnect requested, but not disconnecting");
            } else {
                connect();
            }
        }
    }

    @Override
    public final Status getStatus() {
        return this.enabled ? Status.ENABLED : Status.DISABLED;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        String str = enabled ? "enabled" : "disabled";
        log("Setting BCR ".concat(str));
        // The flag is set before the device change happens, so getStatus reports the requested
        // value even while the change is still queued.
        this.enabled = enabled;
        // Byte 3 is sent when enabling and 0 when disabling; the lambda captures the argument, so
        // a queued task keeps the value given at call time.
        Runnable taggedRunnable = () -> this.usbCom.setTriggerMode(enabled ? (byte) 3 : (byte) 0);
        synchronized (this.lock) {
            if (this.state == BarCodeReaderImpl$ConnectState.CONNECTED) {
                taggedRunnable.run();
            } else {
                // Queued tasks run in arrival order: enabling and then disabling while connecting
                // runs both tasks and leaves trigger mode 0.
                this.pendingTasks.offer(taggedRunnable);
                connect();
            }
        }
    }
}
