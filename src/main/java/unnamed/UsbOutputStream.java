/*
 * Output stream that sends bytes to a USB endpoint through bulk transfers on a device connection,
 * each with a 500 ms timeout. A negative transfer result becomes an IOException. Close and flush
 * do nothing, and connection and endpoint must be set before the first write.
 */
package unnamed;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public final class UsbOutputStream extends OutputStream {

    public UsbDeviceConnection connection;

    public UsbEndpoint endpoint;

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(int i) throws IOException {
        if (this.connection.bulkTransfer(this.endpoint, new byte[] { (byte)i }, 1, 500) < 0) throw new IOException("USB bulk transfer failed");
    }

    @Override
    public final void write(byte[] buf) throws IOException {
        if (this.connection.bulkTransfer(this.endpoint, buf, buf.length, 500) < 0) throw new IOException("USB bulk transfer failed");
    }

    @Override
    public final void write(byte[] buff, int off, int len) throws IOException {
        // Copies the slice so that the whole-array overload can send it from index 0; len + off is
        // the exclusive end of the copy.
        write(Arrays.copyOfRange(buff, off, len + off));
    }
}
