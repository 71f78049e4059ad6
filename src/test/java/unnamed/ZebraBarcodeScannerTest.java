/*
 * Gives a ZebraBarcodeScanner a BluetoothSppService whose connect thread is already set to a
 * device. It then checks that start leaves the thread in place with state 2, and that stop clears
 * the thread and leaves state 4.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZebraBarcodeScannerTest {
    /**
     * The scanner is started once it is connecting (state 2; BarcodeScannerController.initializeScanner: awaitResult, then
     * start): the connection stays up until the scanner is stopped.
     */
    @Test
    public void startKeepsTheConnectionThatStopCloses() {
        // Any well-formed address gives a BluetoothDevice under Robolectric, so no real pairing is
        // needed.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        BluetoothSppService service = new BluetoothSppService(new Handler(Looper.getMainLooper()));
        // Setting connectThread by hand puts the service mid-connection before start runs.
        service.connectThread = new BluetoothConnectionThread(service, device);
        ZebraBarcodeScanner scanner = new ZebraBarcodeScanner();
        scanner.btService = service;

        scanner.start();
        assertNotNull(service.connectThread);
        assertEquals(2, service.state);

        scanner.stop();
        assertNull(service.connectThread);
        assertEquals(4, service.state);
    }
}
