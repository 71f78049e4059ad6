package unnamed;

import static org.junit.Assert.assertThrows;

import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class UsbOutputStreamTest {
    /** The device's interface is released, so the bulk transfer fails (-1): the write fails instead of passing as sent. */
    @Test
    public void aFailedBulkTransferIsAnIOException() {
        UsbDeviceConnection connection = Shadow.newInstanceOf(UsbDeviceConnection.class);
        connection.claimInterface(null, true);
        connection.releaseInterface(null);
        UsbOutputStream out = new UsbOutputStream();
        out.connection = connection;

        assertThrows(IOException.class, () -> out.write(new byte[]{27, 64}));
    }
}
