package com.dorlelia.pos.checkout.giftcards;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ColorState;
import unnamed.GiftCardActivationViewModel;
import unnamed.PosViewUtils;

/**
 * The gift card activation screen's content (GiftCardActivationFragment.onCreateView's ComposeView):
 * the view model's rows, activation under way and last failure, collected as Compose state, drawn by
 * RootContent at the container's size (in dp; 0 without a container).
 */
public final class GiftCardActivationRootContent implements Function2 {
    public final GiftCardActivationFragment fragment;
    public final ViewGroup container;

    public GiftCardActivationRootContent(GiftCardActivationFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ComposerImpl composer = (ComposerImpl) o;
        int flags = (Integer) o2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            GiftCardActivationViewModel viewModel = this.fragment.getViewModel();
            State items = SnapshotStateKt.collectAsState(viewModel.items, null, composer, 0, 1);
            State activation = SnapshotStateKt.collectAsState(viewModel.pendingActivation, null, composer, 0, 1);
            State selection = SnapshotStateKt.collectAsState(viewModel.selection, null, composer, 0, 1);
            int width = this.container != null ? PosViewUtils.pixelsToDp(this.container.getWidth()) : 0;
            int height = this.container != null ? PosViewUtils.pixelsToDp(this.container.getHeight()) : 0;
            this.fragment.RootContent(new StateValue(items), new StateValue(activation), new StateValue(selection), width, height,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A collected state as RootContent reads it; equal for the same state, so an unchanged state lets RootContent skip. */
    private static final class StateValue implements ColorState {
        private final State state;

        StateValue(State state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return this.state.getValue();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof StateValue && ((StateValue) other).state == this.state;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.state);
        }
    }
}
