/*
 * Printer connection built from a data channel and a status channel. Reads and writes go to the
 * data channel, and most of them first call ensureOpen, which rejects the state where only the
 * status channel is open. The connection counts as connected when either channel is, and close
 * shuts both.
 */
package unnamed;

public abstract class CombinedChannel implements PrinterConnection {
    public PrinterDataChannel dataChannel;
    public PrinterStatusChannel statusChannel;

    @Override
    public final void write(byte[] data) {
        ensureOpen();
        dataChannel.write(data);
    }

    @Override
    public final void write(byte[] data, int offset, int length) {
        ensureOpen();
        dataChannel.write(data, offset, length);
    }


    @Override
    public final byte[] readBytes(int length, int timeout, byte[] buffer) {
        ensureOpen();
        return dataChannel.readBytes(length, timeout, buffer);
    }

    @Override
    public final int readChar() {
        // Unlike the other reads, this skips ensureOpen, so it still reaches the data channel when
        // only the status channel is open.
        return dataChannel.readChar();
    }

    @Override
    public final boolean isConnected() {
        return dataChannel.connected || statusChannel.connected;
    }

    @Override
    public final byte[] readBytesWithTimeout(byte[] buffer, int offset, int length, ReadTimeout delay) {
        ensureOpen();
        return dataChannel.readBytesWithTimeout(buffer, offset, length, delay);
    }

    @Override
    public final int getBufferedCount() {
        return dataChannel.bufferedCount;
    }

    @Override
    public final int getCapacity() {
        return dataChannel.capacity;
    }

    @Override
    public final void close() {
        // The data channel closes first; if its close throws, the status channel is left open.
        dataChannel.close();
        statusChannel.close();
    }

    // Fails when only the status channel is open.
    public final void ensureOpen() {
        if (!dataChannel.connected && statusChannel.connected) {
            ConnectionErrors.throwConnectionError("Operation cannot be performed with only the status channel open");
        }
    }
}
