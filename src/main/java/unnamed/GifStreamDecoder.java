/*
 * Decides whether an InputStream holds a GIF. It decodes one by reading the whole stream into a
 * byte array, wrapping that in a ByteBuffer and handing it to the BufferGifDecoder with the same
 * size and options. A read failure is logged and turns into a null result.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements InputDecoder {
   public final ArrayList parsers;
   public final BufferGifDecoder decoderFactory;
   public final BufferPool arrayPool;

   public GifStreamDecoder(ArrayList parsers, BufferGifDecoder decoderFactory, BufferPool arrayPool) {
      this.parsers = parsers;
      this.decoderFactory = decoderFactory;
      this.arrayPool = arrayPool;
   }

   @Override
   public final boolean handles(Object source, OptionsHolder options) {
      InputStream stream = (InputStream)source;
      // Both conditions must hold: the DISABLED option unboxes to false, and HeaderTypes.typeOf
      // over parsers reports the GIF header type.
      return !((Boolean)options.get(GifDecoderSettings.DISABLED)) && HeaderTypes.typeOf(this.parsers, stream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
   }

   @Override
   public final DecodedResource decode(Object source, int width, int height, OptionsHolder options) {
      InputStream stream = (InputStream)source;
      ByteArrayOutputStream output = new ByteArrayOutputStream(16384);

      byte[] data;
      decode: {
         failed: {
            try {
               // Copies in 16384-byte chunks until read returns -1, so the whole stream is held in
               // memory at once.
               byte[] buffer = new byte[16384];

               int read;
               while(true) {
                  read = stream.read(buffer);
                  if (read == -1) {
                     break;
                  }

                  output.write(buffer, 0, read);
               }

               output.flush();
            } catch (IOException e) {
               // 5 is Log.WARN, so the warning is written only when that tag allows warnings.
               if (Log.isLoggable("StreamGifDecoder", 5)) {
                  Log.w("StreamGifDecoder", "Error reading data from stream", e);
               }

               data = null;
               break failed;
            }

            data = output.toByteArray();
            break decode;
         }

         if (data == null) {
            return null;
         }
      }

      ByteBuffer wrapped = ByteBuffer.wrap(data);
      return this.decoderFactory.decode(wrapped, width, height, options);
   }
}
