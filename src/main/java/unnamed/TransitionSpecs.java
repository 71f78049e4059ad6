/*
 * Immutable bundle of seven animation settings, set once through the constructor and read from
 * public final fields.
 */
package unnamed;

public final class TransitionSpecs {

    public final CachedBinding fadeIn;
    public final MotionSpec slideIn;
    public final CachedBinding fadeOut;
    public final AnimationClock slideOut;
    public final androidx.compose.animation.o sizeTransform;
    public final androidx.compose.animation.p enterExitEffects;
    public final CachedBinding changeSize;

    /**
     * Three parameters share the CachedBinding type, so position matters: the first becomes
     * fadeIn, the third fadeOut and the seventh changeSize.
     */
    public TransitionSpecs(CachedBinding cachedBinding, MotionSpec slideIn, CachedBinding cachedBinding2, AnimationClock animationClock, androidx.compose.animation.o oVar, androidx.compose.animation.p pVar, CachedBinding cachedBinding3) {
        this.fadeIn = cachedBinding;
        this.slideIn = slideIn;
        this.fadeOut = cachedBinding2;
        this.slideOut = animationClock;
        this.sizeTransform = oVar;
        this.enterExitEffects = pVar;
        this.changeSize = cachedBinding3;
    }
}
