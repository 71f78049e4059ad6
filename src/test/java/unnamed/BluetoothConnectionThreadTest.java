package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BluetoothConnectionThreadTest {
    /** A device whose socket can't be created (no Bluetooth permission): connecting to it is reported as failed. */
    @Test
    public void aSocketThatCannotBeCreatedIsAFailedConnection() {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setShouldThrowSecurityExceptions(true);
        List<Integer> messages = new ArrayList<>();
        BluetoothSppService service = new BluetoothSppService(new Handler(Looper.getMainLooper(), m -> messages.add(m.what)));
        service.connectThread = new BluetoothConnectionThread(service, device);
        service.connectThread.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(5), messages);
    }
}
