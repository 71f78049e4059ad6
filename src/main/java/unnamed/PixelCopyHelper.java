/*
 * Static helper that calls PixelCopy.request to copy a SurfaceView's pixels into the bitmap, with
 * the result delivered to the callback on the handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.SurfaceView;

public class PixelCopyHelper {
    private PixelCopyHelper() {}

    public static void copySurface(SurfaceView source, Bitmap dest, PixelCopyCallback callback, Handler handler) {
        PixelCopy.request(source, dest, callback, handler);
    }
}
