package unnamed;

import static org.junit.Assert.assertEquals;

import com.dorlelia.pos.utilities.barcodeScanning.ScanResultForwarder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EloBarcodeScannerControllerTest {
    /**
     * The scanner is started after its forwarder is set (BarcodeScannerController.initializeScanner): it keeps the
     * forwarder, so scans reach it, until the scanner is stopped.
     */
    @Test
    public void startKeepsTheForwarderThatStopDrops() {
        EloBarcodeScannerController scanner = new EloBarcodeScannerController();
        ScanResultForwarder forwarder = new ScanResultForwarder(null);
        scanner.setListener(forwarder);

        scanner.start();
        assertEquals(List.of(forwarder), scanner.listeners);

        scanner.stop();
        assertEquals(List.of(), scanner.listeners);
    }
}
