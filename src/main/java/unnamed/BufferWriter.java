package unnamed;

import java.nio.ByteBuffer;

/**
 * Sink that accepts either a slice of a byte array or a ByteBuffer.
 */
public abstract class BufferWriter {
    /**
     * Note the parameter order: offset and length come before the array.
     */
    public abstract void writeBytes(int offset, int length, byte[] bytes);
    public abstract void writeBuffer(ByteBuffer byteBuffer);
}
