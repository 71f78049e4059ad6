/*
 * Bridges AnimationSupport.AnimationBridge to a platform Animatable, forwarding start and stop
 * directly and keeping no state of its own.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatableControl extends AnimationSupport.AnimationBridge {

    public final Animatable animatable;

    public AnimatableControl(Animatable animatable) {
        super(0);
        this.animatable = animatable;
    }

    @Override
    public final void start() {
        this.animatable.start();
    }

    @Override
    public final void stop() {
        this.animatable.stop();
    }
}
