/*
 * A Thread whose job depends on kind. Kind 0 starts a looper thread named BluetoothAdapterDaemon,
 * stores the default Bluetooth adapter and signals a waiter through the boolean array in target.
 * Kind 1 acts on a starioextension printer object. Every other kind runs target as a Function0.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

public final class MultiTaskThread extends Thread {
    public final byte kind;
    public final Object target;

    public MultiTaskThread(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                setName("BluetoothAdapterDaemon");
                Looper.prepare();
                BluetoothAdapterHolder.adapter = BluetoothAdapter.getDefaultAdapter();
                // The flag is set and notify is called while holding the array's lock, so a thread
                // waiting on the same array sees the adapter already stored.
                synchronized ((boolean[]) this.target) {
                    ((boolean[]) this.target)[0] = true;
                    ((boolean[]) this.target).notify();
                }
                // Blocks for the rest of the thread's life, running messages on this thread's
                // looper until the looper quits.
                Looper.loop();
                return;
            // Does nothing unless the printer object's i flag is set.
            case 1:
                com.starmicronics.starioextension.g printerExtension = (com.starmicronics.starioextension.g) this.target;
                if (printerExtension.i) {
                    printerExtension.d(false, printerExtension.v);
                    return;
                }
                return;
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
