/*
 * Image view that forwards its own animation start and end to an optional listener, and recolors a
 * shape-drawable background in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedShapeImageView extends ImageView {

    /**
     * Optional; when null, the animation callbacks only run the superclass behaviour.
     */
    public Animation.AnimationListener animationListener;
    public int backgroundColor;

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            // The listener receives whatever getAnimation returns at that moment.
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only a ShapeDrawable background changes, through its paint color, and only then is
     * backgroundColor updated; with any other background the call has no effect, because the
     * superclass method is never called.
     */
    @Override
    public final void setBackgroundColor(int color) {
        Object background = getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            this.backgroundColor = color;
        }
    }

    public AnimatedShapeImageView(Context context) {
        super(context);
    }
}
