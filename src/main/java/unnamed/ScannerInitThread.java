/*
 * Background thread that opens a scanner handle and acts on the result of initializer.open. On
 * failure it signals the utility's terminate event, closes ownership and broadcasts an error
 * intent. On success it broadcasts an initialized intent, queries serial ports, starts a 200 ms
 * polling timer on the command queue and enqueues a first property request. The broadcasts need
 * queue.scannerCallback to be set, while the timer and request depend only on the result. Both
 * fields must be set before start().
 */
package unnamed;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility;

import java.util.Timer;

public final class ScannerInitThread extends Thread {
    public TaggedDelegate scannerHolder;
    public ScanDeviceHandle initializer;

    @Override
    public final void run() {
        long j = this.initializer.open(null);
        TaggedDelegate scannerHolder = this.scannerHolder;
        ScanCommandQueue queue = (ScanCommandQueue) scannerHolder.target;

        TaggedDelegate holder = queue.scannerCallback;
        if (holder != null) {
            BelvoMexBarcodeScannerUtility utility = (BelvoMexBarcodeScannerUtility) holder.target;
            if (!LongUtils.isNonNegative(j)) {
                ResettableFlag terminateEvent = utility.terminateEvent;
                terminateEvent.getClass();
                // Wake any thread waiting on the termination event.
                synchronized (terminateEvent) {
                    // locked is set before notify while holding the monitor, so a waiter that
                    // wakes sees the flag.
                    terminateEvent.locked = true;
                    terminateEvent.notify();
                }
                BelvoMexBarcodeScannerUtility.ownership.close();
                String errorText = "ScanAPI failed to initialize with error: " + j;
                Intent broadcastIntent = new Intent(ScanApiIntents.notifyErrorMessageAction);
                broadcastIntent.putExtra(ScanApiIntents.errorMessageExtra, errorText);
                LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity()).sendBroadcast(broadcastIntent);
                // The intent is also kept on pendingIntent after it is sent.
                utility.pendingIntent = broadcastIntent;
            } else {
                Intent broadcastIntent2 = new Intent(ScanApiIntents.notifyScanApiInitializedAction);
                LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity()).sendBroadcast(broadcastIntent2);
                utility.pendingIntent = broadcastIntent2;
                ScanCommandQueue helper = BelvoMexBarcodeScannerUtility.scanApiHelper;
                helper.getClass();
                helper.querySerialPorts(utility.ownershipReceiver);
            }
        }
        // Checked again outside the callback block, so polling starts after success even when no
        // scannerCallback is registered.
        if (LongUtils.isNonNegative(j)) {
            Timer timer = new Timer();
            queue.timer = timer;
            // ScannerConsumerTask runs after 1 ms and then every 200 ms on the timer's thread; the
            // timer is stored on the queue before scheduling.
            timer.schedule(new ScannerConsumerTask(scannerHolder), 1L, 200L);
            StateHolder5 state = new StateHolder5();
            StateBag inner = state.secondaryState;
            inner.count = -2147352572;
            inner.mode = 2;
            inner.separator = (char) 1;
            queue.addCommand(new PropertyRequest(false, state, queue.handleTable, null, null));
        }
    }
}
