package unnamed;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import java.io.InputStream;
import java.util.LinkedList;

/**
 * InputStream over a USB bulk endpoint. buffer holds boxed bytes that available() read ahead, and
 * those must be served before any new device transfer.
 */
public final class UsbBulkInputStream extends InputStream {

  public UsbDeviceConnection connection;
  public UsbEndpoint endpoint;
  /**
   * Being a short, timeoutMillis is capped at 32767 ms.
   */
  public short timeoutMillis;
  public LinkedList buffer;

  // we are ignoring markSupported / reset
  public boolean markSupported(){
    return false;
  }
  /**
   * When nothing is buffered, this blocks on a bulk transfer of up to 4096 bytes for up to
   * timeoutMillis. A failed transfer reports 0.
   */
  public int available(){
    if(buffer.size() > 0) return buffer.size();
    int currentBytesRead;
    byte[] inStream = new byte[1024 * 4];
    currentBytesRead = this.read(inStream, 0, 1024 * 4);
    for(int i = 0; i < currentBytesRead; i++){
      buffer.add(inStream[i]);
    }
    if(currentBytesRead < 0) return 0;
    return currentBytesRead;
  }
  /**
   * Discards buffered bytes first; when nothing is buffered, discards bytes taken directly from the
   * device, using a fixed 500 ms timeout. A failed transfer counts as 0 bytes skipped.
   */
  public long skip(long byteCount) {
    if (buffer.size() > 0 && byteCount > 0) {
      long skipped = Math.min(byteCount, buffer.size());
      for (long i = 0; i < skipped; i++) {
        buffer.remove();
      }
      return skipped;
    }
    byte[] deviceBuffer = new byte[(int) byteCount];
    int transferredBytes = connection.bulkTransfer(endpoint, deviceBuffer, (int) byteCount, 500);
    if(transferredBytes < 0){
      return 0;
    }
    return transferredBytes;
  }
  /* Reads up to b.length bytes from the input stream into the specified
   * byte array, and returns the number of bytes read. */
  public int read(byte[] b) {
    return this.read(b, 0, b.length);
  }
  /* Reads up to length bytes, either from the pending buffer or from the USB
   * device, into the specified byte array starting at byteOffset, and returns
   * the number of bytes read. */
  public int read(byte[] buffer, int byteOffset, int length) {
    // If buffer has contents, drain it first
    if (this.buffer.size() > 0) {
      // Buffered bytes are returned on their own and never topped up from the device, so a call
      // can return fewer than length bytes.
      if (this.buffer.size() < length)
        length = this.buffer.size();
      for (int i = 0; i < length; i++) {
        buffer[byteOffset + i] = (byte) this.buffer.remove();
      }
      return length;
    } else {
      byte[] deviceBuffer = new byte[length];
      int transferredBytes = connection.bulkTransfer(endpoint, deviceBuffer, length,
          timeoutMillis);
      // A -1 from bulkTransfer is passed on as end of stream.
      if (transferredBytes == -1) {
        return -1;
      } else {
        for (int i = 0; i < transferredBytes; i++) {
          buffer[byteOffset + i] = deviceBuffer[i];
        }
        return transferredBytes;
      }
    }
  }
  /* Reads the next byte of data from the input stream */
  public int read() {
    this.available();
    if (this.buffer.size() > 0) {
      // & 0xFF maps the signed byte into 0..255, so -16 becomes 240 and real data never collides
      // with -1.
      return ((byte) this.buffer.remove() & 0xFF);
    } else {
      // This -1 also covers a transfer that timed out with no data.
      return -1;
    }
  }
}
