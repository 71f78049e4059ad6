/*
 * Runs BluetoothConnectionThread directly on the test thread against Robolectric's shadow
 * Bluetooth classes and records what the service's handler receives on the main looper. Messages
 * are only delivered when the main looper is idled, so each test first runs the thread to its end
 * and then drains the looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class BluetoothConnectionThreadTest {
    /** A device whose socket can't be created (no Bluetooth permission): connecting to it is reported as failed. */
    @Test
    public void aSocketThatCannotBeCreatedIsAFailedConnection() {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // The shadow device now throws a SecurityException, so creating its socket fails.
        shadowOf(device).setShouldThrowSecurityExceptions(true);
        List<Integer> messages = new ArrayList<>();
        BluetoothSppService service = new BluetoothSppService(new Handler(Looper.getMainLooper(), m -> messages.add(m.what)));
        service.connectThread = new BluetoothConnectionThread(service, device);
        service.connectThread.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(5), messages);
    }

    /** Two reads before the handler runs: each message keeps the bytes of its own read. */
    @Test
    public void eachReadIsHandedOnWithItsOwnBytes() throws Exception {
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        PipedOutputStream feeder = shadowOf(socket).getInputStreamFeeder();
        InputStream in = socket.getInputStream();
        List<String> received = new ArrayList<>();
        BluetoothSppService service = new BluetoothSppService(new Handler(Looper.getMainLooper(),
                m -> m.what == 2 && received.add(new String((byte[]) m.obj, 0, m.arg1))));
        BluetoothConnectionThread reader = new BluetoothConnectionThread(service, socket);
        Thread device = new Thread(() -> {
            try {
                for (String chunk : List.of("ab", "cd")) {
                    feeder.write(chunk.getBytes());
                    // After each chunk the writer waits until the reader has taken every byte, so
                    // "ab" and "cd" arrive as two separate reads rather than one read of "abcd".
                    feeder.flush();
                    while (in.available() > 0) Thread.sleep(1);
                }
                service.state = 4;  // the read that follows fails as the device's end is gone: no reconnect
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        device.start();
        // run() blocks on reads until the read after the last chunk fails, which happens once the
        // writing thread has ended.
        reader.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ab", "cd"), received);
    }
}
