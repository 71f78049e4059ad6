package unnamed;

import com.dorlelia.pos.utilities.barcodeScanning.MCPrint3USBScannerUtility;
import com.starmicronics.starioextension.IConnectionCallback;

import org.apache.log4j.Logger;

/**
 * The mC-Print3 scanner utility's connection listener (mode 0, its only use): logs whether the
 * connection to the printer's scanner was made and when it drops.
 */
public final class ReceiverUnregisterTask implements IConnectionCallback {
    public final MCPrint3USBScannerUtility utility;
    public final byte mode;

    public ReceiverUnregisterTask(MCPrint3USBScannerUtility utility, byte mode) {
        this.utility = utility;
        this.mode = mode;
    }

    @Override
    public void onConnected(boolean result, int resultCode) {
        Logger.getLogger(MCPrint3USBScannerUtility.class).info("MCPrint3 scanner connected: " + result + " (" + resultCode + ")");
    }

    @Override
    public void onDisconnected() {
        Logger.getLogger(MCPrint3USBScannerUtility.class).info("MCPrint3 scanner disconnected");
    }
}
