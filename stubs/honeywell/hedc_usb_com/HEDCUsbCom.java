package honeywell.hedc_usb_com;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/**
 * Stand-in for Honeywell's HEDC USB communication library (the vendor's SDK, served by no
 * registry): its connection states and the USB link object the PayPoint barcode reader drives.
 * No Honeywell reader is known to this stand-in: listDevices finds none, so usbDevice stays null,
 * no permission is asked, the link never reports Connected and setTriggerMode sends nothing.
 */
public class HEDCUsbCom {
    public enum ConnectionState {
        Connected,
        Disconnected
    }

    public final UsbManager usbManager;
    public UsbDevice usbDevice;
    public ConnectionState connectionState;
    public final PendingIntent permissionIntent;
    public final IntentFilter intentFilter;
    /** Registered by the caller with intentFilter; hears the USB broadcasts and ignores them. */
    public final BroadcastReceiver handler;
    /** The connection, data and error listeners the caller passed. */
    public final Object connectionListener;
    public final Object dataListener;
    public final Object errorListener;

    public HEDCUsbCom(Context context, Object connectionListener, Object dataListener, Object errorListener) {
        this.connectionListener = connectionListener;
        this.dataListener = dataListener;
        this.errorListener = errorListener;
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        this.permissionIntent = PendingIntent.getBroadcast(context, 0,
                new Intent("honeywell.usbcomtest").setPackage(context.getPackageName()), PendingIntent.FLAG_MUTABLE);
        this.intentFilter = new IntentFilter("honeywell.usbcomtest");
        this.intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        this.intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        this.handler = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
            }
        };
    }

    /** Looks for a supported reader; the stand-in knows none, so usbDevice is left as it is. */
    public void listDevices() {
    }

    /** Sends the trigger mode command (0 off, 3 on) over a connected link; never connected here. */
    public void setTriggerMode(byte triggerMode) {
    }
}
