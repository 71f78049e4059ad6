package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches the device's images for new screenshots while the app runs: its observer is registered
 * on the external images when the service is made, and offers each new screenshot for user
 * feedback. The activities read the observer to retry a screenshot once storage access is granted.
 */
public final class ScreenshotService {
    public final ScreenshotObserver observer;

    public ScreenshotService(Context context) {
        ContentResolver resolver = context.getContentResolver();
        this.observer = new ScreenshotObserver(new Handler(Looper.getMainLooper()), resolver, null);
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this.observer);
    }
}
