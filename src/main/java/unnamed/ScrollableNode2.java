/*
 * Compose modifier node for scrolling that owns two child delegates: scrollingLogic, created on
 * attach, and currentDelegate, the overscroll node taken from whichever overscroll effect is
 * active. usePlatformOverscroll chooses between platformOverscrollEffect and the supplied
 * overscrollEffect at every read. updateNode, onObservationChanged and onLayoutChanged store new
 * settings, rebind the overscroll delegate when the active effect may have changed, and push the
 * full configuration into scrollingLogic through e1. reverseLayout is always computed by
 * shouldReverseLayout, never taken from callers.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScrollableNode2 extends ContextBase implements ViewportListener, ef7 {
    /**
     * The attached overscroll delegate node, or null when none is bound; it is detached and
     * cleared whenever the active effect may have changed.
     */
    public KeyHandler currentDelegate;
    public androidx.compose.foundation.c platformOverscrollEffect;
    /**
     * Last ColorSet read from LocalProviders.KEY, compared in onLayoutChanged to detect a change.
     */
    public ColorSet observedLayout;
    public boolean usePlatformOverscroll;
    public androidx.compose.foundation.c overscrollEffect;

    public ScrollStateHolder scrollState;
    public Orientation orientation;
    public boolean reverseScroll;
    public FlingHandler flingBehavior;
    public EventMarker density;
    public FloatInterpolator viewConfiguration;
    public androidx.compose.foundation.gestures.h0 scrollingLogic;
    public boolean reverseLayout;

    @Override
    public final boolean isAutoInvalidate() {
        return false;
    }

    @Override
    public final void onDetach() {
        // Only the overscroll delegate is detached and currentDelegate is kept, so a later
        // updateDelegate reattaches the same node; scrollingLogic stays set and onAttach reuses
        // it.
        KeyHandler keyHandler = this.currentDelegate;
        if (keyHandler != null) {
            onDetachDelegate(keyHandler);
        }
    }

    @Override
    public final void onObservationChanged() {
        // Only a flip in the computed flag leads to updateNode with the node's own current values,
        // which recomputes the flag and forwards everything to scrollingLogic.
        boolean updateReverseLayout = this.shouldReverseLayout();
        if (this.reverseLayout != updateReverseLayout) {
            this.reverseLayout = updateReverseLayout;

            ScrollStateHolder state = this.scrollState;
            Orientation orientation = this.orientation;
            boolean usePlatform = this.usePlatformOverscroll;
            androidx.compose.foundation.c effect = usePlatform
                    ? this.platformOverscrollEffect
                    : this.overscrollEffect;
            boolean reverseScroll = this.reverseScroll;
            FlingHandler flingBehavior = this.flingBehavior;
            EventMarker density = this.density;
            FloatInterpolator viewConfiguration = this.viewConfiguration;
            this.updateNode(
                    viewConfiguration,
                    flingBehavior,
                    density,
                    state,
                    effect,
                    orientation,
                    usePlatform,
                    reverseScroll);
        }
    }

    public final void updateDelegate() {
        if (this.currentDelegate == null) {
            if (this.usePlatformOverscroll) {
                // In platform mode, snapshot reads are observed through an ActionDispatcher0 bound
                // to this node before the effect is read.
                SalesInvoiceKt.observeSnapshotReads(this, new ActionDispatcher0(this, (byte) 14));
            }

            androidx.compose.foundation.c effect = this.usePlatformOverscroll ? this.platformOverscrollEffect : this.overscrollEffect;
            if (effect != null) {
                // The effect's i field must hold a BaseFunction; it becomes currentDelegate only
                // if it was not yet attached, so an already attached node is not recorded here.
                BaseFunction keyHandler = (BaseFunction) effect.i;
                if (!((boolean) keyHandler.node.isAttached)) {
                    this.onDelegateAttached(keyHandler);
                    this.currentDelegate = keyHandler;
                }
            }
        } else {
            // An existing delegate is reattached only if it was detached, for example by onDetach.
            KeyHandler keyHandler1 = this.currentDelegate;
            if (!((boolean) ((BaseFunction) keyHandler1).node.isAttached)) {
                this.onDelegateAttached(keyHandler1);
            }
        }
    }

    public final boolean shouldReverseLayout() {
        LayoutDirection effectiveDirection = LayoutDirection.Ltr;
        if (this.isAttached) {
            effectiveDirection = DialogResults.requireLayoutNode(this).layoutDirection;
        }
        // Returns false only for a right-to-left horizontal layout; before attach the direction
        // counts as Ltr. Examples: Ltr and Horizontal give true, Rtl and Vertical give true, Rtl
        // and Horizontal give false.
        return effectiveDirection != LayoutDirection.Rtl || this.orientation == Orientation.Vertical;
    }

    public final void updateNode(
            FloatInterpolator viewConfiguration,
            FlingHandler flingBehavior,
            EventMarker density,
            ScrollStateHolder scrollState,
            androidx.compose.foundation.c overscrollEffect,
            Orientation orientation,
            boolean usePlatformOverscroll,
            boolean reverseScroll) {

        this.scrollState = scrollState;
        this.orientation = orientation;

        // The new mode must be stored before updateDelegate runs, since that call picks the effect
        // from it.
        boolean overscrollModeChanged = this.usePlatformOverscroll != usePlatformOverscroll;
        if (overscrollModeChanged) {
            this.usePlatformOverscroll = usePlatformOverscroll;
        }

        boolean matches = kotlin.jvm.internal.Intrinsics.areEqual(this.overscrollEffect, overscrollEffect);
        if (!matches) {
            this.overscrollEffect = overscrollEffect;
        }

        // The delegate is rebound when the mode flips, or when the supplied effect changes while
        // it is the one in use. Example: platform mode on and unchanged, effect A replaced by B: B
        // is only stored, with no rebind.
        if (overscrollModeChanged || (!matches && !usePlatformOverscroll)) {
            KeyHandler keyHandler1 = this.currentDelegate;
            if (keyHandler1 != null) {
                this.onDetachDelegate(keyHandler1);
            }
            this.currentDelegate = null;
            this.updateDelegate();
        }

        // updateDelegate reads none of these, so storing them after the rebind changes nothing
        // there; they feed the e1 call below and onAttach.
        this.reverseScroll = reverseScroll;
        this.flingBehavior = flingBehavior;
        this.density = density;

        this.viewConfiguration = viewConfiguration;

        boolean reverseLayout = this.shouldReverseLayout();
        this.reverseLayout = reverseLayout;
        androidx.compose.foundation.gestures.h0 delegate = this.scrollingLogic;

        // Before the first attach scrollingLogic is null, so the values are only stored and
        // onAttach builds it from them.
        if (delegate != null) {
            delegate
                    .e1(
                            viewConfiguration,
                            flingBehavior,
                            density,
                            scrollState,
                            this.usePlatformOverscroll
                                    ? this.platformOverscrollEffect
                                    : this.overscrollEffect,
                            orientation,
                            reverseScroll,
                            reverseLayout);
        }
    }

    @Override
    public final void onLayoutChanged() {
        // Reads the current ColorSet from the composition local under LocalProviders.KEY; areEqual
        // treats two nulls as equal.
        ColorSet colorSet = (ColorSet) SharedUtils.currentValue(this, LocalProviders.KEY);
        boolean unchanged = kotlin.jvm.internal.Intrinsics.areEqual(colorSet, this.observedLayout);

        if (!unchanged) {
            this.observedLayout = colorSet;
            // The platform effect is cleared along with the old ColorSet and the delegate is
            // rebound; the effect passed to e1 is read again after updateDelegate, so any value
            // set during that call is used.
            this.platformOverscrollEffect = null;

            KeyHandler keyHandler = this.currentDelegate;
            if (keyHandler != null) {
                this.onDetachDelegate(keyHandler);
            }
            this.currentDelegate = null;
            this.updateDelegate();

            androidx.compose.foundation.gestures.h0 delegate = this.scrollingLogic;
            if (delegate != null) {
                delegate
                        .e1(
                                this.viewConfiguration,
                                this.flingBehavior,
                                this.density,
                                this.scrollState,
                                this.usePlatformOverscroll
                                        ? this.platformOverscrollEffect
                                        : this.overscrollEffect,
                                this.orientation,
                                this.reverseScroll,
                                this.reverseLayout);
            }
        }
    }

    @Override
    public final void onAttach() {
        // The flag is computed before the scrolling logic is built, so it starts with the current
        // value.
        this.reverseLayout = this.shouldReverseLayout();

        this.updateDelegate();

        androidx.compose.foundation.gestures.h0 delegate = this.scrollingLogic;
        if (delegate == null) {
            ScrollStateHolder state = this.scrollState;
            androidx.compose.foundation.c overscrollEffect = this.usePlatformOverscroll
                    ? this.platformOverscrollEffect
                    : this.overscrollEffect;
            FlingHandler fling = this.flingBehavior;
            Orientation orientation = this.orientation;
            boolean reverseScroll = this.reverseScroll;
            boolean reverseLayout = this.reverseLayout;
            EventMarker density = this.density;
            FloatInterpolator viewConfiguration = this.viewConfiguration;
            // scrollingLogic is created only when absent and kept across detach and reattach;
            // later changes reach it through e1.
            delegate = new androidx.compose.foundation.gestures.h0(
                    viewConfiguration,
                    fling,
                    density,
                    state,
                    overscrollEffect,
                    orientation,
                    reverseScroll,
                    reverseLayout);
            // The new node is attached as a delegate before it is stored in scrollingLogic.
            this.onDelegateAttached(delegate);
            this.scrollingLogic = delegate;
        }
    }
}
