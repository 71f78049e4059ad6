package unnamed;

import android.animation.ValueAnimator;

import com.honeywell.plugins.ar.arbase.AROverlayView;

/**
 * Runs on each frame of an overlay's animation: the overlay takes its newest bounds as the ones it
 * is drawn from, and its plugin is redrawn. The byte the overlay passes names the kind of
 * listener (0 for this one); it is kept as given.
 */
public final class OverlayUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AROverlayView overlay;
    public final byte kind;

    public OverlayUpdateListener(AROverlayView overlay, byte kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        overlay.oldArData = overlay.arData;
        overlay.parent.postInvalidate();
    }
}
