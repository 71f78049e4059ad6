/*
 * Pairs a ByteBuffer with a size and records in kind which constructor built it. getKind reports 1
 * for an object made with (size, buffer) and 2 for one made with (buffer, size). getSize and
 * getValue return the same fields for either kind.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferHolder implements SizedBuffer {
    public final byte kind;
    public final int size;
    public final ByteBuffer buffer;

    public ByteBufferHolder(int size, ByteBuffer byteBuffer) {
        this.kind = 0;
        this.size = size;
        this.buffer = byteBuffer;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.size;
            default:
                return this.size;
        }
    }

    @Override
    public final ByteBuffer getValue() {
        switch (this.kind) {
            case 0:
                return this.buffer;
            default:
                return this.buffer;
        }
    }

    /**
     * kind 0 maps to 1 and any other kind maps to 2.
     */
    @Override
    public final int getKind() {
        byte currentKind = this.kind;
        int result = 2;
        if (currentKind != 0) {
            result = 2;
        } else {
            result = 1;
        }
        return result;
    }

    public ByteBufferHolder(ByteBuffer byteBuffer, int size) {
        this.kind = 1;
        this.buffer = byteBuffer;
        this.size = size;
    }
}
