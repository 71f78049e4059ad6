package android.elo.peripheral;

import android.os.RemoteException;

/**
 * Stand-in for the peripheral service of Elo's Android images (the "elo" system service; no
 * registry serves it), written from the calls in the tree. The barcode reader keeps an on/off
 * state; no serial printer port can be opened on this host, so openPrinter answers -1.
 */
public class ELOPeripheralManager {
    public final BcrApis mBCR_APIs = new BcrApis();
    public final PrinterApis mPrinter_APIs = new PrinterApis();

    public static class BcrApis {
        private boolean on;

        public void activeBCR() throws RemoteException {
            on = true;
        }

        public void disactiveBCR() throws RemoteException {
            on = false;
        }

        public boolean isBCROn() throws RemoteException {
            return on;
        }
    }

    public static class PrinterApis {
        public int openPrinter(String port, int baudRate, int flags) throws RemoteException {
            return -1;
        }
    }
}
