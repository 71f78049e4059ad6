/*
 * Thin wrapper over a vendor peripheral manager obtained from the system service registered as
 * "elo". It offers barcode reader on, off and status calls, plus a printer open. Each call goes to
 * the manager's remote API objects, and a RemoteException is logged and turned into a fallback
 * value, so callers never see that exception.
 */
package unnamed;

import android.content.Context;
import android.elo.peripheral.ELOPeripheralManager;
import android.os.RemoteException;
import android.util.Log;

public final class EloPeripheralController {
    public ELOPeripheralManager peripheralManager = null;

    public EloPeripheralController(Context context) {
        // Only RemoteException is caught below, so every method assumes this lookup returned a
        // manager.
        this.peripheralManager = (ELOPeripheralManager)context.getSystemService("elo");
        new PeripheralListener();
        Log.d("Elo", "[Peripheral Manager] Constructor");
        Log.d("Elo", "[Peripheral Manager] SDK API's middle layer version: 1.1.7");
    }

    public final void activateBarcodeReader() {
        try {
            this.peripheralManager.mBCR_APIs.activeBCR();
            return;
        }
        catch (RemoteException remoteException) {
            Log.e("Elo", "RemoteException, ex: " + remoteException);
            return;
        }
    }

    public final void deactivateBarcodeReader() {
        try {
            this.peripheralManager.mBCR_APIs.disactiveBCR();
            return;
        }
        catch (RemoteException remoteException) {
            Log.e("Elo", "RemoteException, ex: " + remoteException);
            return;
        }
    }

    public final boolean isBarcodeReaderOn() {
        try {
            return this.peripheralManager.mBCR_APIs.isBCROn();
        }
        catch (RemoteException remoteException) {
            Log.e("Elo", "RemoteException, ex: " + remoteException);
            // A failed query reads as off.
            return false;
        }
    }

    public final int openPrinter(String port) {
        try {
            // The port is opened with the fixed arguments 9600 and 0; the method returns -1 when
            // the remote call fails.
            return this.peripheralManager.mPrinter_APIs.openPrinter(port, 9600, 0);
        }
        catch (RemoteException remoteException) {
            Log.e("Elo", "RemoteException, ex: " + remoteException);
            return -1;
        }
    }
}
