/*
 * Drives an insets animation from a ValueAnimator. On each frame it stores the animator's fraction
 * in the shared animation state and reads back the interpolated fraction. It then builds an insets
 * snapshot starting from the start values, and rewrites every inset type bit set in the change
 * mask from the start and end insets. The result is dispatched to the view together with a
 * one-element list holding the state, so the state's progress must be updated before the snapshot
 * is built.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

/**
 * Updates the animation fraction and dispatches insets interpolated between the start and
 * end values for every inset type contained in the change mask.
 */
public final class InterpolatingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Shared with the dispatch call; its progress object receives the fraction that later steps
     * read back.
     */
    public final InsetsAnimationState state;
    public final InsetsSnapshot startValues;
    public final InsetsSnapshot endValues;
    /**
     * Bit flags naming the inset types to interpolate; the loop below only looks at bits 1 through
     * 512.
     */
    public final int changeMask;
    public final View view;

    public InterpolatingUpdateListener(final InsetsAnimationState state, final InsetsSnapshot startValues,
            final InsetsSnapshot endValues, final int changeMask, final View view) {
        this.state = state;
        this.startValues = startValues;
        this.endValues = endValues;
        this.changeMask = changeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        final float fraction = animation.getAnimatedFraction();
        final InsetsAnimationState state = this.state;
        final AnimationProgress progress = state.progress;
        progress.setFraction(fraction);

        final float interpolatedFraction = progress.getInterpolatedFraction();
        final PathInterpolator interpolator = WindowInsetsAnimationUtils.fastOutSlowInInterpolator;

        final InsetsSnapshot startValues = this.startValues;
        final InsetsBuilderWrapper interpolatedInsetsBuilder = new InsetsBuilderWrapper(startValues);

        // i runs over the single-bit type flags 1, 2, 4 up to 512, ten types in all, and stops
        // once shifting makes it 1024.
        int i = 1;
        InsetsBuilderImpl builder;
        while (true) {
            builder = interpolatedInsetsBuilder.impl;
            if (i > 512) {
                break;
            }
            final int changed = this.changeMask & i;
            final InsetsSource source = startValues.source;
            if (changed == 0) {
                // If the type does not have any changes, use the outgoing type.
                builder.setInsets(i, source.getInsets(i));
            } else {
                final InsetValues startType = source.getInsets(i);
                final InsetValues endType = this.endValues.source.getInsets(i);
                final float difference = startType.left - endType.left;
                final float remaining = 1.0F - interpolatedFraction;
                // Each side is (start - end) * (1 - fraction), rounded by adding 0.5 and
                // truncating toward zero; start left 100, end left 0 and fraction 0.25 give 75.5,
                // which becomes 75, while -10 * 0.5 gives -4.5, which truncates to -4.
                builder.setInsets(i, InsetsSnapshot.inset(startType,
                        (int) (difference * remaining + 0.5),
                        (int) ((startType.top - endType.top) * remaining + 0.5),
                        (int) ((startType.right - endType.right) * remaining + 0.5),
                        (int) ((startType.bottom - endType.bottom) * remaining + 0.5)));
            }
            i <<= 1;
        }
        // Builds from the impl read on the last pass, which is the builder every type was written
        // into.
        final InsetsSnapshot interpolatedInsets = builder.build();

        // An immutable list holding only this listener's state.
        final List list = Collections.singletonList(state);
        WindowInsetsAnimationUtils.dispatchOnProgress(this.view, interpolatedInsets, list);
    }
}
