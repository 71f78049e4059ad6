/*
 * Extends the codec buffer for a MediaCodec and buffer index with a final reference to the encoder
 * object passed in.
 */
package unnamed;

import android.media.MediaCodec;

public final class CodecEncoderWrapper extends CodecBuffer {

    public final androidx.camera.video.internal.encoder.e encoder;

    public CodecEncoderWrapper(androidx.camera.video.internal.encoder.e encoder,
            MediaCodec codec,
            int bufferIndex) {
        super(codec, bufferIndex);
        this.encoder = encoder;
    }
}
