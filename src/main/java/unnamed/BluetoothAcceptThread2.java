/*
 * Runs the Bluetooth server accept loop for a BluetoothService. Each pass blocks on the server
 * socket held in serverSocketWrapper, and an accepted socket is handed to the service's
 * connectSocket. The loop ends in three cases: a connection succeeds; the holder is marked stopped
 * and no socket came back; or accepting fails while the holder is not stopped and its status is
 * not a success, in which case the service is reset first. serverSocketWrapper must be assigned
 * before the thread starts.
 */
package unnamed;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

public final class BluetoothAcceptThread2 extends Thread {
    public ServerSocketHolder serverSocketWrapper;
    public final BluetoothService owner;
    /**
     * Cleared by each exit path; the loop tests it before every accept.
     */
    public boolean running = true;

    public BluetoothAcceptThread2(BluetoothService bluetoothService) {
        super();
        this.owner = bluetoothService;
    }

    @Override
    public final void run() {
        BluetoothService bluetoothService = this.owner;
        setName("AcceptThread");
        BluetoothSocket bluetoothSocket = null;
        while (running) {
            bluetoothSocket = null;
            try {
                BluetoothService.LOG.log(1, "About to call server Socket accept method: " + this.serverSocketWrapper);
                ServerSocketHolder serverSocketHolder = this.serverSocketWrapper;
                serverSocketHolder.getClass();
                try {
                    BluetoothServerSocket bluetoothServerSocket = serverSocketHolder.serverSocket;
                    if (bluetoothServerSocket != null) {
                        // accept() blocks until a client connects or the socket is closed; a null
                        // server socket yields no connection on this pass.
                        bluetoothSocket = bluetoothServerSocket.accept();
                    } else {
                        bluetoothSocket = null;
                    }
                } catch (IOException e) {
                    // a failed accept releases the server socket unless it was stopped on purpose
                    if (!serverSocketHolder.stopped) {
                        BluetoothServerSocket bluetoothServerSocket = serverSocketHolder.serverSocket;
                        if (bluetoothServerSocket != null) {
                            bluetoothServerSocket.close();
                            serverSocketHolder.serverSocket = null;
                        }
                    }
                    // Rethrown so that the outer handler decides whether the whole thread must
                    // stop.
                    throw e;
                }
            } catch (IOException e) {
                if (running) {
                    ServerSocketHolder serverSocketHolder = this.serverSocketWrapper;
                    // A failure while the holder is stopped, or while its status reports success,
                    // is ignored and the loop tries again.
                    if (!serverSocketHolder.stopped && !SocketStatus.isSuccess(serverSocketHolder.getStatus())) {
                        UUID uuid = BluetoothService.SERVICE_UUID;
                        bluetoothService.reset();
                        running = false;
                        BluetoothService.LOG.log(1, "Done with the Accept thread because it failed to start the server");
                        this.serverSocketWrapper.close();
                    }
                }
            }
            BluetoothService.LOG.log(1, "done with server Socket accept and socket=" + bluetoothSocket);
            if (bluetoothSocket != null) {
                bluetoothSocket.getRemoteDevice();
                // If the connection fails, the thread keeps accepting; continue skips the stopped
                // check below.
                if (SocketStatus.isSuccess(bluetoothService.connectSocket(bluetoothSocket))) {
                    running = false;
                    BluetoothService.LOG.log(1, "Done with the Accept thread");
                    this.serverSocketWrapper.close();
                }
                continue;
            }
            if (this.serverSocketWrapper.stopped) {
                running = false;
            }
        }
        BluetoothService.LOG.log(1, "Accept thread terminated");
    }
}
