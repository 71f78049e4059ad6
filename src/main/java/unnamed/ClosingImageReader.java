/*
 * Every method holds mLock while it calls the wrapped reader, so acquiring, counting and closing
 * never interleave. acquireNextImage and acquireLatestImage wrap each non-null image in a
 * CountedImageImpl. They also increase mPendingImagesCount and register mOnImageReleasedListener
 * on it. closeWhenIdle sets mClosing and clears the wrapped reader's cache. It closes at once only
 * when the count is zero and otherwise leaves the reader open. close releases the surface captured
 * at construction and then closes the wrapped reader.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Wraps a {@link ProxyImageReader}, counts the images it hands out and can close itself once
 * no handed-out image is pending.
 */
public final class ClosingImageReader implements ProxyImageReader {
    /**
     * Guards mPendingImagesCount, mClosing and every call into mDelegate.
     */
    public final Object mLock = new Object();

    public final ProxyImageReader mDelegate;
    public final Surface mSurface;

    /**
     * Counts the images this wrapper has handed out. Each successful acquire adds one, and nothing
     * in this class lowers it.
     */
    public int mPendingImagesCount = 0;

    /**
     * Only closeWhenIdle sets this, and nothing in this class resets it.
     */
    public boolean mClosing = false;

    public ClosingImageReader(ProxyImageReader imageReader) {
        mDelegate = imageReader;
        // The surface is read once here, so close releases this same Surface object.
        mSurface = imageReader.getSurface();
    }

    /**
     * Marks this reader as closing and closes it right away if no image is pending.
     */
    public void closeWhenIdle() {
        synchronized (mLock) {
            mClosing = true;
            mDelegate.clearCache();
            if (mPendingImagesCount == 0) {
                // close takes mLock again while closeWhenIdle already holds it. Java monitors are
                // reentrant, so this does not deadlock.
                close();
            }
        }
    }

    @Override
    public final void close() {
        synchronized (mLock) {
            if (mSurface != null) {
                // The surface is released before the wrapped reader is closed.
                mSurface.release();
            }
            mDelegate.close();
        }
    }

    @Override
    public final ProxyImage acquireNextImage() {
        synchronized (mLock) {
            ProxyImage image = mDelegate.acquireNextImage();
            // When no image is available, null is returned and the pending count stays unchanged.
            if (image != null) {
                mPendingImagesCount++;
                CountedImage countedImage = new CountedImageImpl(image);
                countedImage.addOnCloseListener(mOnImageReleasedListener);
                return countedImage;

            } else {
                return null;
            }
        }
    }

    @Override
    public final int getHeight() {
        synchronized (mLock) {
            return mDelegate.getHeight();
        }
    }

    @Override
    public final Surface getSurface() {
        synchronized (mLock) {
            return mDelegate.getSurface();
        }
    }

    @Override
    public final int getWidth() {
        synchronized (mLock) {
            return mDelegate.getWidth();
        }
    }

    @Override
    public final int getImageFormat() {
        synchronized (mLock) {
            return mDelegate.getImageFormat();
        }
    }

    @Override
    public final void clearCache() {
        synchronized (mLock) {
            mDelegate.clearCache();
        }
    }

    @Override
    public final void setOnImageAvailableListener(EventListener2 listener, Executor executor) {
        synchronized (mLock) {
            // Listeners receive this wrapper instead of the wrapped reader, so images they acquire
            // through it are counted.
            mDelegate.setOnImageAvailableListener((imageReader) -> listener.onImageAvailable(ClosingImageReader.this), executor);
        }
    }

    @Override
    public final int getMaxImages() {
        synchronized (mLock) {
            return mDelegate.getMaxImages();
        }
    }

    @Override
    public final ProxyImage acquireLatestImage() {
        synchronized (mLock) {
            // Handled the same way as acquireNextImage: only non-null images are counted and
            // wrapped.
            ProxyImage image = mDelegate.acquireLatestImage();
            if (image != null) {
                mPendingImagesCount++;
                CountedImage countedImage = new CountedImageImpl(image);
                countedImage.addOnCloseListener(mOnImageReleasedListener);
                return countedImage;

            } else {
                return null;
            }
        }
    }


    /** Called every time a handed-out image is closed. */
    public final ImageReleaseCallback mOnImageReleasedListener = new ImageReleaseCallback(this, (byte) 1);
    public CloseCallback mCloseCallback;
}
