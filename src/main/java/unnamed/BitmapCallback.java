/*
 * Callback contract that receives a loaded Bitmap together with the BitmapRequest it answers, plus
 * a recycle hook.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void recycle();
    void onBitmapLoaded(BitmapRequest requestContext, Bitmap bitmap);
}
