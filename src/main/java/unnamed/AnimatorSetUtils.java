/*
 * Static helper that returns an AnimatorSet's total duration straight from
 * AnimatorSet.getTotalDuration.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetUtils {
    public static final AnimatorSetUtils INSTANCE = new AnimatorSetUtils();

    private AnimatorSetUtils() {
    }

    public static long getTotalDuration(final AnimatorSet animatorSet) {
        return animatorSet.getTotalDuration();
    }
}
