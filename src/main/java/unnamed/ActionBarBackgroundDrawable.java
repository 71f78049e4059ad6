/*
 * Draws an action bar container's background by passing the work to the container's own drawables.
 * In split mode only the split background is drawn and supplies the outline. Otherwise the main
 * background is drawn first, and the stacked background is drawn over it when the container is
 * stacked, while the outline comes from the main background alone. Each call reads the container's
 * fields at that moment, so a change to them shows on the next draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable
{
    public final ActionBarContainer container;
    
    public ActionBarBackgroundDrawable(final ActionBarContainer container) {
        this.container = container;
    }
    
    @Override
    public final void draw(final Canvas canvas) {
        final ActionBarContainer container = this.container;
        if (container.mIsSplit) {
            if (container.mSplitBackground != null) {
                container.mSplitBackground.draw(canvas);
            }
        }
        else {
            if (container.mBackground != null) {
                container.mBackground.draw(canvas);
            }
            if (container.mStackedBackground != null && container.mIsStacked) {
                container.mStackedBackground.draw(canvas);
            }
        }
    }
    
    @Override
    public final int getOpacity() {
        // Zero is PixelFormat.UNKNOWN, so the drawable makes no opacity promise.
        return 0;
    }
    
    @Override
    public final void getOutline(final Outline outline) {
        final ActionBarContainer container = this.container;
        if (container.mIsSplit) {
            if (container.mSplitBackground != null) {
                container.mSplitBackground.getOutline(outline);
            }
        }
        else if (container.mBackground != null) {
            container.mBackground.getOutline(outline);
        }
    }
    
    @Override
    public final void setAlpha(final int alpha) {
    }
    
    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
    }
}
