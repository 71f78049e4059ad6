/*
 * Relays Drawable.Callback events from a child drawable to the owner's own invalidateSelf,
 * scheduleSelf and unscheduleSelf, ignoring which drawable called, so the child's redraws and
 * scheduled frames are handled as the owner's.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackAdapter implements Drawable.Callback {

    public final DrawableHost owner;

    public DrawableCallbackAdapter(DrawableHost drawableHost) {
        this.owner = drawableHost;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        this.owner.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        this.owner.scheduleSelf(runnable, j);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.owner.unscheduleSelf(runnable);
    }
}
