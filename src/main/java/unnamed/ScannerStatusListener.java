package unnamed;

import com.dorlelia.pos.utilities.barcodeScanning.MCPrint3USBScannerUtility;
import com.dorlelia.pos.utilities.barcodeScanning.ScanResultForwarder;
import com.starmicronics.starioextension.StarIoExtManagerListener;

import java.nio.charset.StandardCharsets;

/**
 * Listens to the mC-Print3's scanner: each barcode it reads (UTF-8 bytes) goes to every forwarder
 * registered on the scanner utility, in the order they were added.
 */
public final class ScannerStatusListener extends StarIoExtManagerListener {
    public final MCPrint3USBScannerUtility utility;

    public ScannerStatusListener(MCPrint3USBScannerUtility utility) {
        this.utility = utility;
    }

    @Override
    public void onBarcodeDataReceive(byte[] data) {
        String barcode = new String(data, StandardCharsets.UTF_8);
        for (Object forwarder : utility.listeners) {
            ((ScanResultForwarder) forwarder).forwardBarcode(barcode);
        }
    }
}
