/*
 * Wraps a ByteBuffer in a ByteBufferHandle and reports ByteBuffer as the type it accepts.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferLoaderFactory implements TypeConverter {
    @Override
    public final Releasable2 convert(Object object) {
        // The cast throws ClassCastException for any argument that is not a ByteBuffer.
        ByteBuffer byteBuffer = (ByteBuffer)object;
        ByteBufferHandle handle = new ByteBufferHandle(byteBuffer, (byte)0);
        return handle;
    }

    @Override
    public final Class getTargetType() {
        return ByteBuffer.class;
    }
}
