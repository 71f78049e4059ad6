package unnamed;

import android.content.Intent;
import android.util.Log;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility;

import java.util.Timer;
import java.util.Vector;

public class ScanCommandQueue {
	// holds the list of commands to send
	public final Vector<PropertyRequest> commands;
	
	public final ScanDeviceHandle handleTable;
	
    // stores the list of connected devices
	public final Vector<EventListener4> devices;
    // placeholder device put back in the list when the last device is removed
	public final EventListener4 placeholderDevice;
	public final TaggedDelegate callbackHandler;
	public TaggedDelegate scannerCallback; // used by the scanner utility for device arrival/removal
	public final StateHolder5[] activeSlots;
	public Timer timer;
	public static boolean ready;

	public ScanCommandQueue() {
		callbackHandler = new TaggedDelegate(this, (byte) 12);
		commands = new Vector();
		handleTable = new ScanDeviceHandle();
		scannerCallback = null;
		activeSlots = new StateHolder5[1];
		devices = new Vector();
		placeholderDevice = new EventListener4("", null);
		ScanCommandQueue.ready = false;
	}
	
	// add a command to the queue
	public final void addCommand(final PropertyRequest scanObject) {
		synchronized (commands) {
			// flush all previous commands in the list if necessary
			if (scanObject.scanObject.secondaryState.count == -2146435072) {
				Log.d("BelvoMexScanner", "About to Add a ScanAPI Abort command so remove all previous commands");
				commands.removeAllElements();
			}
			// add the new command at the end of the list
			commands.addElement(scanObject);
			Log.d("BelvoMexScanner", "Add a new command to send");
		}
	}

	// handles the completion event of a command that was sent
	public final void onCommandComplete(final StateHolder5 complete) {
		long result = complete.primaryState.result;
		PropertyRequest pr = (PropertyRequest) complete.secondaryState.payload;
		Log.d("BelvoMexScanner", "Complete event received for Context:" + pr + "\n");
		// be sure we have a valid context
		if (pr != null) {
			boolean doneOrAbort;
			// a failed command stays in the list until it has been called 5 times
			if (!LongUtils.isNonNegative(result) && pr.callCount < 5) {
				doneOrAbort = false;
				result = 0L;
			} else {
				doneOrAbort = true;
			}
			if (doneOrAbort) {
				// mark the command as complete and notify its listener
				pr.state = 3;
				if (pr.handle != null) {
					pr.handle.onUpdate(complete);
				}
			}
			if (doneOrAbort) {
				synchronized (commands) {
					Log.d("BelvoMexScanner", "Remove command from the list\n");
					commands.removeElement(pr);
				}
			} else {
				// mark the command as ready to be sent again
				pr.state = 1;
			}
		}
		// send the next pending command still in the queue
		if (LongUtils.isNonNegative(result)) {
			processNextCommand();
		}
	}

    // callback for device arrival
	public final void onDeviceArrival(final StateHolder5 arrival) {
		EventListener4 deviceInfo = null;
		final String devName = arrival.primaryState.deviceEvent.name;
		final String devGuid = arrival.primaryState.deviceEvent.guid;
		final ScanDeviceHandle device = new ScanDeviceHandle(handleTable);
		final long result = device.open(devGuid);
		if (LongUtils.isNonNegative(result)) {
			deviceInfo = new EventListener4(devName, device);
			synchronized (devices) {
				devices.addElement(deviceInfo);
				devices.removeElement(placeholderDevice);
			}
		}
		if (scannerCallback != null) {
			BelvoMexBarcodeScannerUtility utility = (BelvoMexBarcodeScannerUtility) scannerCallback.target;
			Intent notification;
			if (LongUtils.isNonNegative(result)) {
				if (!utility.configureOnArrival) {
					notification = new Intent(ScanApiIntents.notifyScannerArrivalAction);
					notification.putExtra(ScanApiIntents.deviceNameExtra, deviceInfo.name);
					ScanCommandQueue queue = BelvoMexBarcodeScannerUtility.scanApiHelper;
					final StateHolder5 request = new StateHolder5();
					request.secondaryState.count = 262408;
					request.secondaryState.mode = 0;
					queue.addCommand(new PropertyRequest(true, request, deviceInfo.handle, deviceInfo, utility.stateReceiver));
				} else {
					ScanCommandQueue queue = BelvoMexBarcodeScannerUtility.scanApiHelper;
					String hex = utility.configurationHex;
					final StateHolder5 request = new StateHolder5();
					request.secondaryState.count = 262416;
					request.secondaryState.mode = 4;
					// 4-byte header followed by the bytes decoded from the hex string
					char[] data = new char[14];
					data[0] = '\0';
					data[1] = '\u0001';
					data[2] = '\0';
					data[3] = '\u0002';
					int length = hex.length();
					int pos = 0;
					for (int index = 0; index < length / 2; index++) {
						int end = pos + 2;
						String pair = hex.substring(pos, end);
						char value = '\0';
						for (int digitIndex = 0; digitIndex < 2; digitIndex++) {
							value <<= 4;
							int digit;
							if (pair.charAt(digitIndex) >= '0' && pair.charAt(digitIndex) <= '9') {
								digit = pair.charAt(digitIndex) - 48 + value;
							} else {
								int nibble;
								if (pair.charAt(digitIndex) >= 'A' && pair.charAt(digitIndex) <= 'F') {
									nibble = pair.charAt(digitIndex) - 65;
								} else {
									if (pair.charAt(digitIndex) < 'a' || pair.charAt(digitIndex) > 'f') {
										continue;
									}
									nibble = pair.charAt(digitIndex) - 97;
								}
								digit = (char) (nibble + value) + 10;
							}
							value = (char) digit;
						}
						data[index + 4] = value;
						pos = end;
					}
					char[] suffix = {};
					for (int index = 0; index < suffix.length; index++) {
						data[index + 10] = suffix[index];
					}
					request.secondaryState.arrayValue.chars = CharArrays.copyOfRange(data, 0, 14);
					request.secondaryState.arrayValue.length = 14;
					queue.addCommand(new PropertyRequest(false, request, deviceInfo.handle, deviceInfo, utility.dispatcherA));
					ScanCommandQueue followUpQueue = BelvoMexBarcodeScannerUtility.scanApiHelper;
					final StateHolder5 followUp = new StateHolder5();
					followUp.secondaryState.count = 1179921;
					followUp.secondaryState.mode = 2;
					followUp.secondaryState.separator = '\0';
					followUpQueue.addCommand(new PropertyRequest(false, followUp, deviceInfo.handle, deviceInfo, utility.dispatcherB));
					notification = null;
				}
			} else {
				String message = "Error " + result + " during device arrival notification";
				notification = new Intent(ScanApiIntents.notifyErrorMessageAction);
				notification.putExtra(ScanApiIntents.errorMessageExtra, message);
			}
			if (notification != null) {
				LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity()).sendBroadcast(notification);
			}
			utility.pendingIntent = notification;
		}
	}

    // callback for device removal events
	public final void onDeviceRemoved(final StateHolder5 removal) {
		EventListener4 deviceInfo = null;
		ScanDeviceHandle device = removal.primaryState.deviceEvent.deviceHandle;
		if (device == null) {
			device = new ScanDeviceHandle(null);
            removal.primaryState.deviceEvent.deviceHandle = device;
		}
		// find the device (we remove it from the list of available devices)
		synchronized (devices) {
			for (final EventListener4 cur : devices) {
				if (cur.handle == device) {
					deviceInfo = cur;
					break;
				}
			}
			if (deviceInfo != null) {
				// remove the commands that have this device as a context
				removeCommandsFor(deviceInfo);
				devices.removeElement(deviceInfo);
				// add the placeholder device if there are no device
				if (devices.isEmpty() && placeholderDevice.name.length() > 0) {
					devices.addElement(placeholderDevice);
				}
				if (scannerCallback != null) {
					scannerCallback.broadcastScanResult(deviceInfo);
				}
			}
		}
		device.close();
	}

    // query the serial ports
	public final void querySerialPorts(final Listener4 cb) {
		// send a command to query the current serial port connection
		final StateHolder5 sop = new StateHolder5();
		sop.secondaryState.count = -2141913085;
		sop.secondaryState.mode = 5;
        sop.secondaryState.secondState.label = "SerialPorts";
        sop.secondaryState.secondState.count = "SerialPorts".length();
		this.addCommand(new PropertyRequest(true, sop, this.handleTable, null, cb));
	}

    // set the serial port
	public final void setSerialPorts(final String portName, final Listener4 cb) {
		// send a command to set the serial port
		final StateHolder5 sop = new StateHolder5();
		sop.secondaryState.count = -2141913085;
		sop.secondaryState.mode = 5;
		sop.secondaryState.secondState.count = ("SerialPorts=" + portName).length();
		sop.secondaryState.secondState.label = "SerialPorts=" + portName;
		this.addCommand(new PropertyRequest(false, sop, this.handleTable, null, cb));
	}

	// remove the commands of a device, or all commands when no device is given
	public final void removeCommandsFor(final EventListener4 deviceInfo) {
		final ScanDeviceHandle deviceHandle = (deviceInfo != null) ? deviceInfo.handle : null;
		synchronized (this.commands) {
			if (deviceHandle != null) {
				// walk backwards so that removing a command does not skip the next one
				for (int index = this.commands.size() - 1; index >= 0; index--) {
					if (this.commands.elementAt(index).device == deviceHandle) {
						this.commands.removeElementAt(index);
					}
				}
			} else {
				this.commands.removeAllElements();
			}
		}
	}

	// execute the next pending command if any and return its result
	public final long processNextCommand() {
		long nsuccess = 0L;
		synchronized (this.commands) {
			if (!this.commands.isEmpty()) {
				Log.d("BelvoMexScanner", "There are some commands to send\n");
				final PropertyRequest lcontext = this.commands.firstElement();
				Log.d("BelvoMexScanner", "And this one has status=" + (int) lcontext.state + " for command: " + lcontext.scanObject.secondaryState.count);
				if (lcontext.state == 1) {
					nsuccess = lcontext.execute();
					if (!LongUtils.isNonNegative(nsuccess)) {
						this.commands.removeElement(lcontext);
						if (nsuccess == -15) {
							Log.w("BelvoMexScanner", "Remove an unsupported command\n");
						} else if (nsuccess == -11) {
							Log.w("BelvoMexScanner", "Remove a command with an invalid handle\n");
						}
					}
				}
			}
		}
		return nsuccess;
	}
}
