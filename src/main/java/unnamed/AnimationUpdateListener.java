/*
 * Per-frame animator callback whose tag, fixed at construction, picks the action: tag 0 fades the
 * recyclerview k target, and any other tag copies the animated fraction into a FractionTarget.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte tag;
    public final Object target;

    public AnimationUpdateListener(Object obj, byte tag) {
        this.tag = tag;
        target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch(tag){
            case 0:
                // Scales the Float animated value by 255 and truncates, so 0.5f gives (int) 127.5
                // = 127; a non-Float value fails the cast.
                int realCurrentAlpha = (int) (255.0f * ((Float) valueAnimator.getAnimatedValue()).floatValue());
                androidx.recyclerview.widget.k scroller = (androidx.recyclerview.widget.k) target;
                scroller.c.setAlpha((int) realCurrentAlpha);
                scroller.d.setAlpha((int) realCurrentAlpha);
                scroller.s.invalidate();
                break;
            default:
                FractionTarget fractionTarget = (FractionTarget) target;
                fractionTarget.fraction = valueAnimator.getAnimatedFraction();
        }
    }
}
