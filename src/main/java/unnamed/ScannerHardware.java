package unnamed;

import com.brivetor.device.enums.Status;
import com.dorlelia.pos.utilities.barcodeScanning.EloScanDataForwarder;

/**
 * The barcode reader of an Elo device as the scanner controls drive it: where its scans go, and
 * whether it reads.
 */
public interface ScannerHardware {
    void setCallback(EloScanDataForwarder forwarder);

    /** Where the reader's scans go, under the register reader's name (AutoSizeHelper); the same as setCallback. */
    default void onBarcodeEvent(EloScanDataForwarder forwarder) {
        setCallback(forwarder);
    }

    Status getStatus();

    void setEnabled(boolean enabled);
}
