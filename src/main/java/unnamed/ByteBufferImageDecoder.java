/*
 * Decodes images held in a ByteBuffer by wrapping the buffer as an Android ImageDecoder source and
 * passing it to a shared SourceBitmapDecoder, along with the requested size and options.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements SourceDecoder {
    public final SourceBitmapDecoder decoder = new SourceBitmapDecoder();

    @Override
    public final boolean canDecode(Object byteBuffer, OptionsHolder optionsHolder) {
        // Accepts every input without looking at it, so an object that is not a ByteBuffer only
        // fails later, at the cast in decode.
        return true;
    }

    @Override
    public final ResourceHolder2 decode(Object byteBuffer, int i, int i2, OptionsHolder optionsHolder) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) byteBuffer);
        return this.decoder.decodeSource(source, i, i2, optionsHolder);
    }
}
