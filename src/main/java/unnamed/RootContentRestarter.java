/*
 * Holds everything needed to call GiftCardActivationFragment.RootContent again: the fragment, the
 * three ColorState values, the two ints and the changed flags from the first call. Each invoke
 * passes the composer it receives straight on to RootContent and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlelia.pos.checkout.giftcards.GiftCardActivationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (the recompose scope's update lambda) of GiftCardActivationFragment.RootContent:
 * calls it again with the same arguments.
 */
public final class RootContentRestarter implements Function2 {
    private final GiftCardActivationFragment fragment;
    private final ColorState itemsState;
    private final ColorState activationState;
    private final ColorState selectionState;
    private final int width;
    private final int height;
    /**
     * These are the flags from the first call; the extra bit 0 is added on each call and never
     * stored.
     */
    private final int changedFlags;

    public RootContentRestarter(GiftCardActivationFragment fragment, ColorState itemsState, ColorState activationState,
            ColorState selectionState, int width, int height, int changedFlags) {
        this.fragment = fragment;
        this.itemsState = itemsState;
        this.activationState = activationState;
        this.selectionState = selectionState;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // OR-ing in 1 sets bit 0, which makes RootContent run its body instead of skipping it;
        // updateChangedFlags then adjusts the other bits for the repeated call.
        fragment.RootContent(itemsState, activationState, selectionState, width, height, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
