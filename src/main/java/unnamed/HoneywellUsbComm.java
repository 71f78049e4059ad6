/*
 * Talks to a USB device over a pair of bulk endpoints. listDevices picks the device by vendor and
 * product id, findEndpoints locates the class 10 interface and its bulk endpoints, and transceive
 * frames a command, sends it and reads the reply. setTriggerMode is built on transceive. All of
 * these share the device, endpoint, connection and connectionState fields, so a command needs a
 * chosen device, found endpoints, a non-null connection and connectionState Connected.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.SystemClock;
import android.util.Log;

import honeywell.hedc_usb_com.HEDCUsbCom;

import java.util.HashMap;
import java.util.Iterator;

public final class HoneywellUsbComm {
    /**
     * Reply buffer used by setTriggerMode. transceive refuses replies over 512 bytes, so any reply
     * it copies fits here.
     */
    public final byte[] smallBuffer;
    /**
     * Receives each raw IN transfer; 57600 bytes is the most one read can return before the
     * 512-byte check.
     */
    public final byte[] readBuffer;
    public final byte[] writeBuffer;
    public final byte[] imageBuffer;
    public final byte[] imageBuffer2;
    /**
     * One-slot out parameter: transceive writes the reply length into index 0, or 0 on every other
     * path.
     */
    public final int[] statusHolder;
    public com.brivetor.device.paypoint2_0.ConnectNotifier callbackInstance;
    public com.brivetor.device.paypoint2_0.ConnectNotifier secondaryCallback;
    public HEDCUsbCom.ConnectionState connectionState;
    public UsbManager usbManager;
    public UsbInterface usbInterface;
    public final PendingIntent permissionIntent;
    public UsbDevice usbDevice;
    public UsbEndpoint bulkInEndpoint;
    public UsbEndpoint bulkOutEndpoint;
    public UsbDeviceConnection connection;
    /**
     * Set once transceive passes its connection check and cleared on each return after that point.
     */
    public boolean busy;
    /**
     * While true, transceive sleeps in 1 ms steps before sending, with busy already set.
     */
    public boolean paused;
    public final IntentFilter intentFilter;
    public final DeviceHandler handler;

    public HoneywellUsbComm(Context context, com.brivetor.device.paypoint2_0.ConnectNotifier interfaceA,
            com.brivetor.device.paypoint2_0.ConnectNotifier interfaceB, com.brivetor.device.paypoint2_0.ConnectNotifier interfaceC) {
        this.smallBuffer = new byte[512];
        this.readBuffer = new byte[57600];
        this.writeBuffer = new byte[57600];
        this.imageBuffer = new byte[2700800];
        this.imageBuffer2 = new byte[2700800];
        this.statusHolder = new int[1];
        this.callbackInstance = null;
        this.secondaryCallback = null;
        this.connectionState = null;
        this.usbManager = null;
        this.usbInterface = null;
        this.usbDevice = null;
        this.busy = false;
        this.paused = false;
        this.handler = new DeviceHandler(this, (byte) 1);

        new AlertDialog.Builder(context).setPositiveButton("OK", null);
        this.callbackInstance = interfaceA;
        this.secondaryCallback = interfaceB;
        // "usb" is the value of Context.USB_SERVICE, so this is the system UsbManager.
        this.usbManager = (UsbManager) context.getSystemService("usb");
        // The broadcast is limited to this app by setPackage. FLAG_MUTABLE lets the system add its
        // extras when it sends the permission result.
        this.permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("honeywell.usbcomtest").setPackage(context.getPackageName()), PendingIntent.FLAG_MUTABLE);
        // Matches the same action as the permission intent, plus device attach and detach
        // broadcasts.
        this.intentFilter = new IntentFilter("honeywell.usbcomtest");
        this.intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        this.intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
    }

    /**
     * Returns 0 on success, 10 when not Connected, 12 when either bulk transfer fails, and 2 when
     * the reply exceeds 512 bytes. commandBytes needs at least 3 bytes for the prefix check, and
     * responseArray must hold up to 512 bytes.
     */
    public final short transceive(byte[] commandBytes, byte[] responseArray, int[] statusHolder) {
        boolean imageCommand;
        int bytesTransferred;
        statusHolder[0] = 0;
        if (this.connectionState != HEDCUsbCom.ConnectionState.Connected) {
            statusHolder[0] = 0;
            return 10;
        } else {
            // Commands starting with "img" get no reply
            if ((commandBytes[0] == 105) && (commandBytes[1] == 109) && (commandBytes[2] == 103)) {
                imageCommand = true;
            } else {
                imageCommand = false;
            }
            this.busy = true;
            while (this.paused) {
                SystemClock.sleep(1);
            }
            // Command is framed by a three byte header and a trailing '.'
            byte[] header = new byte[3];
            header[0] = 22;
            header[1] = 77;
            header[2] = 13;
            // Holds 3 header bytes, the command, and the terminator at index commandBytes.length +
            // 3. The 7-byte trigger command fills it exactly, ending at index 10; shorter commands
            // leave trailing zero bytes, which are still sent because the full length is
            // transferred.
            byte[] messageBuffer = new byte[11];
            Log.d("Honeywell", messageBuffer.toString());
            System.arraycopy(header, 0, messageBuffer, 0, header.length);
            System.arraycopy(commandBytes, 0, messageBuffer, header.length, commandBytes.length);
            messageBuffer[commandBytes.length + 3] = 46;
            // Times out after 1000 ms; a negative count means the transfer failed.
            bytesTransferred = this.connection.bulkTransfer(this.bulkOutEndpoint, messageBuffer, messageBuffer.length, 1000);
            if (bytesTransferred < 0) {
                this.busy = false;
                return 12;
            } else if (imageCommand) {
                statusHolder[0] = 0;
                this.busy = false;
                return 0;
            } else {
                // Reads up to the whole readBuffer. For example, a 20-byte reply sets
                // statusHolder[0] to 20 and copies those 20 bytes.
                bytesTransferred = this.connection.bulkTransfer(this.bulkInEndpoint, this.readBuffer, this.readBuffer.length, 1000);
                if (bytesTransferred < 0) {
                    statusHolder[0] = 0;
                    this.busy = false;
                    return 12;
                } else if (bytesTransferred > 512) {
                    statusHolder[0] = 0;
                    this.busy = false;
                    return 2;
                } else {
                    statusHolder[0] = bytesTransferred;
                    System.arraycopy(this.readBuffer, 0, responseArray, 0, bytesTransferred);
                    this.busy = false;
                    return 0;
                }
            }
        }
    }

    /**
     * Only modes 0 and 3 send anything, with last byte 48 or 51. Any other mode, or a state other
     * than Connected, sends nothing. The reply goes to smallBuffer and statusHolder, and the
     * result code is discarded.
     */
    public final void setTriggerMode(byte triggerMode) {
        // "TRGMOD" followed by the mode digit
        byte[] commandBytes = new byte[7];
        commandBytes[0] = 84;
        commandBytes[1] = 82;
        commandBytes[2] = 71;
        commandBytes[3] = 77;
        commandBytes[4] = 79;
        commandBytes[5] = 68;
        commandBytes[6] = 48;

        if (this.connectionState == HEDCUsbCom.ConnectionState.Connected) {
            int[] statusHolder = this.statusHolder;
            byte[] responseArray = this.smallBuffer;
            switch (triggerMode) {
                case 0:
                    commandBytes[6] = 48;
                    transceive(commandBytes, responseArray, statusHolder);
                    break;
                case 3:
                    commandBytes[6] = 51;
                    transceive(commandBytes, responseArray, statusHolder);
                    break;
            }
        }
    }

    /**
     * Sets usbDevice to an attached device with vendor id 3118 and one of four product ids. If
     * several match, the last one iterated wins; if none match, the field keeps its earlier value.
     * An empty device list returns at once.
     */
    public final void listDevices() {
        String deviceInfo = "";
        HashMap<String, UsbDevice> deviceList = this.usbManager.getDeviceList();
        if (deviceList.size() == 0) {
            return;
        }
        Iterator deviceIterator = deviceList.values().iterator();
        while (deviceIterator.hasNext()) {
            UsbDevice device = (UsbDevice) deviceIterator.next();
            // Remembers the scanner with a supported vendor and product ID
            if ((device.getVendorId() == 3118) && ((device.getProductId() == 2410) || (device.getProductId() == 3796) || (device.getProductId() == 3658) || (device.getProductId() == 2314))) {
                this.usbDevice = device;
            } else if (device.getVendorId() == 3118) {
            }
            deviceInfo = deviceInfo + "Model: " + device.getDeviceName() + "\r\n";
            deviceInfo = deviceInfo + "ID: " + device.getDeviceId() + "\r\n";
            deviceInfo = deviceInfo + "Class: " + device.getDeviceClass() + "\r\n";
            deviceInfo = deviceInfo + "Protocol: " + device.getDeviceProtocol() + "\r\n";
            deviceInfo = deviceInfo + "Vendor ID " + device.getVendorId() + "\r\n";
            deviceInfo = deviceInfo + "Product ID: " + device.getProductId() + "\r\n";
            deviceInfo = deviceInfo + "Interface count: " + device.getInterfaceCount() + "\r\n";
            deviceInfo = deviceInfo + "---------------------------------------\r\n";
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                deviceInfo = deviceInfo + "  *****     *****\r\n";
                deviceInfo = deviceInfo + "  Interface index: " + Integer.toString(i) + "\r\n";
                deviceInfo = deviceInfo + "  Interface ID: " + usbInterface.getId() + "\r\n";
                deviceInfo = deviceInfo + "  Inteface class: " + usbInterface.getInterfaceClass() + "\r\n";
                deviceInfo = deviceInfo + "  Interface protocol: " + usbInterface.getInterfaceProtocol() + "\r\n";
                deviceInfo = deviceInfo + "  Endpoint count: " + usbInterface.getEndpointCount() + "\r\n";
                for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                    UsbEndpoint usbEndpoint = usbInterface.getEndpoint(j);
                    deviceInfo = deviceInfo + "    ++++   ++++   ++++\r\n";
                    deviceInfo = deviceInfo + "    Endpoint index: " + Integer.toString(j) + "\r\n";
                    deviceInfo = deviceInfo + "    Attributes: " + usbEndpoint.getAttributes() + "\r\n";
                    deviceInfo = deviceInfo + "    Direction: " + usbEndpoint.getDirection() + "\r\n";
                    deviceInfo = deviceInfo + "    Number: " + usbEndpoint.getEndpointNumber() + "\r\n";
                    deviceInfo = deviceInfo + "    Interval: " + usbEndpoint.getInterval() + "\r\n";
                    deviceInfo = deviceInfo + "    Packet size: " + usbEndpoint.getMaxPacketSize() + "\r\n";
                    deviceInfo = deviceInfo + "    Type: " + usbEndpoint.getType() + "\r\n";
                }
            }
        }
    }

    /**
     * Needs usbDevice to be set, or the loop throws NullPointerException. Clearing the fields
     * first leaves them null when no class 10 interface or bulk endpoint is found. With several
     * class 10 interfaces, usbInterface ends on the last one, and each endpoint field keeps the
     * last match for its direction.
     */
    public final void findEndpoints() {
        this.bulkInEndpoint = null;
        this.usbInterface = null;
        this.bulkOutEndpoint = null;
        // Bulk OUT (direction 0) and bulk IN (direction 128) endpoints of the interface with class 10
        for (int interfaceIndex = 0; interfaceIndex < this.usbDevice.getInterfaceCount(); interfaceIndex++) {
            if (this.usbDevice.getInterface(interfaceIndex).getInterfaceClass() == 10) {
                this.usbInterface = this.usbDevice.getInterface(interfaceIndex);
                for (int endpointIndex = 0; endpointIndex < this.usbInterface.getEndpointCount(); endpointIndex++) {
                    if ((this.usbInterface.getEndpoint(endpointIndex).getDirection() == 0) && (this.usbInterface.getEndpoint(endpointIndex).getType() == 2)) {
                        this.bulkOutEndpoint = this.usbInterface.getEndpoint(endpointIndex);
                    }
                    if ((this.usbInterface.getEndpoint(endpointIndex).getDirection() == 128) && (this.usbInterface.getEndpoint(endpointIndex).getType() == 2)) {
                        this.bulkInEndpoint = this.usbInterface.getEndpoint(endpointIndex);
                    }
                }
            }
        }
    }
}
