/*
 * Contract for a barcode scanner: start, stop and reset calls, a prefix property, a result
 * listener, and a suspending wait for a result.
 */
package unnamed;

import com.dorlelia.pos.utilities.barcodeScanning.ScanResultForwarder;

import kotlin.coroutines.Continuation;

public interface BarcodeScannerController {
    void start();
    void stop();
    void reset();
    String getPrefix();
    void setPrefix(String str);
    void setListener(ScanResultForwarder forwarder);
    Object awaitResult(Continuation continuation);
}
