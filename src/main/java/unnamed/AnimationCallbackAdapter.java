/*
 * Bridges the platform Animatable2.AnimationCallback to a DrawableCallbackBase: each start and end
 * event from an animated drawable is passed on unchanged, with the same drawable, to the wrapped
 * callback.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final DrawableCallbackBase $callback;

    public AnimationCallbackAdapter(DrawableCallbackBase drawableCallbackBase) {
        this.$callback = drawableCallbackBase;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        this.$callback.onAnimationEnd(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        this.$callback.onAnimationStart(drawable);
    }
}
