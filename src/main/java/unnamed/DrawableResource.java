/*
 * Wraps a Drawable as a sized, recyclable resource whose behaviour depends on kind. Kind 0 treats
 * the drawable as a FrameDrawable and reaches through its state's FrameLoader and FrameDecoder to
 * prepare, measure and release frame data. Any other kind treats the drawable generally and
 * handles bitmap and frame drawables where it finds them. get hands out a fresh copy when the
 * drawable has constant state, so callers do not share one mutable instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements ResourceHolder2, Recyclable {
    public final Drawable drawable;
    public final byte kind;

    public DrawableResource(Drawable drawable, byte kind) {
        this.kind = kind;
        this.drawable = drawable;
        NullChecks.checkNotNull(drawable, "Argument must not be null");
    }

    private final void prepareToDraw2() {
    }

    @Override
    public void reset() {
        byte kind = this.kind;
        Drawable drawable = this.drawable;
        // Kind 0 casts without checking, so a kind 0 instance must hold a FrameDrawable; other
        // kinds test the type first and skip anything that is neither a bitmap nor a frame
        // drawable.
        switch (kind) {
            case 0:
                ((FrameLoader) ((FrameDrawable) drawable).state.loader).firstFrame.prepareToDraw();
                return;
            default:
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof FrameDrawable) {
                    ((FrameLoader) ((FrameDrawable) drawable).state.loader).firstFrame.prepareToDraw();
                }
                return;
        }
    }

    @Override
    public final void recycle() {
        // Only kind 0 owns frame state to release; other kinds return at once.
        if (this.kind != 0) {
            return;
        }
        FrameDrawable frameDrawable = (FrameDrawable) this.drawable;
        // Playback is stopped and marked recycled before its loader and decoder buffers are handed
        // back.
        frameDrawable.stop();
        frameDrawable.isRecycled = true;
        FrameLoader loader = (FrameLoader) frameDrawable.state.loader;
        TargetClearer clearer = loader.clearer;

        loader.callbacks.clear();
        // Each bitmap or frame target is returned to its pool or clearer and its field is nulled,
        // so the loader keeps no reference to released memory.
        Bitmap firstFrame = loader.firstFrame;
        if (firstFrame != null) {
            loader.bitmapPool.put(firstFrame);
            loader.firstFrame = null;
        }
        loader.running = false;
        FrameTarget currentFrame = loader.currentFrame;
        if (currentFrame != null) {
            clearer.clear(currentFrame);
            loader.currentFrame = null;
        }
        FrameTarget nextFrame = loader.nextFrame;
        if (nextFrame != null) {
            clearer.clear(nextFrame);
            loader.nextFrame = null;
        }
        FrameTarget pendingFrame = loader.pendingFrame;
        if (pendingFrame != null) {
            clearer.clear(pendingFrame);
            loader.pendingFrame = null;
        }
        FrameDecoder decoder = loader.decoder;
        DecoderProvider provider = decoder.provider;
        decoder.header = null;
        byte[] block = decoder.block;
        // Decoder arrays go back to the provider's array pool only when one is present; otherwise
        // they are not released.
        if (block != null) {
            ArrayCache arrayCache = (ArrayCache) provider.arrayPool;
            if (arrayCache != null) {
                ((SizedArrayCache) arrayCache).release(block);
            }
        }
        int[] dest = decoder.dest;
        if (dest != null) {
            ArrayCache arrayCache = (ArrayCache) provider.arrayPool;
            if (arrayCache != null) {
                ((SizedArrayCache) arrayCache).release(dest);
            }
        }
        Bitmap previousImage = decoder.previousImage;
        if (previousImage != null) {
            ((BitmapStore) provider.bitmapPool).put(previousImage);
        }
        decoder.previousImage = null;
        decoder.rawData = null;
        decoder.lastFrame = null;
        byte[] mainPixels = decoder.mainPixels;
        if (mainPixels != null) {
            ArrayCache arrayCache = (ArrayCache) provider.arrayPool;
            if (arrayCache != null) {
                ((SizedArrayCache) arrayCache).release(mainPixels);
            }
        }
        loader.cleared = true;
    }

    @Override
    public final Class getResourceClass() {
        // Kind 0 always reports FrameDrawable, and other kinds report the runtime class of the
        // held drawable.
        switch (this.kind) {
            case 0:
                return FrameDrawable.class;
            default:
                return this.drawable.getClass();
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without constant state no copy can be made, so the held drawable itself is returned.
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                FrameDrawable frameDrawable = (FrameDrawable) this.drawable;
                FrameLoader loader = (FrameLoader) frameDrawable.state.loader;
                FrameDecoder decoder = loader.decoder;
                // Bytes are raw data plus main pixels, 4 per dest int, plus the first frame. For
                // example, 1000 + 256 + 100*4 + 4000 = 5656.
                return ((decoder.rawData.limit() + decoder.mainPixels.length) + (decoder.dest.length * 4)) + loader.firstFrameSize;
        }
        // Estimated at 4 bytes per pixel with a floor of 1: a 10 by 20 drawable gives 800, while
        // width -1 with height 20 gives -80, which is raised to 1.
        int intrinsicWidth = drawable.getIntrinsicWidth();
        return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
    }
}
