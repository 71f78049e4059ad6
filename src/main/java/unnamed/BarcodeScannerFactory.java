/*
 * Returns a new MCPrint3USBScanner as the barcode scanner controller on each call.
 */
package unnamed;

import com.dorlelia.pos.utilities.barcodeScanning.MCPrint3USBScanner;

public final class BarcodeScannerFactory extends DefaultLabeled {
    @Override
    public final BarcodeScannerController createBarcodeScanner() {
        return new MCPrint3USBScanner();
    }
}
