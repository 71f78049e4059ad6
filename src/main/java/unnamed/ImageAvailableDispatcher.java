/*
 * Listens for new images on an ImageReader and, while the image session is open, hands the session
 * and processor to the executor as a DispatchRunnable4 of kind 5.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final ImageSession imageSession;
    public final Executor executor;
    public final EventListener2 imageProcessor;

    public ImageAvailableDispatcher(ImageSession imageSession, Executor executor, EventListener2 eventListener2) {
        this.imageSession = imageSession;
        this.executor = executor;
        this.imageProcessor = eventListener2;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ImageSession imageSession = this.imageSession;
        Executor executor = this.executor;
        EventListener2 eventListener2 = this.imageProcessor;
        // The closed check and the submit happen under the session's lock as one step, so once
        // closed is seen as true no further work is queued.
        synchronized (imageSession.lock) {
            if (imageSession.closed) {
                return;
            }
            executor.execute(new DispatchRunnable4(imageSession, eventListener2, (byte) 5));
        }
    }
}
