package unnamed;

import com.dorlelia.pos.exceptions.POSException;

/**
 * Receives the outcome of a barcode scan: the scanned text (isManual when it was typed in rather
 * than read by a scanner) or the error that ended the scan.
 */
public interface ScanCallback {
    void onScanResult(String result, boolean isManual);

    void onScanError(POSException exception);
}
