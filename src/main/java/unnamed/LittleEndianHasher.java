/*
 * Hashing sink that turns every primitive write and byte-range write into single bytes passed to
 * the subclass's putByte. Multi-byte values first go into an 8-byte little-endian scratch buffer
 * and are then flushed byte by byte. That buffer is shared state, so each put must flush and clear
 * it before the next put starts. The sink* methods forward to the matching put* methods and return
 * this for chaining.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class LittleEndianHasher extends HasherBase {
    /**
     * Eight bytes holds the widest value, a long; little-endian order means putInt(0x01020304)
     * emits the bytes 04, 03, 02, 01 in that order.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

    @Override
    public final HashSink putByteArray(byte[] bytes) {
        // A null array throws here, before any byte is written.
        bytes.getClass();
        this.writeBytes(0, bytes.length, bytes);
        return this;
    }

    @Override
    public final void putChar(char value) {
        this.buffer.putChar(value);
        this.flushBuffer(2);
    }

    @Override
    public final HashSink putInt(int value) {
        this.buffer.putInt(value);
        this.flushBuffer(4);
        return this;
    }

    @Override
    public final HashSink putLong(long value) {
        this.buffer.putLong(value);
        this.flushBuffer(8);
        return this;
    }

    @Override
    public final HashSink writeByte(byte value) {
        this.putByte(value);
        return this;
    }

    @Override
    public final HashSink putByteBuffer(ByteBuffer source) {
        this.writeByteBuffer(source);
        return this;
    }

    @Override
    public final HashSink putBytes(int offset, int length, byte[] bytes) {
        Preconditions2.checkPositionIndexes(offset, offset + length, bytes.length);
        this.writeBytes(offset, length, bytes);
        return this;
    }

    public abstract void putByte(byte value);

    /** Writes the first {@code byteCount} bytes of the scratch buffer and resets it. */
    public final void flushBuffer(int byteCount) {
        ByteBuffer scratch = this.buffer;

        try {
            // The relative put left the position at byteCount, but the bytes are read straight
            // from the backing array starting at index 0.
            this.writeBytes(0, byteCount, scratch.array());
        } finally {
            // Clearing resets the position to 0 even when writeBytes throws, so the next put
            // starts at the front of the buffer and cannot run past its 8 bytes.
            scratch.clear();
        }

    }

    public void writeBytes(int offset, int length, byte[] bytes) {
        int limit = offset + length;

        for(int index = offset; index < limit; ++index) {
            this.putByte(bytes[index]);
        }

    }

    public void writeByteBuffer(ByteBuffer source) {
        if (source.hasArray()) {
            byte[] array = source.array();
            int arrayOffset = source.arrayOffset();
            // The read starts at position plus arrayOffset, so an offset or sliced buffer reads
            // its own bytes; moving position to limit then marks every byte as consumed, just as
            // the get loop below does.
            this.writeBytes(source.position() + arrayOffset, source.remaining(), array);
            source.position(source.limit());
        } else {
            // Buffers with no accessible array are drained with one relative get per byte.
            for(int remaining = source.remaining(); remaining > 0; --remaining) {
                this.putByte(source.get());
            }
        }

    }

    @Override
    public final DataSink sinkByteArray(byte[] bytes) {
        this.putByteArray(bytes);
        return this;
    }

    @Override
    public final DataSink sinkInt(int value) {
        this.putInt(value);
        return this;
    }

    @Override
    public final DataSink sinkLong(long value) {
        this.putLong(value);
        return this;
    }
}
