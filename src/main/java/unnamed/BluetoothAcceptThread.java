/*
 * Listens for incoming RFCOMM connections on the service's Bluetooth adapter and hands each
 * accepted socket to the owning BluetoothSppService. The constructor opens the listening socket
 * and sets the service state to 1. run then loops on accept until the state becomes 3, the
 * listening socket is missing, or accept fails. Each accepted socket is judged under the service's
 * lock: states 1 and 2 pass it to connected, and states 0 and 3 close it. cancel closes the
 * listening socket from another thread so that a blocked accept fails and run ends.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;

import org.apache.log4j.Logger;

public final class BluetoothAcceptThread extends Thread {
	public BluetoothAcceptThread(BluetoothSppService service) {
		Logger l = service.logger;
		this.service = service;
		BluetoothServerSocket tmp = null;
		String type = this.type;

		// Create a new listening server socket
		try {
			// Both listen failures only log and leave serverSocket null, which makes run end on
			// its first pass even though state is still set to 1.
			tmp = service.bluetoothAdapter.listenUsingRfcommWithServiceRecord("BluetoothSecure", BluetoothSppService.SPP_UUID);
		} catch (IOException e) {
			l.debug("BluetoothSPP Service: Socket Type:" + type + "listen() failed");
		} catch (SecurityException e) {
			l.debug("BluetoothSPP Service: Socket Type:" + type + "listen() failed");
		}
		serverSocket = tmp;
		service.state = 1;
	}

	@Override
	public final void run() {
		String tName;
		String type = this.type;
		BluetoothSppService service = this.service;
		Logger l = service.logger;

		l.debug("BluetoothSPP Service: Socket Type:" + type + "BEGIN acceptThread");

		tName = "AcceptThread" + this.type;
		this.setName(tName);
		BluetoothSocket socket = null;

		while (service.state != 3) {
			try {
				BluetoothServerSocket listener = this.serverSocket;
				if(listener == null) {
					// A null listener takes the same IOException path as a failed accept, so run
					// logs and exits instead of dereferencing null.
					throw new IOException();
				}
				socket = listener.accept();
			} catch (IOException ex) {
				l.debug("BluetoothSPP Service: Socket Type:" + type + "accept() failed");
				break;
			}

			if (socket != null) {
				BluetoothSppService lock = this.service;
				// The state is read and acted on inside the service's monitor, so it cannot change
				// between the check and the close or hand-off.
				synchronized (lock) {
					BluetoothSppService current = this.service;
					int state = current.state;
					if (state == 0 || state == 3) {
						try {
							socket.close();
						} catch (IOException ex) {
							this.service.logger.debug("BluetoothSPP Service: Could not close unwanted socket");
						}
					}

					if (state == 1 || state == 2) {
						BluetoothSocket connectedSocket = socket;
						BluetoothDevice device = socket.getRemoteDevice();

						String tt = this.type;
						current.connected(connectedSocket, device, tt);
					}
				}
			}
		}

		this.service.logger.debug("BluetoothSPP Service: END acceptThread");
	}

	public final void cancel() {
		this.service.logger.debug("BluetoothSPP Service: cancel");

		try {
			BluetoothServerSocket listener = this.serverSocket;
			if (listener == null) {
				throw new IOException();
			}
			listener.close();
		} catch (IOException e) {
			this.service.logger.debug("BluetoothSPP Service: close() of server failed");

			return;
		}
	}

	public final BluetoothSppService service;
	public final String type = "Secure";
	public final BluetoothServerSocket serverSocket;
}
