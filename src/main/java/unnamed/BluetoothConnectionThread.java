/*
 * Runs one of two Bluetooth serial-port jobs on its own thread, and kind picks which. Kind 0
 * creates an RFCOMM socket to a device and connects it. On success it clears the service's
 * connectThread under the service lock and hands the socket, device and name to connected(). On
 * failure it calls connectionFailed(). Kind 1 reads from an already connected socket while the
 * service state is 3, posting each read to the service handler. Each constructor sets the service
 * state, 2 or 3, as soon as the object is built, before the thread starts.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.log4j.Category;

public final class BluetoothConnectionThread extends Thread {
    /**
     * 0 for the connect job and 1 for the read job; run and closeSocket branch on it.
     */
    public final byte kind;
    /**
     * The target BluetoothDevice for kind 0. For kind 1 it is the socket's InputStream, or null if
     * getting the streams threw.
     */
    public final Object inputOrDevice;
    /**
     * The name "Secure" for kind 0, used in the thread name and passed to connected(). For kind 1
     * it is the socket's OutputStream.
     */
    public final Object outputOrName;
    /**
     * Null for kind 0 when socket creation threw; run and closeSocket both check for that.
     */
    public final BluetoothSocket socket;
    public final BluetoothSppService service;

    public BluetoothConnectionThread(BluetoothSppService bluetoothSppService, BluetoothDevice bluetoothDevice) {
        this.kind = 0;
        Category category = bluetoothSppService.logger;
        this.service = bluetoothSppService;
        this.inputOrDevice = bluetoothDevice;
        Object obj = "Secure";
        this.outputOrName = obj;
        BluetoothSocket bluetoothSocket;
        try {
            // An IOException or SecurityException here leaves the socket null, and run then
            // reports the connection as failed.
            bluetoothSocket = bluetoothDevice.createRfcommSocketToServiceRecord(BluetoothSppService.SPP_UUID);
        } catch (IOException | SecurityException unused) {
            category.debug("BluetoothSPP Service: create() failed");
            bluetoothSocket = null;
        }
        this.socket = bluetoothSocket;
        // The service's state becomes 2 when this object is constructed, not when the thread
        // starts.
        bluetoothSppService.state = 2;
    }

    public BluetoothConnectionThread(BluetoothSppService bluetoothSppService, BluetoothSocket bluetoothSocket) {
        this.kind = 1;
        this.service = bluetoothSppService;
        bluetoothSppService.logger.debug("BluetoothSPP Service: create ConnectedThread");
        InputStream inputStream = null;
        OutputStream outputStream = null;
        this.socket = bluetoothSocket;
        try {
            // If getInputStream succeeds and getOutputStream throws, only the input stream is
            // kept.
            inputStream = bluetoothSocket.getInputStream();
            outputStream = bluetoothSocket.getOutputStream();
        } catch (IOException unused) {
            bluetoothSppService.logger.debug("BluetoothSPP Service: temp sockets not created");
        }
        this.inputOrDevice = inputStream;
        this.outputOrName = outputStream;
        // State 3 is the condition the read loop in run checks, so it must be set before the
        // thread starts.
        bluetoothSppService.state = 3;
    }

    public final void closeSocket() {
        byte i = this.kind;
        BluetoothSppService bluetoothSppService = this.service;
        BluetoothSocket bluetoothSocket = this.socket;
        // A connect thread whose create() failed holds no socket, so there is nothing to close.
        if (bluetoothSocket == null) {
            return;
        }
        // Both kinds close the socket the same way and log the same message.
        switch (i) {
            case 0:
                try {
                    bluetoothSocket.close();
                    return;
                } catch (IOException unused) {
                    bluetoothSppService.logger.debug("BluetoothSPP Service: close() of connect socket failed");
                    return;
                }
            default:
                try {
                    bluetoothSocket.close();
                    return;
                } catch (IOException unused2) {
                    bluetoothSppService.logger.debug("BluetoothSPP Service: close() of connect socket failed");
                    return;
                }
        }
    }

    @Override
    public final void run() {
        byte i = this.kind;
        Object obj = this.outputOrName;
        BluetoothSppService bluetoothSppService = this.service;
        switch (i) {
            case 0:
                bluetoothSppService.logger.debug("BluetoothSPP Service: BEGIN connectThread");
                // For kind 0 the thread is named "ConnectThreadSecure".
                setName("ConnectThread" + (String) obj);
                try {
                    // A SecurityException from cancelDiscovery is ignored, so the connect attempt
                    // still goes ahead.
                    bluetoothSppService.bluetoothAdapter.cancelDiscovery();
                } catch (SecurityException unused) {
                }
                // With no socket (create() failed), the connection has failed.
                if (this.socket == null) {
                    bluetoothSppService.connectionFailed();
                    return;
                }
                try {
                    // connect blocks this thread until the link is made or an exception is thrown.
                    this.socket.connect();
                } catch (IOException | SecurityException unused2) {
                    try {
                        // The socket is closed before failure is reported, so a failed attempt
                        // does not leave it open.
                        this.socket.close();
                    } catch (IOException unused3) {
                        bluetoothSppService.logger.debug("BluetoothSPP Service: unable to close() socket during connection failure");
                    }
                    bluetoothSppService.connectionFailed();
                    return;
                }
                synchronized (bluetoothSppService) {
                    // connectThread is cleared under the service's monitor, and this happens
                    // before connected() is called with the live socket.
                    bluetoothSppService.connectThread = null;
                }
                bluetoothSppService.connected(this.socket, (BluetoothDevice) this.inputOrDevice, (String) obj);
                return;
            default:
                Category category = bluetoothSppService.logger;
                Category category2 = bluetoothSppService.logger;
                Handler handler = bluetoothSppService.handler;
                category.debug("BluetoothSPP Service: BEGIN connectedThread");
                // Each message carries its own copy of the 1024-byte array, so the next read can't
                // overwrite it before the receiver reads it. arg1 carries read's count, which is -1 at
                // end of stream.
                byte[] bArr = new byte[1024];
                // State is checked only between reads, so a state change takes effect after the
                // current blocking read returns.
                while (bluetoothSppService.state == 3) {
                    try {
                        int read = ((InputStream) this.inputOrDevice).read(bArr);
                        handler.obtainMessage(2, read, -1, bArr.clone()).sendToTarget();
                    } catch (IOException unused4) {
                        category2.debug("BluetoothSPP Service: BEGIN disconnected");
                        category2.debug("BluetoothSPP Service: connectionLost");
                        // When the state is 4, no message is sent and no restart happens; the
                        // thread simply ends.
                        if (bluetoothSppService.state != 4) {
                            Message obtainMessage = handler.obtainMessage(5);
                            Bundle bundle = new Bundle();
                            bundle.putString("toast", "Device connection was lost");
                            obtainMessage.setData(bundle);
                            handler.sendMessage(obtainMessage);
                            // State is reset to 0 before start2() is called.
                            bluetoothSppService.state = 0;
                            bluetoothSppService.start2();
                            return;
                        }
                        return;
                    }
                }
                // Reached when the state left 3 between reads; the thread ends without sending any
                // message.
                return;
        }
    }
}
