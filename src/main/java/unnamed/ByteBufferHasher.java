/*
 * Buffers incremental input in a little-endian ByteBuffer and hands it to subclasses in fixed-size
 * chunks through processChunk. Each put writes into the buffer and calls flushIfFull, which drains
 * whole chunks once fewer than 8 bytes of room are left. putBuffer skips the buffer for long
 * inputs and feeds chunks straight from the source. hash drains what is left, passes any shorter
 * tail to processRemaining and returns makeHash, leaving the buffer flipped.
 */
package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferHasher extends v2 {
    public final ByteBuffer buffer;
    public final byte bufferSize;
    public final byte chunkSize;

    public ByteBufferHasher(int chunkSize, int bufferSize) {
        // bufferSize must be a multiple of chunkSize so that a full buffer drains with nothing
        // left over, which putBuffer relies on.
        Preconditions2.checkArgument(bufferSize % chunkSize == 0);
        // The 7 spare bytes let an 8-byte put fit whenever at least 8 bytes are free: with
        // bufferSize 16, a long written at position 15 ends at 23, the full capacity.
        this.buffer = ByteBuffer.allocate(bufferSize + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.bufferSize = (byte) bufferSize;
        this.chunkSize = (byte) chunkSize;
    }

    @Override
    public final kk4 putInt(int i) {
        this.buffer.putInt(i);
        flushIfFull();
        return this;
    }

    @Override
    public final kk4 putLong(long j) {
        this.buffer.putLong(j);
        flushIfFull();
        return this;
    }

    @Override
    public final kk4 putByte(byte b) {
        this.buffer.put(b);
        flushIfFull();
        return this;
    }

    public final void drainFullChunks() {
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.flip();
        // processChunk must consume chunkSize bytes per call or this loop never ends; compact then
        // moves the shorter leftover to the front for further writes.
        while (byteBuffer.remaining() >= this.chunkSize) {
            processChunk(byteBuffer);
        }
        byteBuffer.compact();
    }

    public abstract HashCode makeHash();

    public abstract void processChunk(ByteBuffer byteBuffer);

    public abstract void processRemaining(ByteBuffer byteBuffer);

    @Override
    public final kk4 putByteBuffer(ByteBuffer byteBuffer) {
        ByteOrder order = byteBuffer.order();
        try {
            // The source's own byte order is restored in finally, even if a chunk callback throws.
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            putBuffer(byteBuffer);
        } finally {
            byteBuffer.order(order);
        }
        return this;
    }

    @Override
    public final HashCode hash() {
        drainFullChunks();
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.flip();
        // After draining, fewer than chunkSize bytes remain; they go to processRemaining only if
        // there is at least one, and moving the position to the limit marks them consumed.
        if (byteBuffer.remaining() > 0) {
            processRemaining(byteBuffer);
            byteBuffer.position(byteBuffer.limit());
        }
        return makeHash();
    }

    public final void flushIfFull() {
        if (this.buffer.remaining() < 8) {
            drainFullChunks();
        }
    }

    public final void putBuffer(ByteBuffer byteBuffer) {
        int remaining = byteBuffer.remaining();
        ByteBuffer byteBuffer2 = this.buffer;
        if (remaining <= byteBuffer2.remaining()) {
            byteBuffer2.put(byteBuffer);
            flushIfFull();
            return;
        }
        // Tops the buffer up to exactly bufferSize so that the drain empties it; for example, with
        // bufferSize 16, chunk 4, position 5 and 40 input bytes, 11 bytes fill it, four chunks
        // drain, seven chunks come straight from the input and the last byte is buffered.
        int position = this.bufferSize - byteBuffer2.position();
        for (int i = 0; i < position; i++) {
            byteBuffer2.put(byteBuffer.get());
        }
        drainFullChunks();
        while (byteBuffer.remaining() >= this.chunkSize) {
            processChunk(byteBuffer);
        }
        byteBuffer2.put(byteBuffer);
    }

    @Override
    public final kk4 putBytes(int i, int i2, byte[] bArr) {
        // i is the offset and i2 the length within bArr.
        putBuffer(ByteBuffer.wrap(bArr, i, i2).order(ByteOrder.LITTLE_ENDIAN));
        return this;
    }

    @Override
    public final void putChar(char c) {
        this.buffer.putChar(c);
        flushIfFull();
    }
}
