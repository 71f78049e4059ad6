package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

/**
 * Helper for accessing features in {@link EdgeEffect}.
 */
public class EdgeEffectCompat {

    /**
     * Static helpers only; never instantiated.
     */
    private EdgeEffectCompat() {
    }

    /**
     * Creates an {@link EdgeEffect} from the attribute set, or without it if that constructor fails.
     */
    public static EdgeEffect create(Context context, AttributeSet attrs) {
        // Catches Throwable rather than Exception, so an Error such as NoSuchMethodError from a
        // missing platform method also takes the fallback.
        try {
            return new EdgeEffect(context, attrs);
        } catch (Throwable ignore) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Returns the current pull distance, or 0 if it cannot be read.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable ignore) {
            return 0;
        }
    }

    /**
     * Pulls the effect and returns the consumed distance; falls back to a plain pull that
     * reports 0 if the distance-returning call fails.
     */
    public static float onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable ignore) {
            // The fallback still applies the pull, but the consumed amount is unknown.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0;
        }
    }

}
