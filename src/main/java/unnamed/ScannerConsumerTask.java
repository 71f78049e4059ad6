/*
 * Runs once per timer tick to take at most one message from the scanner API's message queue, log
 * it, and dispatch it by message id to the owning ScanCommandQueue. Each step stores a long
 * status, negative on failure, and LongUtils.isNonNegative gates the next step. After a handled
 * message the task releases the scan object and moves the queue to its next command. A terminate
 * message, or any failure before processing, instead closes the device handle, cancels the timer
 * so no further runs follow, and notifies the scanner callback.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.util.Log;

import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility;

import java.util.Enumeration;
import java.util.TimerTask;
import java.util.Vector;

public final class ScannerConsumerTask extends TimerTask {
    /**
     * Its target is always cast to ScanCommandQueue. That object's handleTable, activeSlots,
     * devices, timer and scannerCallback are the state this task reads and changes.
     */
    public final TaggedDelegate owner;

    public ScannerConsumerTask(TaggedDelegate taggedDelegate) {
        this.owner = taggedDelegate;
    }

    @Override
    public void run() {
        ScanCommandQueue scanCommandQueue = (ScanCommandQueue) this.owner.target;
        ScanDeviceHandle scanDeviceHandle = scanCommandQueue.handleTable;
        StateHolder5[] scanObj = scanCommandQueue.activeSlots;
        // Depends only on the constant 0L, so it has the same value on every run. It chooses
        // between waiting on and locking the message queue, and the branches that just set result
        // to 0.
        boolean synchronizedAccess = LongUtils.isNonNegative(0L);
        // A one-element array that removeHead fills as an out-parameter with the dequeued message.
        StateHolder5[] removed = new StateHolder5[1];
        long result;
        // Each precondition failure stores its own negative code: -19 when the handle has no
        // scanApi, -43 when it is closed, and -18 when activeSlots is missing. Any of these sends
        // the run to the final else, which shuts everything down and reports the code.
        if (scanDeviceHandle.scanApi == null) {
            result = -19L;
        } else if (scanDeviceHandle.closed) {
            result = -43L;
        } else {
            result = 0L;
        }
        if (LongUtils.isNonNegative(result) && scanObj == null) {
            result = -18L;
        }
        int closeRequested = 0;
        if (LongUtils.isNonNegative(result)) {
            /*
             * block the calling thread until a new message is received
             * in the message queue or until timeout
             */
            ScanApi scanApi = scanDeviceHandle.scanApi;
            if (synchronizedAccess) {
                MessageQueue messageQueue = scanApi.messageQueue;
                if (!messageQueue.ready) {
                    result = -19L;
                } else {
                    result = 0L;
                }
                if (LongUtils.isNonNegative(result)) {
                    // After the wait, a result of 1 is treated as "no message". Nothing is removed
                    // or dispatched, and the run goes straight to processNextCommand.
                    result = messageQueue.notEmptyEvent.waitFor(1L);
                }
                SktLogger.logErrorIfFailed(result, "m_MessageQueue.WaitForNotEmpty(ulTimeoutMilliseconds)");
            } else {
                result = 0L;
            }
            SktLogger.logErrorIfFailed(result, "_ScanAPI.WaitForQueueNotEmpty(ulTimeout)");
            if (LongUtils.isNonNegative(result) && result != 1L) {
                SktLogger.logMessage(1, "Receive a Message from the Message Queue");
                ScanApi api = scanDeviceHandle.scanApi;
                String[] propertyNames = api.generalPropertyNames;
                QueueLock lock = api.messageQueueLock;
                if (synchronizedAccess) {
                    // The lock is held around removeHead and the logging. The unlock below runs
                    // whenever the lock succeeded, even if removeHead failed.
                    result = lock.lock();
                    SktLogger.logErrorIfFailed(result, "m_MessageQueueLock.Lock()");
                } else {
                    result = 0L;
                }
                if (LongUtils.isNonNegative(result)) {
                    if (LongUtils.isNonNegative(result)) {
                        result = api.messageQueue.removeHead(removed);
                        SktLogger.logErrorIfFailed(result, "m_MessageQueue.RemoveHead(ppScanObj)");
                    }
                    if (LongUtils.isNonNegative(result)) {
                        // The message id in primaryState.count indexes messageNames for the log
                        // line.
                        SktLogger.logMessage(17,
                                "Remove " + api.messageNames[removed[0].primaryState.count] + " from Queue");
                        StateHolder5 head = removed[0];
                        int messageId = head.primaryState.count;
                        // Ids 4 and 5 carry a property id in secondaryState. Bits 8 to 11 pick the
                        // group. In group 0 the sign bit splits general from device properties,
                        // and the low byte indexes the name table. For example, 0x80000003 gives
                        // group 0 with a set sign bit, so general property 3. 0x00000105 gives
                        // group 1, local function 5.
                        if (messageId == 5 || messageId == 4) {
                            int propertyId = head.secondaryState.count;
                            if ((propertyId >> 8 & 0xf) == 0) {
                                if (propertyId >> 31 != 0) {
                                    int index = propertyId & 0xff;
                                    // General names are bounded by the array length, while the
                                    // device and local-function tables are checked against the
                                    // fixed counts 12 and 27. An out-of-range index logs the raw
                                    // hex id instead.
                                    if (index < propertyNames.length) {
                                        SktLogger.logMessage(17, "General Property: " + propertyNames[index]);
                                    } else {
                                        SktLogger.logMessage(17,
                                                "General Property: 0x" + Integer.toHexString(removed[0].secondaryState.count)
                                                + " is not in table");
                                    }
                                } else {
                                    int index = propertyId & 0xff;
                                    String[] devicePropertyNames = ScanApi.devicePropertyNames;
                                    if (index < 12) {
                                        SktLogger.logMessage(17,
                                                "General Device Property: " + devicePropertyNames[index]);
                                    } else {
                                        SktLogger.logMessage(17,
                                                "General Device Property: 0x"
                                                + Integer.toHexString(removed[0].secondaryState.count) + " is not in table");
                                    }
                                }
                            } else if ((propertyId >> 8 & 0xf) == 1) {
                                int index = propertyId & 0xff;
                                String[] localFunctionNames = ScanApi.localFunctionPropertyNames;
                                if (index < 27) {
                                    SktLogger.logMessage(17, "Local Functions Property: " + localFunctionNames[index]);
                                } else {
                                    SktLogger.logMessage(17,
                                            "Local Functions Property: 0x"
                                            + Integer.toHexString(removed[0].secondaryState.count) + " is not in table");
                                }
                            } else {
                                SktLogger.logMessage(17,
                                        "Unknown Property: 0x" + Integer.toHexString(removed[0].secondaryState.count));
                            }
                        }
                    }
                    lock.unlock();
                }
                SktLogger.logErrorIfFailed(result, "_ScanAPI.RemoveFromQueue(scanObj)");
                if (LongUtils.isNonNegative(result)) {
                    // Publishing the message in activeSlots[0] is how the processing step below
                    // finds it.
                    scanObj[0] = removed[0];
                }
            }
        }
        if (LongUtils.isNonNegative(result)) {
            if (result != 1L) {
                /*
                 * Process the message received
                 */
                ScanCommandQueue queue = (ScanCommandQueue) this.owner.target;
                StateHolder5 current = queue.activeSlots[0];
                CounterState message = current.primaryState;
                // Id 1 is device arrival, 2 is removal, 3 is terminate (the only case that
                // requests a close), 4 and 5 are command completion, and 6 is an event. Any other
                // id is ignored but still released.
                switch (message.count) {
                    case 1:
                        queue.onDeviceArrival(current);
                        closeRequested = 0;
                        break;
                    case 2:
                        queue.onDeviceRemoved(current);
                        closeRequested = 0;
                        break;
                    case 3: {
                        Log.d("BelvoMexScanner", "Receive a Terminate event, ask to close ScanAPI");
                        closeRequested = 1;
                        break;
                    }
                    case 4:
                    case 5:
                        queue.onCommandComplete(current);
                        closeRequested = 0;
                        break;
                    case 6: {
                        ScanEvent event = message.event;
                        DeviceInfo source = message.eventSource;
                        ScanDeviceHandle eventHandle = source.deviceHandle;
                        EventListener4 device = null;
                        // A source without a handle gets a fresh one, so the device lookup below
                        // always has a handle to compare against.
                        if (eventHandle == null) {
                            eventHandle = new ScanDeviceHandle(null);
                            source.deviceHandle = eventHandle;
                        }
                        int eventType = event.type;
                        // Event type 1 carries decoded data and type 0 falls through to the error
                        // report after this block. Any other type is ignored.
                        if (eventType != 0) {
                            if (eventType != 1) {
                                closeRequested = 0;
                                break;
                            }
                            DecodedData decodedData = event.payload.decodedData;
                            if (eventHandle != null) {
                                Vector devices = queue.devices;
                                // The devices Vector is scanned under its own lock and matched by
                                // handle identity. The first match becomes device.
                                synchronized (devices) {
                                    Enumeration enumeration = queue.devices.elements();
                                    EventListener4 candidate = null;
                                    while (true) {
                                        int found;
                                        if (enumeration.hasMoreElements()) {
                                            candidate = (EventListener4) enumeration.nextElement();
                                            if (candidate.handle != eventHandle) {
                                                continue;
                                            }
                                            found = 1;
                                        } else {
                                            found = 0;
                                        }
                                        if (found != 0) {
                                            device = candidate;
                                        }
                                        break;
                                    }
                                }
                            }
                            // Decoded data is broadcast only while a scannerCallback is
                            // registered. The intent carries the symbology name and the decoded
                            // data as a string.
                            if (queue.scannerCallback != null) {
                                Intent intent = new Intent(ScanApiIntents.notifyDecodedDataAction);
                                intent.putExtra(ScanApiIntents.symbologyNameExtra, decodedData.symbology.name);
                                intent.putExtra(ScanApiIntents.decodedDataExtra, decodedData.dataString());
                                LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity())
                                        .sendBroadcast(intent);
                            }
                            closeRequested = 0;
                            break;
                        }
                        TaggedDelegate callback = queue.scannerCallback;
                        if (callback != null) {
                            // The error code comes from the message's primaryState.result. -21
                            // maps to the power-cycle text and any other code to the generic text;
                            // for example, -5 gives "ScanAPI is reporting an error: -5".
                            long errorCode = current.primaryState.result;
                            BelvoMexBarcodeScannerUtility belvoMexBarcodeScannerUtility =
                                    (BelvoMexBarcodeScannerUtility) callback.target;
                            Log.e("BelvoMexScanner", "receive an error:" + errorCode);
                            String errorText = "ScanAPI is reporting an error: " + errorCode;
                            String errorMessage = errorCode == -21L
                                    ? "Unable to initialize the scanner. Please power cycle the scanner." : errorText;
                            Intent intent = new Intent(ScanApiIntents.notifyErrorMessageAction);
                            intent.putExtra(ScanApiIntents.errorMessageExtra, errorMessage);
                            LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity()).sendBroadcast(intent);
                            // The intent is both broadcast now and kept in pendingIntent on the
                            // utility object.
                            belvoMexBarcodeScannerUtility.pendingIntent = intent;
                            if (belvoMexBarcodeScannerUtility.scanning) {
                                ScanCommandQueue scanApiHelper = BelvoMexBarcodeScannerUtility.scanApiHelper;
                                // An error while pairing ends the pairing as a removal does (TaggedDelegate.broadcastScanResult):
                                // ScanAPI's serial port goes back to its server.
                                scanApiHelper.setSerialPorts(ScanApiIntents.scanApiServerName,
                                        belvoMexBarcodeScannerUtility.dispatcherD);
                            }
                            // Scanning is cleared after every reported error, whether or not
                            // pairing had been under way.
                            belvoMexBarcodeScannerUtility.scanning = false;
                            if (errorCode == -47L) {
                                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                                // Only code -47 with a Bluetooth adapter that exists but is turned
                                // off closes the scanner API and sets initialized. A device with
                                // no adapter skips this.
                                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                                    BelvoMexBarcodeScannerUtility.closeScanApi();
                                    belvoMexBarcodeScannerUtility.initialized = true;
                                }
                            }
                        }
                        closeRequested = 0;
                        break;
                    }
                    default:
                        closeRequested = 0;
                        break;
                }
                // Release repeats the handle checks. The scan object is handed back only while the
                // handle still has a scanApi and is open, and this happens after any handler has
                // run.
                ScanCommandQueue releaseQueue = (ScanCommandQueue) this.owner.target;
                ScanDeviceHandle releaseHandle = releaseQueue.handleTable;
                StateHolder5 releasedObj = releaseQueue.activeSlots[0];
                long releaseResult;
                if (releaseHandle.scanApi == null) {
                    releaseResult = -19L;
                } else if (releaseHandle.closed) {
                    releaseResult = -43L;
                } else {
                    releaseResult = 0L;
                }
                if (LongUtils.isNonNegative(
                        LongUtils.isNonNegative(releaseResult) && releaseHandle.scanApi == null ? -11L : releaseResult)) {
                    ScanApi.releaseScanObject(releasedObj);
                    SktLogger.logErrorIfFailed(0L, "_ScanAPI.ReleaseScanObject(scanObj)");
                }
            }
            // Only a terminate message sets closeRequested. Every other outcome asks the queue for
            // its next command and keeps the timer running.
            if (closeRequested == 0) {
                ((ScanCommandQueue) this.owner.target).processNextCommand();
                return;
            }
            Log.d("BelvoMexScanner", "About to close ScanAPI");
            ((ScanCommandQueue) this.owner.target).handleTable.close();
            Log.d("BelvoMexScanner", "ScanAPI close, about to kill the consummer task");
            ((ScanCommandQueue) this.owner.target).timer.cancel();
            Log.d("BelvoMexScanner", "Consummer task killed");
            TaggedDelegate callback = ((ScanCommandQueue) this.owner.target).scannerCallback;
            if (callback != null) {
                callback.notifyScanReady();
                return;
            }
        } else {
            // Failure path: any negative status from the checks, the wait, the lock or the removal
            // reaches here. It closes the handle, cancels the timer and, if a callback exists,
            // broadcasts and stores the error text.
            Log.d("BelvoMexScanner", "About to close ScanAPI");
            ((ScanCommandQueue) this.owner.target).handleTable.close();
            Log.d("BelvoMexScanner", "ScanAPI close, about to kill the consummer task");
            ((ScanCommandQueue) this.owner.target).timer.cancel();
            TaggedDelegate callback = ((ScanCommandQueue) this.owner.target).scannerCallback;
            if (callback != null) {
                Intent intent = new Intent(ScanApiIntents.notifyErrorMessageAction);
                // For example, status -19 yields "Error unable to retrieve ScanAPI message:
                // (-19)Please close this application and restart it".
                String errorMessage = ("Error unable to retrieve ScanAPI message: (" + result + ")")
                        .concat("Please close this application and restart it");
                intent.putExtra(ScanApiIntents.errorMessageExtra, errorMessage);
                LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity()).sendBroadcast(intent);
                ((BelvoMexBarcodeScannerUtility) callback.target).pendingIntent = intent;
                ((ScanCommandQueue) this.owner.target).scannerCallback.notifyScanReady();
            }
        }
    }
}
