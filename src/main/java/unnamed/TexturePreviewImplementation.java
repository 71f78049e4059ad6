/*
 * Camera preview backed by a TextureView. onSurfaceRequested builds a fresh TextureView sized to
 * the request's resolution, makes it the parent's only child, retires any previous request and
 * stores the new one. It then calls tryToProvidePreviewSurface, which hands out a Surface only
 * once a resolution, a SurfaceTexture and a request are all present. Window detach and reattach
 * are tracked so that a held SurfaceTexture can be put back on the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TexturePreviewImplementation extends PreviewImplementation {
    public androidx.concurrent.futures.d mCompletionFuture;
    public SurfaceCompletionListener mCompletionListener;
    public PreviewSurfaceRequest mCurrentSurfaceRequest;
    public AtomicReference mNoOpCompleterToFuture = new AtomicReference();
    public TextureView mTextureView;
    /**
     * tryToProvidePreviewSurface does nothing while this is null.
     */
    public SurfaceTexture mSurfaceTexture;
    public boolean mIsSurfaceTextureDetached;
    /**
     * Reattached by onAttachedToWindow only while mIsSurfaceTextureDetached is true.
     */
    public SurfaceTexture mSurfaceTextureToAttach;

    public TexturePreviewImplementation(FrameLayout parent, androidx.camera.view.c previewTransform) {
        super(parent, previewTransform);
    }

    @Override
    public final View getPreview() {
        return this.mTextureView;
    }

    @Override
    public final Bitmap getPreviewBitmap() {
        TextureView textureView = this.mTextureView;
        // Returns null until the view exists and its SurfaceTexture is available.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.mTextureView.getBitmap();
    }

    @Override
    public final void onAttachedToWindow() {
        if (this.mIsSurfaceTextureDetached && this.mSurfaceTextureToAttach != null) {
            SurfaceTexture surfaceTexture = this.mTextureView.getSurfaceTexture();
            SurfaceTexture surfaceTextureToAttach = this.mSurfaceTextureToAttach;
            // The flag and the pending texture are cleared only when the texture actually has to
            // be swapped; if the view already holds it, both stay set.
            if (surfaceTexture != surfaceTextureToAttach) {
                this.mTextureView.setSurfaceTexture(surfaceTextureToAttach);
                this.mSurfaceTextureToAttach = null;
                this.mIsSurfaceTextureDetached = false;
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.mIsSurfaceTextureDetached = true;
    }

    @Override
    public final void onSurfaceRequested(PreviewSurfaceRequest surfaceRequest, SurfaceCompletionListener completionListener) {
        // The request's resolution is stored in the inherited field first, so
        // tryToProvidePreviewSurface reads the same size; getClass() then rejects a null
        // resolution.
        Size size = (Size) (resolution = surfaceRequest.resolution);
        FrameLayout frameLayout = (FrameLayout) parent;
        size.getClass();
        this.mTextureView = new TextureView(frameLayout.getContext());
        this.mTextureView.setLayoutParams(new FrameLayout.LayoutParams(((Size) resolution).getWidth(), ((Size) resolution).getHeight()));
        this.mTextureView.setSurfaceTextureListener(new TextureSurfaceListener(this));
        // Removing all views first leaves a single preview view in the parent.
        frameLayout.removeAllViews();
        frameLayout.addView(this.mTextureView);
        PreviewSurfaceRequest previousRequest = this.mCurrentSurfaceRequest;
        // The old request is told no surface will come, and its listener is told to complete
        // before it is replaced.
        if (previousRequest != null) {
            previousRequest.markUnused();
            SurfaceCompletionListener previousListener = this.mCompletionListener;
            if (previousListener != null) {
                previousListener.onComplete();
                this.mCompletionListener = null;
            }
        }
        this.mCurrentSurfaceRequest = surfaceRequest;
        this.mCompletionListener = completionListener;
        Executor executor = ContextExecutors.mainExecutor(this.mTextureView.getContext());
        PostRunnable postRunnable = new PostRunnable(this, surfaceRequest, (byte) 8);
        // PostRunnable runs on the main thread when the request's cancellation future completes.
        surfaceRequest.cancellationFuture.addListener(postRunnable, executor);
        tryToProvidePreviewSurface();
    }

    @Override
    public final ListenableFuture waitForNextFrame() {
        CallbackToFutureAdapter.a completer = new CallbackToFutureAdapter.a();
        androidx.concurrent.futures.d future = new androidx.concurrent.futures.d(completer);
        completer.b = future;
        completer.a = MessageFormatter.class;
        try {
            // Only the latest completer is kept, so a new call replaces any earlier one in
            // mNoOpCompleterToFuture. If storing throws, the future is failed with that exception.
            this.mNoOpCompleterToFuture.set(completer);
            String str = "textureViewImpl_waitForNextFrame";
            completer.a = str;
            return future;
        } catch (Exception e) {
            future.a(e);
            return future;
        }
    }

    public final void tryToProvidePreviewSurface() {
        SurfaceTexture surfaceTexture;
        Size size = (Size) resolution;
        if (size != null && (surfaceTexture = this.mSurfaceTexture) != null && this.mCurrentSurfaceRequest != null) {
            // The buffer size is matched to the requested resolution before the Surface is created
            // from the texture.
            surfaceTexture.setDefaultBufferSize(size.getWidth(), ((Size) resolution).getHeight());
            Surface surface = new Surface(this.mSurfaceTexture);
            PreviewSurfaceRequest surfaceRequest = this.mCurrentSurfaceRequest;
            androidx.concurrent.futures.d releaseFuture = CallbackToFutureAdapter.a(new PowerOffTimeoutCallback(this, surface, (byte) 21));
            this.mCompletionFuture = releaseFuture;
            TaskDispatcher dispatcher = new TaskDispatcher(this, surface, releaseFuture, surfaceRequest, (byte) 6);
            Executor executor = ContextExecutors.mainExecutor(this.mTextureView.getContext());
            // TaskDispatcher is registered on the release future to run on the main executor, and
            // only then is the surface marked as provided.
            releaseFuture.b.f(dispatcher, executor);
            surfaceProvided = true;
            onSurfaceProvided();
        }
    }
}
