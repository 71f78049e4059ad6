/*
 * Holds the buffer position and vtable length of a FlatBuffers table. getVtableOffset reads a
 * short at bufferPosition plus the offset, and returns 0 for offsets at or beyond vtableLength.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;

import java.nio.ByteBuffer;

public class FlatBufferTable {
    public int objectStart;
    public ByteBuffer buffer;
    public int bufferPosition;
    public int vtableLength;

    public FlatBufferTable() {
        // Sets Utf8.a to a new Utf8Safe only while it is still null.
        if (Utf8.a == null) {
            Utf8.a = new Utf8Safe();
        }
    }

    public final int getVtableOffset(final int vtableOffset) {
        if (vtableOffset < this.vtableLength) {
            return this.buffer.getShort(this.bufferPosition + vtableOffset);
        }
        return 0;
    }
}
