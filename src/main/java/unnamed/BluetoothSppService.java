/*
 * Runs one Bluetooth serial link at a time and reports on it to the UI through the handler.
 * connect starts an outgoing connection thread. connected replaces every worker thread with one
 * that runs the open socket, then sends the device name. connectionFailed reports the failure and
 * calls start2, which drops both connection threads and makes sure an accept thread is running.
 * connect, connected and start2 are synchronized on the instance, so their thread swaps never
 * interleave.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.UUID;

import org.apache.log4j.Logger;

public final class BluetoothSppService {

    public final static UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public final transient Logger logger = Logger.getLogger(BluetoothSppService.class);
    public final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    public final Handler handler;
    /**
     * Only 0 is ever assigned in this class; connect checks for 2 and connectionFailed checks for
     * 4.
     */
    public byte state = 0;
    public BluetoothConnectionThread connectThread;
    public BluetoothConnectionThread connectedThread;
    public BluetoothAcceptThread acceptThread;

    public BluetoothSppService(Handler handler) {
        this.handler = handler;
    }

    public synchronized void connect(BluetoothDevice device) {
        this.logger.debug("BluetoothSPP Service: connect to: " + device);

        // A pending attempt is closed first only in state 2; in any other state its reference is
        // just overwritten below.
        if (this.state == 2 && this.connectThread != null) {
            this.connectThread.closeSocket();
            this.connectThread = null;
        }

        // Any established link is closed before dialing, so at most one connected thread exists
        // after this call.
        if (this.connectedThread != null) {
            this.connectedThread.closeSocket();
            this.connectedThread = null;
        }

        this.connectThread = new BluetoothConnectionThread(this, device);
        this.connectThread.start();
    }

    public synchronized void connected(BluetoothSocket socket, BluetoothDevice device, final String socketType) {
        this.logger.debug("BluetoothSPP Service: connected, Socket Type:" + socketType);
        if (this.connectThread != null) {
            this.connectThread.closeSocket();
            this.connectThread = null;
        }

        if (this.connectedThread != null) {
            this.connectedThread.closeSocket();
            this.connectedThread = null;
        }

        if (this.acceptThread != null) {
            this.acceptThread.cancel();
            this.acceptThread = null;
        }

        // The socket constructor of the same thread class runs the open link; connect uses the
        // device constructor to dial.
        this.connectedThread = new BluetoothConnectionThread(this, socket);
        this.connectedThread.start();
        // Message 4 carries the peer's name under "device_name".
        Message msg = this.handler.obtainMessage(4);
        Bundle bundle = new Bundle();
        String deviceName = "";
        // getName throws SecurityException when the Bluetooth permission is not granted; the name
        // then keeps its initial value.
        try {
            deviceName = device.getName();
        } catch (SecurityException e) {
        }
        bundle.putString("device_name", deviceName);

        msg.setData(bundle);
        this.handler.sendMessage(msg);
    }

    public void connectionFailed() {
        this.logger.debug("BluetoothSPP Service: connectionFailed");
        // In state 4 no toast is sent and listening is not restarted.
        if (this.state != 4) {
            Message msg = this.handler.obtainMessage(5);
            Bundle bundle = new Bundle();
            bundle.putString("toast", "Unable to connect device");
            msg.setData(bundle);
            this.handler.sendMessage(msg);
            this.state = 0;
            this.start2();
        }
    }

    public synchronized void start2() {
        this.logger.debug("Bluetooth SPPService start");
        if (this.connectThread != null) {
            this.connectThread.closeSocket();
            this.connectThread = null;
        }

        if (this.connectedThread != null) {
            this.connectedThread.closeSocket();
            this.connectedThread = null;
        }

        // An existing accept thread is kept, so repeated calls never start a second listener.
        if (this.acceptThread == null) {
            this.acceptThread = new BluetoothAcceptThread(this);
            this.acceptThread.start();
        }
    }
}
