/*
 * Glide target that shows loaded results in an ImageView and keeps the active request in the
 * view's tag under TAG_ID. A type code chooses bitmap or drawable handling. getSize either answers
 * at once or queues the request in the TargetSizeDeterminer and installs one pre-draw listener;
 * onLoadCleared undoes that. Animated results are kept in animatable so onStart and onStop can
 * resume and pause them.
 */
package unnamed;

import com.bumptech.glide.R;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;


import java.util.ArrayList;

public final class ImageLoadTarget extends TargetBase {

    /**
     * Keyed tag id under which setRequest stores the request on the view and getRequest reads it
     * back.
     */
    public static final int TAG_ID = R.id.glide_custom_view_target_tag;

    public final ImageView view;

    public final TargetSizeDeterminer sizeDeterminer;

    /**
     * Set only when the last ready resource was Animatable; reset to null after a load start, a
     * failure or a clear.
     */
    public Animatable animatable;

    public ImageLoadTarget(ImageView imageView, byte type) {
        super();
        this.type = type;
        this.view = imageView;
        this.sizeDeterminer = new TargetSizeDeterminer(imageView);
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    public final void setResource(Object obj) {
        // Code 0 expects a Bitmap and any other code expects a Drawable. A null resource clears
        // the image either way.
        switch (this.type) {
            case 0:
                this.view.setImageBitmap((Bitmap) obj);
                return;
            default:
                this.view.setImageDrawable((Drawable) obj);
                return;
        }
    }

    @Override
    public final RequestTag getRequest() {
        Object tag = this.view.getTag(TAG_ID);
        if (tag == null) {
            return null;
        }
        if (tag instanceof RequestTag) {
            return (RequestTag) tag;
        }
        // A tag of any other type found under TAG_ID is passed to Failures.illegalArgument with
        // this message instead of being returned.
        Failures.illegalArgument("You must not call setTag() on a view Glide is targeting");
        return null;
    }

    @Override
    public final void removeCallback(com.bumptech.glide.request.SingleRequest callback) {
        this.sizeDeterminer.callbacks.remove(callback);
    }

    @Override
    public final void onResourceReady(Object obj) {
        setResource(obj);
        // Starting the animation here and keeping the reference lets onStop pause it and onStart
        // resume it.
        if (obj instanceof Animatable) {
            Animatable animatable = (Animatable) obj;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public final void getSize(com.bumptech.glide.request.SingleRequest callback) {
        TargetSizeDeterminer sizeDeterminer = this.sizeDeterminer;
        ArrayList arrayList = sizeDeterminer.callbacks;
        View view = sizeDeterminer.view;
        // The padding total, the view's current size and the layout-param size (0 when there are
        // no layout params) go to getTargetDimen for each axis.
        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int i = 0;
        int i2 = layoutParams != null ? layoutParams.width : 0;
        int width = sizeDeterminer.getTargetDimen(view.getWidth(), i2, paddingLeft);
        int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        if (layoutParams2 != null) {
            i = layoutParams2.height;
        }
        int height = sizeDeterminer.getTargetDimen(view.getHeight(), i, paddingBottom);
        // A dimension counts as ready when it is positive or Integer.MIN_VALUE. For example, width
        // 200 with height 0 fails this test, so the request waits.
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            callback.onSizeReady(width, height);
            return;
        }
        // The contains check stops a request from being queued twice when getSize is called again
        // before a size is known.
        if (!arrayList.contains(callback)) {
            arrayList.add(callback);
        }
        // Only one pre-draw listener is registered however many requests wait; it is created on
        // the first wait.
        if (sizeDeterminer.preDrawListener == null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            SizeDeterminerPreDrawListener sizeDeterminerPreDrawListener = new SizeDeterminerPreDrawListener(sizeDeterminer);
            sizeDeterminer.preDrawListener = sizeDeterminerPreDrawListener;
            viewTreeObserver.addOnPreDrawListener(sizeDeterminerPreDrawListener);
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // The resource is cleared first, so the drawable set last stays shown. Dropping animatable
        // stops onStart from restarting an old animation.
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void setRequest(RequestTag requestTag) {
        this.view.setTag(TAG_ID, requestTag);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        TargetSizeDeterminer sizeDeterminer = this.sizeDeterminer;
        ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
        // ViewTreeObserver throws IllegalStateException when a listener is removed after it is no
        // longer alive, so removal happens only while it is alive. The field is reset either way.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        sizeDeterminer.preDrawListener = null;
        // Pending size requests are dropped so that a cleared request is not kept waiting for a
        // size.
        sizeDeterminer.callbacks.clear();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final String toString() {
        return "Target for: " + this.view;
    }

    /**
     * Fixed resource kind: 0 for Bitmap, anything else for Drawable.
     */
    public final byte type;
}
