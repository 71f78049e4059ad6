package unnamed;

import com.dorlelia.pos.models.BarcodeScanner;

/**
 * Told which connected barcode scanner was picked in the scanner list (ConnectedScannerAdapter).
 */
public interface ScannerSelectionListener {
    void selectScannerEvent(BarcodeScanner scanner);
}
