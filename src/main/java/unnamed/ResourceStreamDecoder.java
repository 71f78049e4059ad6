/*
 * Glide ResourceDecoder with three variants chosen by kind, each needing a matching owner. Kinds 0
 * and 1 decode a ByteBuffer or a ParcelFileDescriptor through the owner cast to
 * com.bumptech.glide.load.resource.bitmap.a. Any other kind wraps an existing BitmapResource's
 * bitmap using the owner as a BitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class ResourceStreamDecoder implements ResourceDecoder {

    public final byte kind;
    public final Object owner;

    public ResourceStreamDecoder(Object owner, byte flag) {
        this.kind = flag;
        this.owner = owner;
    }

    @Override
    public final boolean canDecode(Object source, OptionsHolder options) {
        switch (this.kind) {
            case 0:
            default:
                return true;
            case 1:
                ParcelFileDescriptor input = (ParcelFileDescriptor) source;
                String manufacturer = Build.MANUFACTURER;
                // Refuses descriptors over 536870912 bytes (512 MiB) on the two manufacturers
                // named here; otherwise it accepts unless Build.FINGERPRINT equals the literal
                // checked below. Example: a 600000000-byte file on either manufacturer returns
                // false.
                if ((!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer))
                        || input.getStatSize() <= 536870912) {
                    return !"robolectric".equals(Build.FINGERPRINT);
                }
                return false;
            case 2:
                return true;
        }
    }

    @Override
    public final ResourceHolder2 decode(Object source, int width, int height, OptionsHolder options) {
        byte b = this.kind;
        Object owner = this.owner;
        switch (b) {
            case 0:
                ByteBuffer inputByteBuffer = (ByteBuffer) source;
                com.bumptech.glide.load.resource.bitmap.a downsampler =
                        (com.bumptech.glide.load.resource.bitmap.a) owner;
                // Both stream kinds wrap the input with the owner's d and c fields and call its a
                // method with the shared static k; only the CartModuleResult wrapping differs.
                return downsampler.a(
                        new CartModuleResult(inputByteBuffer, downsampler.d,
                                downsampler.c, (byte) 22),
                        width, height, options, com.bumptech.glide.load.resource.bitmap.a.k);
            case 1:
                ParcelFileDescriptor input = (ParcelFileDescriptor) source;
                com.bumptech.glide.load.resource.bitmap.a downsampler2 =
                        (com.bumptech.glide.load.resource.bitmap.a) owner;
                return downsampler2.a(
                        new CartModuleResult(input, downsampler2.d, downsampler2.c),
                        width, height, options, com.bumptech.glide.load.resource.bitmap.a.k);
            default:
                // Reuses the bitmap already held by the source resource instead of decoding
                // anything.
                Bitmap bitmap = ((BitmapResource) source).getBitmap();
                return ResourceDecoratorImpl.obtain((BitmapPool) owner, bitmap);
        }
    }
}
