package unnamed;

import com.dorlelia.pos.utilities.barcodeScanning.EloScanDataForwarder;

/**
 * An Elo barcode reader as the scanner controller drives it: whether it reads, and where its scans
 * go. EloScannerControl drives the reader's hardware; ScannerDevice hands both calls on to the
 * control it holds. The controller calls them as setActive/setScanListener, the device forwards
 * them as setScanning/setForwarder.
 */
public interface ScannerControl {
    void setScannerEnabled(boolean enabled);

    void setListener(EloScanDataForwarder listener);

    default void setScanning(boolean isScanning) {
        setScannerEnabled(isScanning);
    }

    default void setForwarder(EloScanDataForwarder forwarder) {
        setListener(forwarder);
    }

    default void setActive(boolean active) {
        setScanning(active);
    }

    default void setScanListener(EloScanDataForwarder listener) {
        setForwarder(listener);
    }
}
