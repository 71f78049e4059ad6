/*
 * Handles ScanAPI property replies for the barcode scanner utility, with the mode byte choosing
 * which reply this instance expects. Mode 0 handles the device timers reply: a failure or a reply
 * shorter than 8 chars is reported through a local error broadcast. Otherwise, a positive timer
 * value queues a follow-up property request to the same device. Every other mode handles the
 * ScanAPI configuration reply: it records the server name and falls back to a default when the
 * name lacks the "server" prefix. Shared state lives in static fields of
 * BelvoMexBarcodeScannerUtility and ScanApiIntents.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.Unit;

public final class ScannerConfigHandler implements Listener4 {
    public final byte mode;
    public final BelvoMexBarcodeScannerUtility scannerUtility;

    public ScannerConfigHandler(BelvoMexBarcodeScannerUtility belvoMexBarcodeScannerUtility, byte b) {
        this.mode = b;
        this.scannerUtility = belvoMexBarcodeScannerUtility;
    }

    @Override // unnamed.Listener4
    public final void onUpdate(StateHolder5 stateHolder5) {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = BelvoMexBarcodeScannerUtility.listeners;
                long j = stateHolder5.primaryState.result;
                // A non-negative result means success. A negative code, such as -5, is placed
                // between "Error " and the message suffix in the broadcast.
                boolean isNonNegative = LongUtils.isNonNegative(j);
                BelvoMexBarcodeScannerUtility belvoMexBarcodeScannerUtility = this.scannerUtility;
                if (!isNonNegative) {
                    LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity()).sendBroadcast(new Intent(ScanApiIntents.notifyErrorMessageAction).putExtra(ScanApiIntents.errorMessageExtra, CommonUtils3.concatLong(j, "Error ", " getting the device timers information")));
                    return;
                }
                StateBag stateBag = stateHolder5.secondaryState;
                DataBuffer dataBuffer = stateBag.firstState;
                char[] cArr = dataBuffer.chars;
                // This check uses the buffer's length field to guard the reads of chars 6 and 7
                // below.
                if (dataBuffer.length < 8) {
                    LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity()).sendBroadcast(new Intent(ScanApiIntents.notifyErrorMessageAction).putExtra(ScanApiIntents.errorMessageExtra, "the device timers information has an incorrect format"));
                    return;
                }
                // Timer value held in chars 6 and 7, high part first
                if ((cArr[6] << 8) + cArr[7] > 0) {
                    // This is reached only for a positive timer; for example, char 6 = 1 and char
                    // 7 = 44 give 256 + 44 = 300, while 0 ends without a command. The payload must
                    // be the PropertyRequest that produced this reply; getClass throws on null,
                    // and the cast fails on another type.
                    Object obj = stateBag.payload;
                    obj.getClass();
                    PropertyRequest propertyRequest = (PropertyRequest) obj;
                    ScanCommandQueue scanCommandQueue = BelvoMexBarcodeScannerUtility.scanApiHelper;
                    scanCommandQueue.getClass();
                    EventListener4 eventListener4 = propertyRequest.session;
                    ScanDeviceHandle i = eventListener4.handle;
                    Errors2 errors2 = belvoMexBarcodeScannerUtility.dispatcherC;
                    // The follow-up reuses the original request's device handle and session and
                    // reports through the utility's dispatcherC. Its count, mode and 8-length
                    // buffer are set before the request is queued.
                    StateHolder5 stateHolder52 = new StateHolder5();
                    StateBag stateBag2 = stateHolder52.secondaryState;
                    stateBag2.count = 262408;
                    stateBag2.mode = (byte) 4;
                    DataBuffer dataBuffer2 = stateBag2.firstState;
                    dataBuffer2.getClass();
                    char[] cArr2 = new char[0];
                    dataBuffer2.chars = CharArrays.copyOfRange(cArr2, 0, 8);
                    dataBuffer2.length = 8;
                    // The request goes onto the shared command queue rather than being sent from
                    // inside this callback.
                    scanCommandQueue.addCommand(new PropertyRequest(false, stateHolder52, i, eventListener4, errors2));
                }
                Unit unit2 = Unit.INSTANCE;
                return;
            default:
                ArrayList arrayList2 = BelvoMexBarcodeScannerUtility.listeners;
                long j2 = stateHolder5.primaryState.result;
                BelvoMexBarcodeScannerUtility belvoMexBarcodeScannerUtility2 = this.scannerUtility;
                if (LongUtils.isNonNegative(j2)) {
                    // The reported label is stored first and stays in place whenever it already
                    // starts with "server".
                    String str = stateHolder5.secondaryState.secondState.label;
                    ScanApiIntents.scanApiServerName = str;
                    str.getClass();
                    // Lowercasing with Locale.ROOT lets "Server", "SERVER" and "server" all pass
                    // the case-sensitive startsWith check below.
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    // Fall back to the default ScanAPI server name
                    if (!kotlin.text.StringsKt.startsWith(lowerCase, "server", false)) {
                        ScanApiIntents.scanApiServerName = "Server:ScanAPI-1";
                        // setSerialPorts applies the default name only while no scan is running.
                        // During a scan only the stored name changes.
                        if (!belvoMexBarcodeScannerUtility2.scanning) {
                            ScanCommandQueue scanCommandQueue2 = BelvoMexBarcodeScannerUtility.scanApiHelper;
                            scanCommandQueue2.getClass();
                            scanCommandQueue2.setSerialPorts(ScanApiIntents.scanApiServerName, belvoMexBarcodeScannerUtility2.dispatcherD);
                        }
                    }
                } else {
                    // On failure the server name is left unchanged and only the error code is
                    // broadcast.
                    LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity()).sendBroadcast(new Intent(ScanApiIntents.notifyErrorMessageAction).putExtra(ScanApiIntents.errorMessageExtra, CommonUtils3.concatLong(j2, "Error ", " getting ScanAPI configuration")));
                }
                return;
        }
    }
}
