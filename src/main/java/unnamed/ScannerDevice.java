/*
 * Scanner control that forwards scanning state and the scan data forwarder to a delegate; the
 * enabled and listener setters are aliases routed through the same two calls.
 */
package unnamed;

import com.dorlelia.pos.utilities.barcodeScanning.EloScanDataForwarder;

public class ScannerDevice implements ScannerControl
{
    /**
     * Must be set before any setter runs, since each call goes through it.
     */
    public ScannerControl delegate;

    @Override
    public void setScanning(boolean isScanning) {
        delegate.setScanning(isScanning);
    }

    @Override
    public void setForwarder(EloScanDataForwarder forwarder) {
        delegate.setForwarder(forwarder);
    }

    @Override
    public void setScannerEnabled(boolean enabled) {
        setScanning(enabled);
    }

    @Override
    public void setListener(EloScanDataForwarder listener) {
        setForwarder(listener);
    }
}
