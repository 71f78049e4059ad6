/*
 * Decodes an input into a Bitmap with the platform ImageDecoder and wraps the result together with
 * this decoder's pool. b converts the input to an ImageDecoder.Source through TypeTagHandler and
 * hands it to decodeSource. There, HeaderDecodedListener receives the requested size and options
 * before the bitmap is decoded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class SourceBitmapDecoder implements w79 {
    /**
     * Passed to every ResourceDecoratorImpl this decoder returns.
     */
    public final ne0 pool = new ne0();

    @Override
    public final boolean a(Object input, OptionsHolder options) {
        // Returns true whenever the conversion completes; an exception from the conversion
        // propagates instead.
        TypeTagHandler.asImageDecoderSource(input);
        return true;
    }

    public final ResourceDecoratorImpl decodeSource(ImageDecoder.Source source, int outWidth, int outHeight, OptionsHolder opts) throws IOException {
        ImageDecoder.OnHeaderDecodedListener listener = new HeaderDecodedListener(outWidth, outHeight, opts);
        // ImageDecoder throws IOException for a source it cannot read, and nothing is logged in
        // that case.
        Bitmap result = ImageDecoder.decodeBitmap(source, listener);
        StringBuilder decodedBuilder = new StringBuilder();
        decodedBuilder.append("Decoded [");
        decodedBuilder.append(result.getWidth());
        decodedBuilder.append("x");
        decodedBuilder.append(result.getHeight());
        decodedBuilder.append("] for [");
        decodedBuilder.append(outWidth);
        decodedBuilder.append("x");
        decodedBuilder.append(outHeight);
        decodedBuilder.append("]");
        String logString = decodedBuilder.toString();
        // Level 2 is Log.VERBOSE, matching Log.v. The message puts the actual size first, for
        // example Decoded [400x300] for [800x600].
        if (Log.isLoggable("BitmapImageDecoder", 2))
            Log.v("BitmapImageDecoder", logString);

        return new ResourceDecoratorImpl(this.pool, result);
    }

    @Override
    public final ResourceHolder2 b(Object input, int outWidth, int outHeight, OptionsHolder options) throws IOException {
        ImageDecoder.Source source = TypeTagHandler.asImageDecoderSource(input);
        return this.decodeSource(source, outWidth, outHeight, options);
    }
}
