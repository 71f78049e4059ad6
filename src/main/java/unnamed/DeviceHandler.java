package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import honeywell.hedc_usb_com.HEDCUsbCom;

/**
 * A broadcast receiver whose kind says whose events it takes. Kind 1 is the receiver of
 * HoneywellUsbComm: the permission answer for its scanner ("honeywell.usbcomtest") opens the
 * device and reports Connected, an attached scanner is asked for permission, and a detached one
 * is closed and reported Disconnected. pending holds the delayed action that TaggedRunnable kind 3
 * re-arms.
 */
public final class DeviceHandler extends BroadcastReceiver {
    public final Object target;
    public final byte kind;
    public Object pending;

    public DeviceHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (kind == 1) {
            onUsbEvent((HoneywellUsbComm) target, intent);
        }
    }

    private static void onUsbEvent(HoneywellUsbComm usb, Intent intent) {
        String action = intent.getAction();
        if ("honeywell.usbcomtest".equals(action)) {
            if (!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) || usb.usbDevice == null) {
                return;
            }
            usb.findEndpoints();
            usb.connection = usb.usbManager.openDevice(usb.usbDevice);
            if (usb.connection == null || usb.usbInterface == null || !usb.connection.claimInterface(usb.usbInterface, true)) {
                return;
            }
            setState(usb, HEDCUsbCom.ConnectionState.Connected);
        } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            if (usb.usbDevice == null) {
                usb.listDevices();
                if (usb.usbDevice != null) {
                    usb.usbManager.requestPermission(usb.usbDevice, usb.permissionIntent);
                }
            }
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (device == null || usb.usbDevice == null || !device.getDeviceName().equals(usb.usbDevice.getDeviceName())) {
                return;
            }
            if (usb.connection != null) {
                usb.connection.close();
                usb.connection = null;
            }
            usb.usbDevice = null;
            setState(usb, HEDCUsbCom.ConnectionState.Disconnected);
        }
    }

    private static void setState(HoneywellUsbComm usb, HEDCUsbCom.ConnectionState state) {
        usb.connectionState = state;
        if (usb.callbackInstance != null) {
            usb.callbackInstance.onConnectionStateChanged(state);
        }
    }
}
