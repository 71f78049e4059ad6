/*
 * Presents a ByteBuffer as an InputStream whose reads move the buffer's own position, so the
 * stream and any other holder of the buffer share one cursor. available reports the bytes left
 * before the limit, mark records the position, and reset moves back to it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;

    /**
     * -1 means no mark has been set; reset throws until mark has been called once.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.buffer.remaining();
    }

    @Override // java.io.InputStream
    public final synchronized void mark(int i) {
        // The read limit is ignored; the mark stays valid however far the stream reads, since the
        // bytes remain in the buffer.
        this.markPosition = this.buffer.position();
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return true;
    }

    @Override // java.io.InputStream
    public final int read() {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Masking with 255 turns the signed byte into 0..255, so a byte 0xFF returns 255 instead
        // of -1, which callers would take as end of stream.
        return byteBuffer.get() & 255;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Copies at most what remains, e.g. asking for 100 with 30 left copies 30 and returns 30.
        int iMin = Math.min(i2, byteBuffer.remaining());
        byteBuffer.get(bArr, i, iMin);
        return iMin;
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        int i = this.markPosition;
        if (i == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(i);
    }

    @Override // java.io.InputStream
    public final long skip(long j) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1L;
        }
        long skipped = Math.min(j, byteBuffer.remaining());
        ((Buffer) byteBuffer).position((int) (byteBuffer.position() + skipped));
        return skipped;
    }
}
